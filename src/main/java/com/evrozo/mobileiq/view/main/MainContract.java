/*
 * Groups the two interfaces the main screen's presenter and view share; MainContract holds no
 * state of its own. The presenter side takes events such as login results, menu clicks, speech
 * text, back presses and dialog acknowledgements. The view side exposes navigation (the open
 * methods), the loader, error and dialog display, version text, and visibility toggles for the
 * voice button and the login ID. MainModule binds the presenter interface to MainPresenter, and
 * MainActivity receives it as its presenter field.
 */
package com.evrozo.mobileiq.view.main;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.data.speechrecognizer.OrderParameters;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;

public class MainContract {
    /**
     * PresenterContract is parameterized with BaseMainView, tying this presenter to the view
     * interface declared below.
     */
    public interface BaseMainPresenterContract extends PresenterContract<BaseMainView> {
        void loginCanceled();

        void loginOk();

        /**
         * Receives the type of the tapped entry as MenuAdapter.MenuItem.Type, so each menu item is
         * handled by its type.
         */
        void clickedMenu(MenuAdapter.MenuItem.Type type);

        void checkVoiceCommandButtonVisibility();

        /**
         * Takes the recognized speech as plain text; the view side reports failures through
         * showSpeechCommandError with an int status.
         */
        void analyzeSpeechText(String analyzeSpeechText);

        void onBackPressed();

        void showMatriksId();

        public void demoUserLicenseEndDialogSeen();
    }

    public interface BaseMainView extends ViewContract{

        /**
         * isBuy selects the side of the order. The order values arrive as an OrderParameters
         * object from the speech recognizer package.
         */
        void openOrderFragment(boolean isBuy,
                               OrderParameters orderParameters);

        void onAppUpdateCompanyRequired();

        void navigateToLogin();

        void hideIntroTour();

        void setApplicationVersion(String version);

        void closeLeftMenu();

        void openSettings();

        void hideLoader();

        void closeApplication();

        void openLicenses();

        void openNews();

        void openNewsOnMenu();

        void openSymbolCompanyNewsLetter();

        void openAlarm();

        void openSymbolFragment(SymbolFragmentPage page, String symbolCode);

        void openForeignTransactions();

        void openReturnComparison();

        void openNotificationList();

        void openBewareTheseStocks();

        void openNotificationCmsList();

        void openSendLog();

        void openAbout();

        void showError(InteractionException ex);

        void showLoader();

        void showIntroTour();

        void openCurrencyConverter();

        void openStockLab();

        void openPairTrade();

        void openTradingView();

        /**
         * The isBuy flag tells the view which side was refused.
         */
        void showNotAllowedTransactionDialog(boolean isBuy);

        void openMarkets();

        void openTechnicalAnalysis();

        void openMarketBulletin();

        void openRisingFallingVolumeFuture();

        void openRisingFallingVolumeOption();

        void openBistAll();

        /**
         * remainingDays is passed as a whole-day count. demoUserLicenseEndDialogSeen on the
         * presenter side is the matching acknowledgement.
         */
        void showDemoUserLicenseEndDialog(int remainingDays);

        void openTwitter();

        void hideMatriksId();

        /**
         * Receives the ID as a string; hideMatriksId above removes it again.
         */
        void showMatriksId(String loginMatriksID);

        void showSpeechCommandError(int status);

        void showSymbolIsNotTradableError(String message);

        void setVoiceCommandButtonVisibility(boolean buttonVisibility);

        /**
         * One of three outcomes for a configuration refresh: error, full success or partial
         * success, each with its own method.
         */
        void configRefreshError();

        void configRefreshSuccess();

        void configRefreshPartiallySuccess();

        void appVersionError(String errorMessage);

        void openCustomerRepresentative();

        void openNdChartView();

        void openBuySellSignals();

        void openEftTransaction();

        void openEftRequestList();
    }
}
