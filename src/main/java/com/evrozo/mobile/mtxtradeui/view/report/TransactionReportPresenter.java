/*
 * Holds the report's state (menu, sub-type, filter and a start-to-end date range) and turns view
 * actions into calls to the portfolio manager and the email interaction. On attach it reveals
 * controls according to the menu and, if dates are selectable, defaults the range to the last
 * seven days. Changing either date checks the range and reloads with the last filter. Asynchronous
 * results reach the view only while one is attached, and setMenu must be called before attach,
 * since most paths read menu.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SendReportAsEmailInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.exceptions.DateValidationException;
import com.evrozo.mobile.mtxtradeui.exceptions.GetReportListInteractionException;
import com.evrozo.mobile.mtxtradeui.exceptions.SendMailInteractionException;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class TransactionReportPresenter
        extends BasePresenter<TransactionReportContract.TransactionReportViewContract>
        implements TransactionReportContract.TransactionReportPresenterContract {

    @Inject
    public TransactionReportPresenter(
            DateFormatHelper dateFormatHelper,
            AppManager appManager,
            PortfolioManager portfolioManager,
            SendReportAsEmailInteraction emailInteraction,
            SystemSettings systemSettings) {

        this.dateFormatHelper = dateFormatHelper;
        this.appManager = appManager;
        this.portfolioManager = portfolioManager;
        this.emailInteraction = emailInteraction;
        this.systemSettings = systemSettings;
    }

    private ActionMenu menu;

    private DateFormatHelper dateFormatHelper;
    private AppManager appManager;
    private PortfolioManager portfolioManager;
    private SendReportAsEmailInteraction emailInteraction;
    private SystemSettings systemSettings;
    ///////// UI Helpers /////////

    private String formatDate(Date date) {
        // Uses the configured date format, falling back to dd.MM.yyyy when none is set or it is
        // empty.
        String format = appManager.getAppConfig().getK001().getDateFormat();
        if(format == null || format.equals(""))
            format = "dd.MM.yyyy";
        return dateFormatHelper.toDateString(date, format);
    }

    private Date startDate = null;
    private Date endDate = null;
    private String reportFilter = "";
    private String subType = "";

    private void initDefaultDates() {
        Calendar calendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();

        // Clearing drops the time of day, so today's date lands at midnight: if today is the 10th,
        // end becomes the 10th and start the 3rd. Only null dates are filled, so dates chosen
        // earlier survive a reattach.
        calendar.clear();
        calendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_YEAR, currentCalendar.get(Calendar.DAY_OF_YEAR));

        if (endDate == null)
            endDate = calendar.getTime();

        if (startDate == null) {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            startDate = calendar.getTime();
        }
    }

    private void reloadReport() {
        // Uses the filter from the last fetch; an inverted range goes to the view as a
        // DateValidationException instead of a fetch. Both paths expect an attached view.
        if (isDateRangeValid())
            getTransactionReportList(reportFilter);
        else
            getView().setViewError(new DateValidationException());
    }

    private boolean isDateRangeValid() {
        // Equal dates pass; both must be non-null.
        return !startDate.after(endDate);
    }

    private void onMailSent(InteractionResult result) {
        // The mail result arrives asynchronously, so the view may have detached by then.
        if (getView() != null) {
            getView().hideLoader();
            if (result.isSuccess())
                getView().mailSent();
            else
                getView().setViewError(new SendMailInteractionException());
        }
    }

    @Override
    public void adjustListAndMailBtns() {
        // menu must already be set; the two checks are independent, so either control, both or
        // neither may be shown.
        if (getView() == null) return;
        if (menu.isDateSelection()) {
            getView().showDateSelection();
        }
        if (menu.getMailType() != null) {
            getView().showBtnSendMail();
        }
    }

    @Override
    protected void onViewAttached() {
        adjustListAndMailBtns();
        if(menu.isDateSelection()) {
            initDefaultDates();
            setDateTexts();
        }
    }

    @Override
    protected void onViewDetached() {
        // Nothing
    }

    @Override
    public Date getEndDate() {
        return this.endDate;
    }

    @Override
    public Date getStartDate() {
        return this.startDate;
    }

    @Override
    public void getTransactionReportList(String reportFilter) {
        // The filter is stored first so later date changes reload with it.
        this.reportFilter = reportFilter;
        getView().showLoader();
        EnumExchangeID exchangeID = null;
        EnumExchangeID[] exchangeIDs = EnumExchangeID.values();
        // Matches the menu's exchange id against each enum's string value; with no match,
        // exchangeID stays null and is passed on as null.
        for (EnumExchangeID item : exchangeIDs) {
            if (item.getStringValue().equals(menu.getExchangeId()))
                exchangeID = item;
        }

        portfolioManager.getTransactionReportList(
                exchangeID, startDate, endDate, reportFilter, systemSettings.getDecimalSeparator(), subType,
                new PortfolioManager.TransactionReportManagerListener() {

                    @Override
                    public void onTransactionReportError(InteractionException iEx) {
                        // Both callbacks skip a detached view, and otherwise hide the loader
                        // before showing the result.
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().setViewError(new GetReportListInteractionException());
                        }
                    }

                    @Override
                    public void onTransactionReportList(MTXBridgeReports reportList) {
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().setTransactionReportList(reportList);
                        }
                    }
                });
    }

    @Override
    public void sendEmail() {
        getView().showLoader();
        String mailType = menu.getMailType();
        String exchangeId = menu.getExchangeId();
        // Sends the current date range with the menu's mail type and exchange id; the outcome
        // returns through onMailSent.
        emailInteraction.setIn(new SendReportAsEmailInteraction.In(mailType, exchangeId, null, startDate, endDate));
        emailInteraction.execute(result -> onMailSent(result));
    }

    @Override
    public void setDateTexts() {
        if (getView() != null) {
            getView().setStartDateText(formatDate(startDate));
            getView().setEndDateText(formatDate(endDate));
        }
    }

    @Override
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        reloadReport();
    }

    @Override
    public void setMenu(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void setStartDate(Date startDate) {
        // Each date setter reloads immediately, so setting start alone is checked against the
        // current end date.
        this.startDate = startDate;
        reloadReport();
    }

    @Override
    public void setSubType(String subType) {
        this.subType = subType;
    }
}
