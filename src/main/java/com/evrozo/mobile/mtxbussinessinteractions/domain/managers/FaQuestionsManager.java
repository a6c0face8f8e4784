/*
 * Supplies the FAQ list from the app configuration in the user's selected language and reports it
 * through a listener. Nothing is reported at all unless AppManager's status is CONFIG_READY.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K018;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FaQuestionsManager {

    private AppManager appManager;
    private SelectedLanguageProperty selectedLanguageProperty;

    @Inject
    public FaQuestionsManager(AppManager appManager, SelectedLanguageProperty selectedLanguageProperty) {
        this.appManager = appManager;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    /**
     * When the status is not CONFIG_READY, neither listener method is called. A missing config or
     * FAQ section calls onError. A null language yields an empty list, TR selects getTr(), and any
     * other language selects getEn().
     */
    public void getFaQuestions(FaQuestionsListener listener) {

        if(appManager.getStatus().equals(AppManager.Status.CONFIG_READY)){
            if(appManager.getAppConfig() == null || appManager.getAppConfig().getK018() == null){
                listener.onError();
                return;
            }
            K018 faqConfig = appManager.getAppConfig().getK018();
            List<K018.FaQuestion> questions;
            if(selectedLanguageProperty.getValue() != null){
                if(selectedLanguageProperty.getValue().equals(SelectedLanguageProperty.Language.TR)) {
                    questions = faqConfig.getTr();
                } else {
                    questions = faqConfig.getEn();
                }
            } else {
                questions = new ArrayList<>();
            }

            listener.onConfigFaQuestionsReady(questions);
        }
    }

    public interface FaQuestionsListener {
        void onConfigFaQuestionsReady(List<K018.FaQuestion> faQuestions);
        void onError();
    }
}
