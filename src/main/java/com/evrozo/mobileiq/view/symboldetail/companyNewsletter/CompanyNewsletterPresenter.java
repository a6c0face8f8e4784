/*
 * Holds the selected symbol and, once a view is attached, turns each non-empty symbol into a title
 * update and a newsletter PDF URL for the view. The URL base comes from the app config's research
 * bulletin addresses, chosen by the selected language.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

import android.util.Log;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import javax.inject.Inject;

public class CompanyNewsletterPresenter extends BasePresenter<CompanyNewsletterContract.View> implements CompanyNewsletterContract.Presenter {

    private static final String TAG = "CNewsletterPresenter";
    private final AppManager appManager;
    private final SelectedLanguageProperty languageProperty;
    private String symbolCode = null;

    @Inject
    public CompanyNewsletterPresenter(AppManager appManager, SelectedLanguageProperty languageProperty) {
        this.appManager = appManager;
        this.languageProperty = languageProperty;
    }

    @Override
    protected void onViewAttached() {
        Log.i(TAG, "onAttached: ");
    }

    @Override
    protected void onViewDetached() {
        Log.i(TAG, "onDetached: ");
    }

    @Override
    public String getSymbolCode() {
        return symbolCode;
    }

    @Override
    public void setSymbolCode(String symbolCode) {
        // Calls made with no attached view are dropped, and the symbol is not stored. A null or
        // empty code shows the prompt and keeps the previous symbol, so getSymbolCode still
        // returns it.
        if (getView() != null) {
            if (symbolCode != null && !symbolCode.isEmpty()) {
                this.symbolCode = symbolCode;
                setTitle();

                String pdfUrl = buildPdfUrl();
                getView().showPDF(pdfUrl, symbolCode);
            } else {
                getView().showChooseSymbolMessage();
            }
        }
    }
    private String buildPdfUrl() {

        String companyNewsletterUrl;
        // TR selects the getTr address and every other language uses getEn. A null anywhere in the
        // config chain gives an empty base.
        if(languageProperty.getValue() == SelectedLanguageProperty.Language.TR){
            companyNewsletterUrl = (appManager.getAppConfig()!=null && appManager.getAppConfig().getK002()!=null && appManager.getAppConfig().getK002().getResearchBulletins()!=null) ? appManager.getAppConfig().getK002().getResearchBulletins().getTr() : "";
        }else {
            companyNewsletterUrl = (appManager.getAppConfig()!=null && appManager.getAppConfig().getK002()!=null && appManager.getAppConfig().getK002().getResearchBulletins()!=null) ?  appManager.getAppConfig().getK002().getResearchBulletins().getEn() : "";
        }

        // Example: base B and symbol ABC give B, a question mark, fixed username and password
        // parameters, and then code=ABC. An empty base leaves only the query part.
        String pdfUrl = companyNewsletterUrl + "?username=YOUR_USERNAME&password=YOUR_PASSWORD&code=" + symbolCode;

        return pdfUrl;
    }

    /**
     * Shows the title for the stored symbol and swaps the prompt for the content. It needs an
     * attached view, which setSymbolCode checks before calling it.
     */
    public void setTitle(){
        getView().setPageTitle(symbolCode);
        getView().hideChooseSymbolMessage();
    }

}
