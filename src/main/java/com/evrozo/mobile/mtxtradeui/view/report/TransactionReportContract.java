/*
 * Groups the two interfaces through which the report presenter and view talk. The view calls the
 * presenter to set the menu, sub-type and dates, fetch the list or send mail; the presenter
 * answers by revealing controls and pushing results or errors back.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;

import java.util.Date;

public class TransactionReportContract {

    public interface TransactionReportPresenterContract
            extends PresenterContract<TransactionReportViewContract> {
        void getTransactionReportList(String reportFilter);

        void setMenu(ActionMenu menu);

        void setStartDate(Date startDate);

        void setEndDate(Date endDate);

        Date getStartDate();

        Date getEndDate();

        void sendEmail();

        void setDateTexts();

        /**
         * Reveals the date fields and the send-mail button according to the current menu; the
         * presenter also runs it when the view attaches.
         */
        void adjustListAndMailBtns();

        void setSubType(String subType);
    }

    public interface TransactionReportViewContract extends ViewContract {
        void showLoader();
        void hideLoader();
        void setStartDateText(String date);
        void setEndDateText(String date);
        void showDateSelection();
        void showBtnSendMail();
        void mailSent();
        void setViewError(Exception e);
        void setTransactionReportList(MTXBridgeReports reportList);
    }

}
