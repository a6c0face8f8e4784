/*
 * Chooses the about-page URL from app configuration according to the selected language; it keeps
 * no view state, so its attach and detach hooks are empty.
 */
package com.evrozo.mobileiq.view.about;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    private SelectedLanguageProperty languageProperty;
    private AppManager appManager;
    @Inject
    AboutPresenter(SelectedLanguageProperty languageProperty, AppManager appManager){
        this.languageProperty = languageProperty;
        this.appManager = appManager;
    }

    @Override
    protected void onViewAttached() {

    }

    /**
     * Reads the language on each call: TR yields the Turkish address, and any other value,
     * including null, yields the English one.
     */
    @Override
    public String getAboutUrl() {
        if(languageProperty.getValue() == SelectedLanguageProperty.Language.TR)
        {
            return appManager.getAppConfig().getK002().getAbout().getTurkish();
        }
        return appManager.getAppConfig().getK002().getAbout().getEnglish();
    }

    @Override
    protected void onViewDetached() {

    }
}
