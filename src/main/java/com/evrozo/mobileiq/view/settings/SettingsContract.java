/*
 * Groups the two interfaces of the main settings screen. On the presenter side, fill methods take
 * no argument and return nothing, so stored choices can only reach the screen through view methods
 * such as setSelectedTheme. Set and save methods take the user's pick, and getLanguage is the only
 * presenter method that returns a value. The view side also carries loader control, a lock screen
 * toggle, a restart of the main activity, and message hooks for save errors, chart resets and
 * required updates.
 */
package com.evrozo.mobileiq.view.settings;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.OrderOptionsConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.symboldetail.SymbolPageType;

import java.util.List;

public class SettingsContract {


    public interface SettingsPresenterContract extends PresenterContract<SettingsViewContract> {
        void setSelectedLanguage(SelectedLanguageProperty.Language selectedLanguage);

        /**
         * Returns nothing, so the list can reach the screen only through a view call; the view
         * offers setDepthRowCountList for this.
         */
        void getDepthRowCountList();

        void getPortfolioTimeOutList();

        void fillSelectedLanguage();

        void fillSelectedDepthRowCount();

        void fillSelectedPortfolioTimeout();

        void fillSelectedVoiceCommand();

        void fillSelectedOrderConfirm();

        void fillSelectedTheme();

        void fillSelectedSymbolListDataType();

        /**
         * Takes the config value, while the view's setSelectedDepthRowCount and
         * setSelectedPortfolioTimeout take a String. The text shown for these choices therefore
         * has to come from the presenter or from what it calls.
         */
        void setSelectedDepthRowCount(OrderOptionsConfig.DepthRowCount selectedDepthRowCount);

        void saveSelectedPortfolioSummaryViewType(TimeType portfolioSummaryViewType);

        void setSelectedTheme(ThemeProperty.Theme selectedTheme);

        void setSelectedPortfolioTimeout(OrderOptionsConfig.PortfolioTimeout selectedPortfolioTimeout);

        void setSelectedVoiceCommand(Boolean selectedVoiceCommand);

        void setSelectedOrderConfirm(Boolean selectedOrderConfirm);

        void setSelectedSymbolListDataType(SymbolListDataType selectedSymbolListDataType);

        void fillSelectedPortfolioViewType();

        void saveSelectedPageViewType(PageViewType selectedPageViewType);

        void fillSelectedSymbolPageType();

        void setSelectedSymbolPageType(SymbolPageType selectedSymbolPageType);

        void fillSelectedShowNews();

        void setSelectedShowNews(Boolean selectedShowNews);

        void fillSelectedPortfolioSummaryViewType();

        void fillSelectedTotalDepth();

        /**
         * EnumTotalDepthMenuDialog has no import, so it resolves from this package.
         */
        void setSelectedTotalDepth(EnumTotalDepthMenuDialog enumTotalDepthMenuDialog);

        void resetSymbolChartSettings();

        void resetSettings();

        void fillDisableLockScreen();

        void setDisableScreenLock(boolean disableScreenLock);

        void resetChartSettings();

        SelectedLanguageProperty.Language getLanguage();

        /**
         * Takes no input and returns nothing. Its outcome can show on screen only through view
         * calls such as showOrderPushNotification and hideOrderPushNotification.
         */
        void checkOrderPushNotification();
    }

    public interface SettingsViewContract extends ViewContract {

        void restartMainActivity();

        /**
         * The language and theme setters carry an isBackUpActivate flag that the other setters
         * lack.
         */
        void setSelectedLanguage(SelectedLanguageProperty.Language language, boolean isBackUpActivate);

        void setSelectedDepthRowCount(String selectedDepthRowCount);

        void setSelectedPortfolioTimeout(String selectedPortfolioTimeout);

        void setDepthRowCountList(List<OrderOptionsConfig.DepthRowCount> depthRowCountList);

        void setPortfolioTimeOutList(List<OrderOptionsConfig.PortfolioTimeout> portfolioTimeOutList);

        void setSelectedVoiceCommand(Boolean selectedVoiceCommand);

        void setSelectedOrderConfirm(Boolean selectedOrderConfirm);

        void setSelectedPortfolioSummaryViewType(TimeType selectedPortfolioSummaryViewType);

        void setSelectedTheme(ThemeProperty.Theme selectedTheme, boolean isBackUpActivate);

        void setSelectedSymbolListDataType(SymbolListDataType selectedSymbolListDataType);

        void setSelectedPageViewType(PageViewType selectedPageViewType);

        void setSelectedSymbolPageType(SymbolPageType selectedSymbolPageType);

        void setSelectedShowNews(Boolean selectedShowNews);

        void setSelectedTotalDepthValue(EnumTotalDepthMenuDialog selectedTotalDepthValue);

        /**
         * Takes no argument, so the view receives no details of the failure.
         */
        void settingsSaveError();

        void showLoader();

        void hideLoader();

        void setSelectedDisableLockScreen(boolean selectedDisableLockScreen);

        void lockScreen(boolean disableScreenLock);

        void settingsChartMessage();

        void showUpdateRequiredMessage(String updateRequiredMessage);
        void showOrderPushNotification();
        void hideOrderPushNotification();

    }
}
