/*
 * Runs the transaction report screen: it wires the view holder's list, date fields, mail button
 * and paging arrows to a presenter, and renders what the presenter pushes back through the view
 * contract. setMenu and setSubType must be called before the view holder is created, because
 * onViewHolderCreated builds the adapter from them and then attaches the presenter. Date picks go
 * into the presenter, which validates the range and reloads. Results and errors return through
 * setTransactionReportList, mailSent and setViewError, where a ResultListener can take over the
 * default toasts.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.exceptions.DateValidationException;
import com.evrozo.mobile.mtxtradeui.exceptions.GetReportListInteractionException;
import com.evrozo.mobile.mtxtradeui.exceptions.SendMailInteractionException;
import com.evrozo.mobile.mtxtradeui.view.report.adapter.ItemListener;
import com.evrozo.mobile.mtxtradeui.view.report.adapter.TransactionReportBusinessAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReportItem;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class TransactionReportBusinessView<VH extends TransactionReportViewHolder>
        extends BusinessView<VH> implements TransactionReportContract.TransactionReportViewContract, ItemListener {

    @Inject
    TransactionReportBusinessView(
            VH viewHolder, TransactionReportContract.TransactionReportPresenterContract presenter) {
        super(viewHolder);
        this.presenter = presenter;
    }

    ///////// UI Helpers /////////
    private void onPrevClick(View v) {
        // Prev passes false and next passes true to the adapter's setViewRefresh; the arrows are
        // visible only when notifyHeaderSize finds more columns than headerCount.
        adapter.setViewRefresh(false);
    }

    private void onNextClick(View v) {
        adapter.setViewRefresh(true);
    }

    private void onStartDateClick(View v) {
        showDatePicker(DateField.START_DATE);
    }

    private void onEndDateClick(View v) {
        showDatePicker(DateField.END_DATE);
    }

    private void onSendMailClick(View v) {
        presenter.sendEmail();
    }

    private void onDateSet(final DateField dateField,
                           final DatePicker view, final int year, final int month, final int day) {

        Calendar pickedDay = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so the stored date is exactly
        // midnight of the picked day; the month stays zero-based, as DatePicker reports it and
        // Calendar expects.
        pickedDay.clear();
        pickedDay.set(year, month, day, 0, 0, 0);
        // The presenter's setters check the range and reload at once, so setDateTexts runs
        // afterwards and shows the new value even when the range was rejected.
        if (dateField == DateField.START_DATE) {
            presenter.setStartDate(pickedDay.getTime());
        } else {
            presenter.setEndDate(pickedDay.getTime());
        }
        presenter.setDateTexts();
    }

    /**
     * Opens the picker on the presenter's current value for the field; the presenter fills those
     * dates in initDefaultDates only when the menu enables date selection, which is also when the
     * date fields are shown.
     */
    private void showDatePicker(DateField dateField) {
        Calendar calendar = Calendar.getInstance();
        if(dateField == DateField.START_DATE)
            calendar.setTime(presenter.getStartDate());
        else
            calendar.setTime(presenter.getEndDate());

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),(view, year, monthOfYear, dayOfMonth)
                -> onDateSet(dateField, view, year, monthOfYear, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.transaction_report_list_view;
    }

    @Override
    public int columnCount() {
        return headerCount;
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    @Override
    public void hideLoader() {
        // The loader is optional; without setLoaderView, showLoader and hideLoader do nothing.
        if (loaderView != null)
            this.loaderView.hideLoader();
    }

    @Override
    public void mailSent() {
        // A ResultListener that returns true has handled the success itself, so the toast is
        // skipped; the listener must be set first, as it is used without a null check.
        if (!resultListener.onSuccess()) {
            Toast.makeText(getContext(),
                    getContext().getString(R.string.trade_ui_mail_sent_success),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private ActionMenu menu;
    private OnItemClickListener mListener;
    private boolean tabletMode = false;
    private TransactionReportBusinessAdapter adapter;
    private MtxLoaderView loaderView;
    private DateSelection dateSelection;
    private int headerCount;

    @Override
    public void notifyHeaderSize(int headerSize) {
        // If the report has more columns than fit, both arrows appear and headerCount is kept;
        // otherwise headerCount shrinks to the report's size and the arrows hide. Surplus header
        // cells are then removed: with headerCount 4 and headerSize 3, headerCount becomes 3 and
        // tvHeader3 and tvHeader4 go; with headerCount 4 and headerSize 6, the arrows show and
        // only tvHeader4 goes. tvHeader4 may be absent from the layout, hence its null check.
        if(headerSize > headerCount) {
            getViewHolder().getIvNext().setVisibility(View.VISIBLE);
            getViewHolder().getIvPrev().setVisibility(View.VISIBLE);
        } else {
            headerCount = headerSize;
            getViewHolder().getIvNext().setVisibility(View.INVISIBLE);
            getViewHolder().getIvPrev().setVisibility(View.INVISIBLE);
        }
        if(headerCount<5 && getViewHolder().getTvHeader4() != null) {
            getViewHolder().getTvHeader4().setVisibility(View.GONE);
        }
        if(headerCount<4) {
            getViewHolder().getTvHeader3().setVisibility(View.GONE);
        }
        if(headerCount<3) {
            getViewHolder().getTvHeader2().setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemListClick(MTXBridgeReportItem item) {
        if (mListener != null) {
            mListener.onItemClickListener(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(MTXBridgeReportItem obj);
    }

    public interface DateSelection {
        public boolean getStartDate();
        public boolean getEndDate();
    }

    /**
     * Each method returns true when it has handled the outcome, which suppresses the view's
     * default toast.
     */
    public interface ResultListener {
        public boolean onSuccess();
        public boolean onError(Exception e);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Detaching lets the presenter's asynchronous callbacks, which check getView() for null,
        // skip the destroyed view.
        presenter.detach();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        getViewHolder().getRvList()
                .setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter takes menu and subType now, so both setters must run before the view holder
        // is created.
        adapter = new TransactionReportBusinessAdapter(getContext(), this, menu, subType);
        getViewHolder().getRvList().setAdapter(adapter);

        getViewHolder().getTvStartDate().setOnClickListener(v -> onStartDateClick(v));
        getViewHolder().getTvEndDate().setOnClickListener(v -> onEndDateClick(v));
        getViewHolder().getBtnSendMail().setOnClickListener(v -> onSendMailClick(v));
        getViewHolder().getIvPrev().setOnClickListener(v -> onPrevClick(v));
        getViewHolder().getIvNext().setOnClickListener(v -> onNextClick(v));

        // The column header row is shown only when the menu's type equals the sub-type; menu must
        // be non-null here.
        boolean isMultiColumn = menu.getType().equals(subType);
        getViewHolder().getLlHeader().setVisibility(isMultiColumn ? View.VISIBLE : View.GONE);

        // Attaching last means the presenter's onViewAttached, which shows the date fields and
        // sets the date texts, finds the views and adapter ready.
        presenter.attach(this);
    }

    /////// GETTERS & SETTERS ///////
    public void refresh(String reportFilter) {
        // The presenter keeps this filter and reuses it when a date change reloads the report.
        presenter.getTransactionReportList(reportFilter);
    }

    @Override
    public void setListHeaders(ArrayList<String> headerItems) {
        // Fills up to headerCount cells in order; headerItems needs at least headerCount entries,
        // or get throws IndexOutOfBoundsException.
        getViewHolder().getLlHeader().setVisibility(View.VISIBLE);
        if(headerCount > 0) {
            getViewHolder().getTvHeader0().setText(headerItems.get(0));
        }
        if(headerCount > 1) {
            getViewHolder().getTvHeader1().setText(headerItems.get(1));
        }
        if(headerCount > 2) {
            getViewHolder().getTvHeader2().setText(headerItems.get(2));
        }
        if(headerCount > 3) {
            getViewHolder().getTvHeader3().setText(headerItems.get(3));
        }
        if(headerCount > 4 && getViewHolder().getTvHeader4() != null) {
            getViewHolder().getTvHeader4().setText(headerItems.get(4));
        }
    }

    public void setColumnCount(int hCount){
        // Clamps the requested count: 7 becomes 4 on a phone or 5 on a tablet, 1 becomes 2, and 3
        // stays 3. Call setIsTabletMode first, since the tablet flag is read here.
        if(hCount > 4) {
            hCount = tabletMode ? 5 : 4 ;
        } else if(hCount < 2) {
            hCount = 2;
        }
        this.headerCount = hCount;
    }

    public void setDateSelection(DateSelection dateSelection) {
        this.dateSelection = dateSelection;
    }

    @Override
    public void setEndDateText(String date) {
            getViewHolder().getTvEndDate().setText(date);
    }

    public void setIsTabletMode(boolean isTablet) {
        this.tabletMode = isTablet;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setMenu(ActionMenu menu) {
        this.menu = menu;
        // The presenter needs the same menu for its exchange id, mail type and date-selection
        // checks.
        presenter.setMenu(menu);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void setStartDateText(String date) {
        getViewHolder().getTvStartDate().setText(date);
    }

    enum DateField {
        START_DATE,
        END_DATE
    }

    private TransactionReportContract.TransactionReportPresenterContract presenter;
    private String subType;
    public void setSubType(String subType) {
        this.subType = subType;
        presenter.setSubType(subType);
    }

    private ResultListener resultListener;

    @Override
    public void setTransactionReportList(MTXBridgeReports reportList) {
        // An empty report hides the column header, but the adapter still receives the list.
        if (reportList.getReportItem().isEmpty()) {
            getViewHolder().getLlHeader().setVisibility(View.GONE);
        }
        adapter.setData(reportList);
    }

    @Override
    public void setViewError(Exception e) {
        // Unless the ResultListener handles the error, each of the three known exception types
        // gets its own toast; any other exception shows nothing.
        if (!resultListener.onError(e)) {
            if (e instanceof SendMailInteractionException) {
                Toast.makeText(getContext(),
                        getContext().getString(R.string.trade_ui_mail_sent_fail),
                        Toast.LENGTH_SHORT)
                        .show();
            } else if (e instanceof GetReportListInteractionException) {
                Toast.makeText(getContext(),
                        getContext().getString(R.string.trade_ui_get_report_list_fail),
                        Toast.LENGTH_SHORT)
                        .show();
            } else if (e instanceof DateValidationException) {
                Toast.makeText(getContext(),
                        getContext().getString(R.string.date_validation_error),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void showBtnSendMail() {
        getViewHolder().getBtnSendMail().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDateSelection() {
        getViewHolder().getDateSelection().setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        if (loaderView != null)
            this.loaderView.showLoader();
    }
}
