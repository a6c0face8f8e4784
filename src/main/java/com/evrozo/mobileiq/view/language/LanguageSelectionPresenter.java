/*
 * Supplies the language list to the view and turns a chosen spinner position into a stored
 * language setting. The name and code arrays are kept in the same order, so one index picks both
 * the shown name and its code.
 */
package com.evrozo.mobileiq.view.language;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import java.util.Locale;

import javax.inject.Inject;

public class LanguageSelectionPresenter extends BasePresenter<LanguageSelectionContract.LanguageSelectionViewContract>
        implements LanguageSelectionContract.LanguageSelectionPresenterContract {

    public static class NoLanguageSelectedException extends InteractionException {

    }

    @Inject
    public LanguageSelectionPresenter(SelectedLanguageProperty selectedLanguageProperty){
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    /**
     * Static, so the order set by loadLanguageArray is shared by every presenter instance.
     */
    private static String[] languageNames = {"Türkçe", "English"};
    private static String[] languageCodes = {"tr", "en"};

    private SelectedLanguageProperty selectedLanguageProperty;

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {}

    @Override
    public void loadLanguageArray() {
        // Any default locale other than Turkish puts English first. Under a "de" locale, position
        // 0 maps to "en"; under "tr", it maps to "tr".
        if (!Locale.getDefault().getLanguage().equals("tr")) {
            languageNames = new String[]{"English", "Türkçe"};
            languageCodes = new String[]{"en", "tr"};
        }

        getView().setSpinnerItems(languageNames);
    }

    @Override
    public void setSelectedLanguage(int selection) {
        // The fragment sends -1 when the spinner reports no selection. It is reported as
        // NoLanguageSelectedException, and nothing is stored.
        if (selection == -1) {
            getView().onError(new NoLanguageSelectedException());
            return;
        }

        // The setting is stored before the view is told, so it is in place when the screen returns
        // its result.
        selectedLanguageProperty.setValue(SelectedLanguageProperty.Language.getLanguage(languageCodes[selection]));
        getView().languageSelectionComplete(languageCodes[selection]);
    }
}
