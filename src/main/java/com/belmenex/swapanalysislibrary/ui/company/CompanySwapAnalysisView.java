/*
 * Shows a company's swap quantities per symbol for a date range, as table rows with differences
 * against daily, weekly, monthly and three-monthly reference dates. onCreate inflates the layout,
 * binds the views and requests a date list; when that list arrives, the daily toggle is checked,
 * which selects the daily preset and starts the first data request. Presets, picker changes,
 * refresh and a new company selection each rebuild periodCalendars and then fetch data or reuse
 * the cached swapResponseItems. handleSwapResponse caches the items, and populateModels turns six
 * items into foundationModels: it matches symbols between start and end, adds period differences,
 * totals and shares, sorts the rows and hands them to the adapter. The adapter is created in
 * onViewAttached and is used by populateModels, the header clicks and the arrow clicks.
 */
package com.belmenex.swapanalysislibrary.ui.company;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.uiframework.widgets.CheckableLinearLayout;
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.swap.Quantity;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.swapanalysislibrary.R;
import com.belmenex.swapanalysislibrary.data.CompanySwapAnalysisRecyclerViewAdapter;
import com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisView;
import com.belmenex.swapanalysislibrary.utils.SwapDateHelpers;
import com.belmenex.swapanalysislibrary.utils.SwapPeriodEnum;
import com.belmenex.swapanalysislibrary.vo.CompanySwapAnalysisFoundationModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CompanySwapAnalysisView extends CustomView<CompanySwapAnalysisViewModel, CompanySwapAnalysisViewInterface> {

    /**
     * Copy of the end-date symbol quantities, refreshed by each six-item populateModels call.
     */
    public ArrayList<Quantity> endQuantitySave;
    public MtxTextView etSearchSelected;
    @Inject
    NumberFormatHelper numberFormatHelper;
    public MtxTextView tvDesc;
    public MtxTextView tvHeaderFour;
    public MtxTextView tvHeaderOne;
    public MtxTextView tvHeaderThree;
    public MtxTextView tvHeaderTwo;
    public MtxTextView tvTotalThree;
    public MtxTextView tvTotalTwo;
    public CheckableLinearLayout llDaily;
    public CheckableLinearLayout llMonthly;
    public CheckableLinearLayout llThreeMonthly;
    public CheckableLinearLayout llWeekly;
    public ImageView ivLeft;
    public ImageView ivRight;
    public MtxTextView tvRefresh;
    public MtxTextView tvDaily;
    public MtxTextView tvWeekly;
    public MtxTextView tvMonthly;
    public MtxTextView tvThreeMonthly;
    public MtxTextView tvSwapInfo;
    /**
     * Company whose data is requested. It stays null until setSelectedFound receives a non-null
     * value. A null or empty value stops any fetch and shows a warning, except on the first load.
     */
    private String selectedCompany;
    private MtxDoubleDatePicker doubleDatePicker;
    private MtxLoaderView loaderView;
    private View rootView;
    public CompanySwapAnalysisRecyclerViewAdapter companySwapAnalysisRecyclerViewAdapter;
    public RecyclerView rvSwap;
    /**
     * A single flag shared by all four header clicks. Each click flips it: true shows the active
     * down icon and false shows the active up icon. The sort itself is left to the adapter.
     */
    private boolean sortAscending = false;
    public CompanySwapAnalysisFoundationModel companySwapAnalysisFoundationModel;
    /**
     * True when onCreate runs with no company selected. It lets the first
     * getCompanySwapAnalysisData call skip the "no company" warning once, then it is reset.
     */
    private boolean firstLoad = false;

    /**
     * Table rows, rebuilt as a new list by each populateModels call; null before the first call.
     */
    private List<CompanySwapAnalysisFoundationModel> foundationModels;

    /**
     * Holds six calendars in this order: range start, range end, then the start dates of the
     * daily, weekly, monthly and three-monthly periods ending at the range end. It is sent with
     * the data request, and populateModels reads the response items in the same order.
     */
    private List<Calendar> periodCalendars = new ArrayList<>();
    /**
     * Cache of the latest response items. getCompanySwapAnalysisData rebuilds from it instead of
     * fetching whenever it is non-empty, so each path that needs fresh data clears it first.
     */
    private ArrayList<SwapResponseItem> swapResponseItems = new ArrayList<>();
    /**
     * Number of the latest swap request; responses of earlier requests are ignored.
     */
    private int swapRequestId;


    public CompanySwapAnalysisView(Context context) {
        super(context);
    }

    public CompanySwapAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    /**
     * Must run after rootView is inflated in onCreate. It also restores selectedCompany into the
     * search field, because setSelectedFound may have stored it earlier.
     */
    private void bindViews() {

        llDaily = rootView.findViewById(R.id.llDaily);
        llWeekly = rootView.findViewById(R.id.llWeekly);
        llMonthly = rootView.findViewById(R.id.llMonthly);
        llThreeMonthly = rootView.findViewById(R.id.llThreeMonthly);
        LinearLayout llRefresh = rootView.findViewById(R.id.llRefresh);
        etSearchSelected = rootView.findViewById(R.id.etSearchSelected);
        etSearchSelected.setText(selectedCompany);
        tvRefresh = rootView.findViewById(R.id.tvRefresh);
        tvDaily = rootView.findViewById(R.id.tvDaily);
        tvWeekly = rootView.findViewById(R.id.tvWeekly);
        tvMonthly = rootView.findViewById(R.id.tvMonthly);
        tvThreeMonthly = rootView.findViewById(R.id.tvThreeMonthly);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvHeaderOne = rootView.findViewById(R.id.tvHeaderOne);
        tvHeaderTwo = rootView.findViewById(R.id.tvHeaderTwo);
        tvHeaderThree = rootView.findViewById(R.id.tvHeaderThree);
        tvHeaderFour = rootView.findViewById(R.id.tvHeaderFour);
        tvTotalTwo = findViewById(R.id.tvTotalTwo);
        tvTotalThree = findViewById(R.id.tvTotalThree);
        ivLeft = rootView.findViewById(R.id.ivLeft);
        ivRight = rootView.findViewById(R.id.ivRight);
        LinearLayout llTriggerSymbolSelection = rootView.findViewById(R.id.llTriggerSymbolSelection);
        tvSwapInfo = rootView.findViewById(R.id.tvSwapInfo);
        tvSwapInfo.setVisibility(VISIBLE);
        rvSwap = rootView.findViewById(R.id.rvSwap);

        doubleDatePicker = rootView.findViewById(R.id.v_double_date_picker);
        // Picking either date goes through onDateRangeChanged. Picker errors use alert case 1, so
        // pressing OK also clears the table.
        doubleDatePicker.setEventListener(new MtxDoubleDatePicker.EventListener() {
            @Override
            public void onRefreshClicked(Date startDate, Date endDate) {

            }

            @Override
            public void onStartDateSelected(Date date) {
                onDateRangeChanged();
            }

            @Override
            public void onEndDateSelected(Date date) {
                onDateRangeChanged();
            }

            @Override
            public void onError(MtxDoubleDatePicker.ErrorCode errorCode) {
                switch (errorCode) {
                    case StartDateMustBeSmallerThenEndDate:
                        showAlert(getString(R.string.strError), CompanySwapAnalysisView.this.getResources().getString(R.string.strCompareToDateError), 1);
                        break;
                    case EndDateMustBeBiggerThenStartDate:
                        showAlert(getString(R.string.strError), CompanySwapAnalysisView.this.getResources().getString(R.string.strCompareToDateError2), 1);
                        break;
                }
            }
        });
        // Caps both dates at the current moment, so no range can reach into the future.
        doubleDatePicker.setMaxStartDate(java.util.Calendar.getInstance().getTime());
        doubleDatePicker.setMaxEndDate(java.util.Calendar.getInstance().getTime());

        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llRefresh.setOnClickListener(this);
        llTriggerSymbolSelection.setOnClickListener(this);

        // Each toggle acts only when it becomes checked; unchecking does nothing. This lets
        // onDateRangeChanged clear all four toggles without starting a load.
        llDaily.setCheckedChangeListener(s->onDailyChecked(s));
        llWeekly.setCheckedChangeListener(s->onWeeklyChecked(s));

        llMonthly.setCheckedChangeListener(s->onMonthlyChecked(s));

        llThreeMonthly.setCheckedChangeListener(s->onThreeMonthlyChecked(s));


    }

    /**
     * Observer target for the swap request. LOADING shows the loader, ERROR toasts the message,
     * and success fills the table. A null response only hides the loader.
     */
    private void handleSwapResponse(Response<ArrayList<SwapResponseItem>> swapResponseItemResponse) {
        if (swapResponseItemResponse == null) {
            Log.e("MSAVIEW", "response null");
            hideLoading();
        } else {
            if (swapResponseItemResponse.status == Status.LOADING) {
                showLoading();
                Log.e("MSAVIEW", "loadding");
            } else if (swapResponseItemResponse.status == Status.ERROR) {
                hideLoading();
                showToast(swapResponseItemResponse.message);
            } else {
                hideLoading();
                // The list is made visible only for a non-empty result. An empty result hides the
                // list and totals and shows a warning with no button action.
                if (swapResponseItemResponse.data == null || swapResponseItemResponse.data.size() == 0) {
                    tvTotalTwo.setText("");
                    tvTotalThree.setText("");
                    rvSwap.setVisibility(GONE);
                    tvSwapInfo.setVisibility(VISIBLE);
                    showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSwapAnalysis), 3);
                } else {
                    tvSwapInfo.setVisibility(GONE);
                    rvSwap.setVisibility(VISIBLE);
                    // Appends rather than replaces. Callers clear the cache before fetching, so it
                    // ends up holding only this response's items.
                    swapResponseItems.addAll(swapResponseItemResponse.data);
                    // Rows are built only when the response has exactly six items. Any other count
                    // leaves foundationModels empty and the adapter unchanged.
                    populateModels(swapResponseItemResponse.data);
                    Log.e("MSAVIEW", "success" + swapResponseItemResponse.data.size());
                }
            }


        }

    }

    /**
     * On success the date list is handed to SwapDateHelpers. Checking the daily toggle then runs
     * selectPeriod(DAILY), so the first swap request waits for this list.
     */
    private void handleDateListResponse(Response<ArrayList<Date>> dateListResponse) {
        if (dateListResponse == null) {
            hideLoading();
            Log.e("MSAVIEW", "response null");
        } else {
            if (dateListResponse.status == Status.LOADING) {
                showLoading();
                Log.e("MSAVIEW", "loadding");
            } else if (dateListResponse.status == Status.ERROR) {
                hideLoading();
                showToast(dateListResponse.message);
            } else {
                hideLoading();
                SwapDateHelpers.setDateList(dateListResponse.data);
                llDaily.setChecked(true);
                Log.e("MSAVIEW", "success" + dateListResponse.data.size());
            }
        }
    }

    /**
     * Each of the four toggle handlers maps its toggle to one SwapPeriodEnum preset.
     */
    private void onDailyChecked(boolean checked) {
        if (checked) {
            selectPeriod(SwapPeriodEnum.DAILY);
        }
    }

    private void onWeeklyChecked(boolean checked) {
        if (checked) {
            selectPeriod(SwapPeriodEnum.WEEKLY);
        }
    }

    private void onMonthlyChecked(boolean checked) {
        if (checked) {
            selectPeriod(SwapPeriodEnum.MONTHLY);
        }
    }

    private void onThreeMonthlyChecked(boolean checked) {
        if (checked) {
            selectPeriod(SwapPeriodEnum.THREEMONTHLY);
        }

    }
    /**
     * Ascending by swapEnd. processSwapPeriods reverses the result afterwards, so 5, 20, 10 sorts
     * to 5, 10, 20 and ends up as 20, 10, 5.
     */
    private static int compareBySwapEnd(CompanySwapAnalysisFoundationModel left, CompanySwapAnalysisFoundationModel right) {
        return Double.compare(left.getSwapEnd(), right.getSwapEnd());
    }
    /**
     * With window position p, this header sorts adapter column p + 2. For example, p = 0 gives
     * column 2, matching the label headers[p + 3]. Without a company, it shows alert case 2, whose
     * button does nothing more.
     */
    private void onHeaderFourClick(int position, View v) {
        if (selectedCompany != null) {
            sortAscending ^= true;
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, sortAscending ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp(), null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            companySwapAnalysisRecyclerViewAdapter.sortByColumn(position + 2);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundCompany), 2);
        }

    }

    /**
     * The fixed first column always sorts with -1, whatever the window position. Its icon uses the
     * relative setter, so the icon sits on the end side.
     */
    private void onHeaderOneClick(View v) {
        if (selectedCompany != null) {
            sortAscending ^= true;
            tvHeaderOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, sortAscending ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp(), null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            companySwapAnalysisRecyclerViewAdapter.sortByColumn(-1);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundCompany), 2);
        }
    }

    /**
     * Sorts column p, matching the label headers[p + 1]. The header index is one higher because
     * headers[0] belongs to the fixed column.
     */
    private void onHeaderTwoClick(int position, View v) {
        if (selectedCompany != null) {
            sortAscending ^= true;
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, sortAscending ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp(), null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            companySwapAnalysisRecyclerViewAdapter.sortByColumn(position);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundCompany), 2);
        }
    }

    /**
     * Sorts column p + 1, matching the label headers[p + 2].
     */
    private void onHeaderThreeClick(int position, View v) {
        if (selectedCompany != null) {
            sortAscending ^= true;
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, sortAscending ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp(), null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            companySwapAnalysisRecyclerViewAdapter.sortByColumn(position + 1);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundCompany), 2);
        }

    }

    /**
     * Listener for alert case 0. It resets the shared isSwapDesc flag before loading, so the next
     * preset selection loads data directly instead of showing the info alert again.
     */
    private void onRetryAlert(AlertButtonType type) {
        StockSwapAnalysisView.isSwapDesc = false;
        getCompanySwapAnalysisData();
    }

    /**
     * Listener for alert case 2; closing the alert needs no further action.
     */
    private static void dismissAlert(AlertButtonType alertButtonType) {
    }

    /**
     * showAlert only builds a cancel-type button, so pressing it empties the rows and totals,
     * hides the list and shows the info text. The adapter receives the cleared list, or null if no
     * rows were ever built.
     */
    private void onClearAlert(AlertButtonType type) {
        if (type.equals(AlertButtonType.ButtonTypeCancel)) {
            if (foundationModels != null) {
                foundationModels.clear();
            }
            tvTotalTwo.setText("");
            tvTotalThree.setText("");
            rvSwap.setVisibility(GONE);
            tvSwapInfo.setVisibility(VISIBLE);
            companySwapAnalysisRecyclerViewAdapter.setChangedItems(foundationModels);
        }
    }

    /**
     * A negative span (end before start) is ignored. For equal dates diff is 0 and the range is
     * accepted. Once accepted, all presets are unchecked because a custom range matches none of
     * them.
     */
    private void onDateRangeChanged() {
        long diff = doubleDatePicker.getEndDate().getTime() - doubleDatePicker.getStartDate().getTime();
        if (diff >= 0) {
            llDaily.setChecked(false);
            llWeekly.setChecked(false);
            llMonthly.setChecked(false);
            llThreeMonthly.setChecked(false);
            periodCalendars.clear();
            java.util.Calendar calendarStart = java.util.Calendar.getInstance();
            calendarStart.setTime(doubleDatePicker.getStartDate());
            periodCalendars.add(calendarStart);
            java.util.Calendar calendarEnd = java.util.Calendar.getInstance();
            calendarEnd.setTime(doubleDatePicker.getEndDate());
            periodCalendars.add(calendarEnd);
            Date end = doubleDatePicker.getEndDate();
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, end)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, end)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, end)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, end)[0]));
            // Clears the cache so validateAndLoad issues a new request rather than reusing old
            // items.
            swapResponseItems.clear();
            validateAndLoad();

        }
    }

    /**
     * For each row, the difference is swapEnd minus the symbol's quantity at the reference date.
     * For example, swapEnd 1500 with a reference of 1200 gives 300. A symbol missing at the
     * reference counts as 0, so its difference equals swapEnd.
     */
    private void applyPeriodDiff(ArrayList<Quantity> periodQuantities, SwapPeriodEnum period) {
        if (foundationModels.size() != 0) {
            for (CompanySwapAnalysisFoundationModel model : foundationModels) {
                double quantity = findQuantity(periodQuantities, model.getShareName());
                switch (period) {
                    case DAILY:
                        model.setDailyDiff(model.getSwapEnd() - quantity);
                        break;
                    case WEEKLY:
                        model.setWeeklyDiff(model.getSwapEnd() - quantity);
                        break;
                    case MONTHLY:
                        model.setMonthlydiff(model.getSwapEnd() - quantity);
                        break;
                    case THREEMONTHLY:
                        model.setThreemonthlyDiff(model.getSwapEnd() - quantity);
                        break;
                }
            }
        }
    }

    /**
     * getPeriodDate returns a [start, end] pair of yyyy-MM-dd strings for the period ending today.
     * These drive the picker, the description text and the six calendars.
     */
    private void selectPeriod(SwapPeriodEnum period) {
        String[] dates = SwapDateHelpers.getPeriodDate(period, new Date());
        doubleDatePicker.setStartDate(SwapDateHelpers.formatDateTwo(dates[0], "yyyy-MM-dd"));
        doubleDatePicker.setEndDate(SwapDateHelpers.formatDateTwo(dates[1], "yyyy-MM-dd"));
        updateDescription(dates[0], dates[1], "yyyy-MM-dd");
        periodCalendars.clear();
        periodCalendars.add(SwapDateHelpers.formatCalendar(dates[0]));
        periodCalendars.add(SwapDateHelpers.formatCalendar(dates[1]));
        Date end = doubleDatePicker.getEndDate();
        periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, end)[0]));
        periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, end)[0]));
        periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, end)[0]));
        periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, end)[0]));

        // While the shared isSwapDesc flag is set, loading waits for the info alert's button
        // (onRetryAlert).
        if (StockSwapAnalysisView.isSwapDesc) {
            showAlert(getString(R.string.strInfo), getString(R.string.strSwapShowMessage), 0);
        } else {
            boolean isTodayBiggest;
            if (swapResponseItems.size() > 2) {
                // Today's date in the same yyyy-MM-dd form as the item dates. The size check above
                // guarantees that index 1 exists.
                String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR")).format(java.util.Calendar.getInstance().getTime());
                isTodayBiggest = swapResponseItems.get(1).getDate().equals(date);
            } else {
                isTodayBiggest = false;
            }

            // With six cached items whose range end (index 1) is today, only the start differs
            // between presets, so the cache is rearranged instead of refetched.
            if (swapResponseItems.size() == 6 && isTodayBiggest) {
                // Removing the old start leaves [end, daily, weekly, monthly, three-monthly] at
                // indexes 0 to 4.
                swapResponseItems.remove(0);
                switch (period) {
                    case DAILY:
                        // The chosen reference is copied to the front to act as the new start. For
                        // WEEKLY, get(2) gives [weekly, end, daily, weekly, monthly,
                        // three-monthly], which has six items again.
                        swapResponseItems.add(0, swapResponseItems.get(1));
                        break;
                    case WEEKLY:
                        swapResponseItems.add(0, swapResponseItems.get(2));
                        break;
                    case MONTHLY:
                        swapResponseItems.add(0, swapResponseItems.get(3));
                        break;
                    case THREEMONTHLY:
                        swapResponseItems.add(0, swapResponseItems.get(4));
                        break;
                }

                populateModels(swapResponseItems);

            } else {
                // The cache cannot serve this preset, so it is emptied and a real request is made.
                swapResponseItems.clear();
                getCompanySwapAnalysisData();
            }
        }
    }

    /**
     * Every alert is an error-type alert with one OK button of cancel type. alertCase picks the
     * listener: 0 reloads, 1 clears the table, 2 does nothing, and any other value (such as 3)
     * sets no listener.
     */
    private void showAlert(String title, String message, int alertCase) {
        List<AlertButtonModel> alertButtonModels = new ArrayList<>();
        AlertButtonModel alertButtonModel = new AlertButtonModel();
        alertButtonModel.setTitle(getResources().getString(R.string.strOk));
        alertButtonModel.setType(AlertButtonType.ButtonTypeCancel);
        alertButtonModels.add(alertButtonModel);
        AlertModel alertModel = new AlertModel();
        alertModel.setTitle(title);
        alertModel.setMessage(message);
        alertModel.setAlertType(AlertType.AlertTypeError);
        alertModel.setAlertButtons(alertButtonModels);
        switch (alertCase) {
            case 0:
                alertModel.setAlertListener(this::onRetryAlert);
                break;
            case 1:
                alertModel.setAlertListener(this::onClearAlert);
                break;
            case 2:
                alertModel.setAlertListener(CompanySwapAnalysisView::dismissAlert);
                break;
            default:
                break;
        }
        viewInterface.showAlert(alertModel);
    }

    /**
     * Rows for symbols found on only one side of the range. Case 0 means start only: swapFirst q,
     * swapEnd 0, lotDiff -q; for q = 400 that gives -400. Case 2 means end only. Other case values
     * leave the swap fields unset. The zeroed shares and diffs are recomputed later by
     * applyPeriodDiff and updateTotals.
     */
    private void addUnmatchedModels(ArrayList<Quantity> quantities, int swapCase) {
        if (quantities.size() > 0) {
            for (Quantity quantity : quantities) {
                CompanySwapAnalysisFoundationModel model = new CompanySwapAnalysisFoundationModel();
                model.setShareName(quantity.getSymbol());
                switch (swapCase) {
                    case 0:
                        model.setSwapEnd(0);
                        model.setSwapFirst(quantity.getQuantity());
                        model.setLotDiff(0 - quantity.getQuantity());
                        break;
                    case 2:
                        model.setSwapEnd(quantity.getQuantity());
                        model.setSwapFirst(0);
                        model.setLotDiff(quantity.getQuantity() - 0);
                        break;
                }
                model.setSwapEndPer(0);
                model.setSwapFirstPer(0);
                model.setLotDiffPer(0);
                model.setDailyDiff(0);
                model.setWeeklyDiff(0);
                model.setMonthlydiff(0);
                model.setThreemonthlyDiff(0);

                foundationModels.add(model);
            }
        }
    }

    /**
     * Linear search that returns the first quantity with the same symbol, or 0 when there is none.
     * Each quantity's symbol must be non-null because equals is called on it.
     */
    private double findQuantity(ArrayList<Quantity> quantities, String symbol) {
        for (Quantity quantity : quantities) {
            if (quantity.getSymbol().equals(symbol)) {
                return quantity.getQuantity();
            }
        }
        return 0;
    }


    /**
     * A non-empty cache is rebuilt without a request. Otherwise a company is required, and
     * firstLoad suppresses the missing-company warning only once.
     */
    private void getCompanySwapAnalysisData() {
        if (swapResponseItems.isEmpty()) {
            if (selectedCompany == null || selectedCompany.isEmpty()) {
                if (firstLoad) {
                    firstLoad = false;
                } else {
                    showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundCompany), 2);
                }
            } else {
                // Numbers each request. The observer keeps its own number, so after request 3 is
                // followed by request 4, any state from request 3, including LOADING, is dropped.
                final int requestId = ++swapRequestId;
                viewModel.getSymbolMFAData(selectedCompany, periodCalendars).observe(lifecycleOwner, s -> {
                    if (requestId == swapRequestId) {
                        handleSwapResponse(s);
                    }
                });
            }
        } else {
            populateModels(swapResponseItems);
        }
    }

    private void getSwapAnalysisHolidays() {
        // Requests the date list from a fixed start date up to now. The result starts the first
        // load through handleDateListResponse.
        viewModel.getDateList(SwapDateHelpers.formatDateThree("2005-01-01", "yyyy-MM-dd"), new Date()).observe(lifecycleOwner, s -> handleDateListResponse(s));
    }

    /**
     * Joins three resource strings around the two dates, after formatDateTwo reformats them from
     * srcFormat. selectPeriod passes yyyy-MM-dd and validateAndLoad passes the picker's dd/MM/yyyy
     * strings.
     */
    private void updateDescription(String start, String end, String srcFormat) {
        String s = (getContext().getString(R.string.str_com_swap_descr_part_i) + " ") +
                SwapDateHelpers.formatDateTwo(start, srcFormat) + " " +
                getContext().getString(R.string.str_com_swap_descr_part_ii) + " " +
                SwapDateHelpers.formatDateTwo(end, srcFormat) + " " +
                getContext().getString(R.string.str_com_swap_descr_part_iii);
        tvDesc.setText(s);
    }

    /**
     * headers[0] labels the fixed first column, and the three scrolling headers show
     * headers[position + 1] to headers[position + 3]. For example, position 2 shows indexes 3, 4
     * and 5. The array needs at least position + 4 entries, and the listeners are rebound so they
     * capture the current position.
     */
    private void setOperationHeaders(int position) {
        String[] headers = getResources().getStringArray(R.array.arrayCompanyHeader);
        tvHeaderOne.setText(headers[0]);
        tvHeaderTwo.setText(headers[position + 1]);
        tvHeaderThree.setText(headers[position + 2]);
        tvHeaderFour.setText(headers[position + 3]);
        tvHeaderOne.setOnClickListener(this::onHeaderOneClick);
        tvHeaderTwo.setOnClickListener(s-> this.onHeaderTwoClick(position,s));
        tvHeaderThree.setOnClickListener(s-> this.onHeaderThreeClick(position,s));
        tvHeaderFour.setOnClickListener(s-> this.onHeaderFourClick(position,s));
    }

    @SuppressLint("DefaultLocale")
    private void updateTotals() {
        double totalSwapEnd = 0;
        double totalSwapFirst = 0;
        // First pass: column totals, which are needed before any share can be computed.
        for (CompanySwapAnalysisFoundationModel model : foundationModels) {
            try {
                totalSwapEnd += model.getSwapEnd();
                totalSwapFirst += model.getSwapFirst();
            } catch (Exception ex) {
                totalSwapEnd += 0;
                totalSwapFirst += 0;
            }
        }

        for (CompanySwapAnalysisFoundationModel model : foundationModels) {
            // A zero total gives 0 percent instead of dividing by zero. For example, swapEnd
            // values 300 and 100 total 400, giving 75 and 25 percent.
            double swapEndPer = totalSwapEnd == 0 ? 0 : (model.getSwapEnd() * 100.000) / totalSwapEnd;
            double swapFirstPer = totalSwapFirst == 0 ? 0 : (model.getSwapFirst() * 100.000) / totalSwapFirst;
            model.setLotDiff(model.getSwapEnd() - model.getSwapFirst());
            model.setSwapEndPer(swapEndPer);
            model.setSwapFirstPer(swapFirstPer);
            // The share difference in percentage points. If both rows had 50 percent at start,
            // this gives 25 and -25.
            model.setLotDiffPer(swapEndPer - swapFirstPer);

        }

        // The footer shows the two totals, abbreviated by the shared NumberFormatHelper.
        tvTotalTwo.setText(numberFormatHelper.roundToAbbreviations(totalSwapEnd, 0, 2));
        tvTotalThree.setText(numberFormatHelper.roundToAbbreviations(totalSwapFirst, 0, 2));

    }


    /**
     * Expects the six items in periodCalendars order. Items 0 and 1 are compared per symbol, and
     * items 2 to 5 feed the period differences.
     */
    private void populateModels(ArrayList<SwapResponseItem> responseItems) {
        foundationModels = new ArrayList<>();
        // The first two items hold the range's start and end, the other four the period reference dates.
        if (responseItems.size() == 6) {
            ArrayList<SwapResponseItem> lastTwoResponseItems = new ArrayList<>(responseItems.subList(0, 2));
            ArrayList<Quantity> firstQuantities = new ArrayList<>(lastTwoResponseItems.get(0).getSymbolQuantities());
            ArrayList<Quantity> endQuantities = new ArrayList<>(lastTwoResponseItems.get(lastTwoResponseItems.size() - 1).getSymbolQuantities());
            endQuantitySave = new ArrayList<>(lastTwoResponseItems.get(lastTwoResponseItems.size() - 1).getSymbolQuantities());
            if (firstQuantities.size() != 0 && endQuantities.size() != 0) {
                // Iterates the response's own list, not the working copy, so removing matched
                // entries from the copies cannot disturb the loop.
                for (Quantity firstQuantity : lastTwoResponseItems.get(0).getSymbolQuantities()) {

                    for (Quantity endQuantity : endQuantities) {
                        if (endQuantity.getSymbol().equals(firstQuantity.getSymbol())) {
                            companySwapAnalysisFoundationModel = new CompanySwapAnalysisFoundationModel();
                            companySwapAnalysisFoundationModel.setShareName(endQuantity.getSymbol());
                            companySwapAnalysisFoundationModel.setSwapEnd(endQuantity.getQuantity());
                            companySwapAnalysisFoundationModel.setSwapFirst(firstQuantity.getQuantity());
                            companySwapAnalysisFoundationModel.setLotDiff(endQuantity.getQuantity() - firstQuantity.getQuantity());
                            companySwapAnalysisFoundationModel.setSwapEndPer(0);
                            companySwapAnalysisFoundationModel.setSwapFirstPer(0);
                            companySwapAnalysisFoundationModel.setLotDiffPer(0);
                            companySwapAnalysisFoundationModel.setDailyDiff(0);
                            companySwapAnalysisFoundationModel.setMonthlydiff(0);
                            companySwapAnalysisFoundationModel.setWeeklyDiff(0);
                            companySwapAnalysisFoundationModel.setThreemonthlyDiff(0);
                            // Removing the matched pair from both copies leaves only unmatched
                            // symbols, and the break stops at the first match for each start
                            // symbol.
                            firstQuantities.remove(firstQuantity);
                            endQuantities.remove(endQuantity);
                            foundationModels.add(companySwapAnalysisFoundationModel);
                            break;
                        }
                    }

                }
                // Leftover start-only and end-only symbols become rows as well, so every symbol
                // from either side appears once.
                addUnmatchedModels(firstQuantities, 0);
                addUnmatchedModels(endQuantities, 2);

            } else {
                // If one side is empty, every symbol of the other side is unmatched. If both sides
                // are empty, no rows are built.
                if (firstQuantities.size() != 0) {
                    addUnmatchedModels(firstQuantities, 0);
                } else if (endQuantities.size() != 0) {
                    addUnmatchedModels(endQuantities, 2);
                }
            }
            ArrayList<SwapResponseItem> otherResponses = new ArrayList<>(responseItems.subList(2, responseItems.size()));
            processSwapPeriods(otherResponses);

        }

    }


    /**
     * Items arrive in the order daily, weekly, monthly, three-monthly. Totals and shares are
     * computed only after all rows exist. The rows are then sorted ascending and reversed, so the
     * largest swapEnd comes first when the adapter receives them.
     */
    private void processSwapPeriods(ArrayList<SwapResponseItem> otherResponses) {
        ArrayList<Quantity> dailyQuantities = new ArrayList<>(otherResponses.get(0).getSymbolQuantities());
        ArrayList<Quantity> weeklyQuantities = new ArrayList<>(otherResponses.get(1).getSymbolQuantities());
        ArrayList<Quantity> monthlyQuantities = new ArrayList<>(otherResponses.get(2).getSymbolQuantities());
        ArrayList<Quantity> threeMonthlyQuantities = new ArrayList<>(otherResponses.get(3).getSymbolQuantities());
        applyPeriodDiff(dailyQuantities, SwapPeriodEnum.DAILY);
        applyPeriodDiff(weeklyQuantities, SwapPeriodEnum.WEEKLY);
        applyPeriodDiff(monthlyQuantities, SwapPeriodEnum.MONTHLY);
        applyPeriodDiff(threeMonthlyQuantities, SwapPeriodEnum.THREEMONTHLY);
        updateTotals();
        Collections.sort(foundationModels, (o1, o2) -> compareBySwapEnd(o1, o2));

        Collections.reverse(foundationModels);
        companySwapAnalysisRecyclerViewAdapter.setChangedItems(foundationModels);
    }

    /**
     * Applies the daily preset directly, without touching the toggle state.
     */
    private void loadDaily() {

        selectPeriod(SwapPeriodEnum.DAILY);
    }

    /**
     * If either picker date is flagged by isLastWeekDayAndHolidays, the date list stored earlier
     * is consulted and alert case 1 is shown, which clears the table on OK. Otherwise the six
     * calendars are rebuilt from the picker and data is loaded. Every caller clears the cache
     * first, so the load is a real fetch.
     */
    private void validateAndLoad() {
        Date start = doubleDatePicker.getStartDate();
        Date end = doubleDatePicker.getEndDate();
        updateDescription(doubleDatePicker.getStartDateString(), doubleDatePicker.getEndDateString(), "dd/MM/yyyy");
        if (!SwapDateHelpers.isLastWeekDayAndHolidays(start) && !SwapDateHelpers.isLastWeekDayAndHolidays(end)) {
            periodCalendars.clear();
            java.util.Calendar calendarStart = java.util.Calendar.getInstance();
            calendarStart.setTime(start);
            periodCalendars.add(calendarStart);
            java.util.Calendar calendarEnd = java.util.Calendar.getInstance();
            calendarEnd.setTime(end);
            periodCalendars.add(calendarEnd);
            Date endDate = doubleDatePicker.getEndDate();
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, endDate)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, endDate)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, endDate)[0]));
            periodCalendars.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, endDate)[0]));
            getCompanySwapAnalysisData();
        } else {
            showAlert(getString(R.string.strError), getResources().getString(R.string.strLastWeekDaysError), 1);
        }
    }

    protected void showToast(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }


    /**
     * Creates the adapter that populateModels and the header and arrow clicks depend on. Its
     * initial index sets the first window of header labels.
     */
    @Override
    protected void onViewAttached() {
        rvSwap.setHasFixedSize(true);
        rvSwap.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSwap.setItemAnimator(new DefaultItemAnimator());
        companySwapAnalysisRecyclerViewAdapter = new CompanySwapAnalysisRecyclerViewAdapter(getContext(),numberFormatHelper);
        rvSwap.setAdapter(companySwapAnalysisRecyclerViewAdapter);
        int index = companySwapAnalysisRecyclerViewAdapter.initializeIndex(0);
        setOperationHeaders(index);
    }

    @Override
    protected void onViewDetached() {

    }

    @NonNull
    @Override
    protected Class<CompanySwapAnalysisViewModel> getViewModelClass() {
        return CompanySwapAnalysisViewModel.class;
    }

    public MtxDoubleDatePicker getDoubleDatePicker() {
        return doubleDatePicker;
    }

    /**
     * The loader is optional: until setLoaderView is called, loading state is not shown.
     */
    public void hideLoading() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    /**
     * The arrows move the adapter's column window and relabel the headers to match. The
     * symbol-selection area hands the choice of company to viewInterface.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLeft) {
            int left = companySwapAnalysisRecyclerViewAdapter.decreaseIndex();
            setOperationHeaders(left);
        } else if (id == R.id.ivRight) {
            int right = companySwapAnalysisRecyclerViewAdapter.increaseIndex();
            setOperationHeaders(right);
        } else if (id == R.id.llRefresh) {
            refresh();
        } else if (id == R.id.llTriggerSymbolSelection) {
            viewInterface.openAgentSelection();
        }
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(context).inflate(R.layout.swap_foundation_analysis_view, this, true);
        // Records whether the view starts without a company, so the first empty load stays silent.
        firstLoad = selectedCompany == null;
        bindViews();
        // Starts the chain that leads to the first data load: date list, then daily toggle, then
        // selectPeriod.
        getSwapAnalysisHolidays();
    }


    /**
     * Clearing the cache forces validateAndLoad to issue a new request.
     */
    public void refresh() {
        swapResponseItems.clear();
        validateAndLoad();
    }

    /**
     * Replaces the picker used for every date read. The listener and maximum dates set in
     * bindViews remain on the picker that was bound there.
     */
    public void setDoubleDatePicker(MtxDoubleDatePicker doubleDatePicker) {
        this.doubleDatePicker = doubleDatePicker;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * A null value is ignored. bindViews must have run, because the search field is written here.
     * The cache is cleared so the new company's data is fetched for the current picker range.
     */
    public void setSelectedFound(String selectedFound) {
        if (selectedFound != null) {
            this.selectedCompany = selectedFound;
            etSearchSelected.setText(selectedFound);
            swapResponseItems.clear();
            validateAndLoad();
        }
    }

    public void showLoading() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }


}
