/*
 * Defines the two sides of the company newsletter screen: a Presenter that holds the chosen
 * symbol, and a View that the presenter drives to show a PDF, a prompt or a page title.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface CompanyNewsletterContract {

    interface Presenter extends PresenterContract<View> {

        void setSymbolCode(String symbolCode);

        String getSymbolCode();
    }

    interface View extends ViewContract {

        void showPDF(String pdfUrl, String pdfContent);

        void showChooseSymbolMessage();

        void hideChooseSymbolMessage();

        void setPageTitle(String symbolCode);
    }
}
