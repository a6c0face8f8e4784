/*
 * Shows, for one stock symbol, how each agent's swap quantity changed between a start date and an
 * end date, and how it compares with the start of a daily, weekly, monthly and three-monthly
 * period. On creation it loads a date list from the view model and then checks the daily period
 * option, whose listener fills the date picker and a six-entry dateRange and asks the view model
 * for six responses in that same order. The responses are kept in cachedResponses, and
 * buildShareModels turns them into one SwapShareModel per agent. The row with the largest end
 * quantity fills the total labels, and the remaining rows go to the adapter. Period options, the
 * date picker, refresh and symbol changes each rebuild dateRange and then either fetch again or
 * reuse the cache, and a request counter drops answers from fetches that a newer one has replaced.
 */
package com.belmenex.swapanalysislibrary.ui.stock;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.CheckableLinearLayout;
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.swap.Quantity;
import com.belmenex.dumrul.rest.models.swap.SwapResponseItem;
import com.belmenex.swapanalysislibrary.R;
import com.belmenex.swapanalysislibrary.data.StockSwapAnalysisRecyclerViewAdapter;
import com.belmenex.swapanalysislibrary.ui.viewInterface.ItemClickListener;
import com.belmenex.swapanalysislibrary.utils.SwapDateHelpers;
import com.belmenex.swapanalysislibrary.utils.SwapDecimalFormat;
import com.belmenex.swapanalysislibrary.utils.SwapPeriodEnum;
import com.belmenex.swapanalysislibrary.vo.SwapShareModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Row taps from the adapter and clicks on the arrows, the refresh area and the symbol trigger are
 * all routed to this instance; viewModel, viewInterface and lifecycleOwner come from CustomView.
 */
public class StockSwapAnalysisView extends CustomView<StockSwapAnalysisViewModel, StockSwapAnalysisViewInterface> implements ItemClickListener {

    public MtxTextView tvDesc;
    public MtxTextView tvHeaderOne;
    public MtxTextView tvHeaderTwo;
    public MtxTextView tvHeaderThree;
    public MtxTextView tvHeaderFour;
    public LinearLayout llRefresh;
    public LinearLayout llTriggerSymbolSelection;
    public LinearLayout symbolSelectionPartLinearLayout;
    /**
     * Shows the current symbol; set in bindViews from the Bundle value and again in
     * setSelectedSymbol.
     */
    public MtxTextView  etSearchSelected;
    public MtxTextView tvRefresh;
    public MtxTextView tvDaily;
    public MtxTextView tvWeekly;
    public MtxTextView tvMonthly;
    public MtxTextView tvThreeMonthly;
    public ImageView ivLeft;
    public ImageView ivRight;
    public MtxTextView tvTotalTwo;
    public MtxTextView tvTotalThree;
    public MtxTextView tvSwapInfo;
    public RecyclerView rvSwap;

    /**
     * Bundle key that onCreate reads the initial symbol from; when the key is missing,
     * selectedSymbol stays null.
     */
    public static final String SYMBOL_NAME_KEY = "view_symbol_name_key";
    public static final String SHOW_SYMBOL_SELECTION_PART = "SHOW_SYMBOL_SELECTION_PART";
    /**
     * Pattern used to format today's date when it is compared as a string with the date of a
     * cached response.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /** True when no symbol was given at creation; suppresses the first missing-symbol warning once. */
    private boolean initialSymbolMissing;

    @Inject
    NumberFormatHelper numberFormatHelper;

    private View rootView;

    /**
     * Close prices parsed from the first-date and end-date responses; each falls back to 0 when
     * parsing fails, which makes every value product built from it 0.
     */
    private double firstClose = 0.d;
    private double lastClose = 0.d;
    /**
     * Quantities of the entry whose agent is TOPLAM on the end-date and first-date responses; when
     * one is 0, the matching share percentages are set to 0 rather than divided by it.
     */
    private double lastTotalQuantity = 0.d;
    private double firstTotalQuantity = 0.d;
    /**
     * Scratch model reassigned for each matched agent in buildShareModels; after a build it refers
     * to the last matched row.
     */
    public SwapShareModel swapShareModel;
    /**
     * Row taken out of the list because it has the largest end quantity; its end and first
     * quantities fill tvTotalTwo and tvTotalThree.
     */
    public SwapShareModel swapShareModelTotal;
    /**
     * Copy of the end-date response's agent quantities, taken again on every six-response build.
     */
    public ArrayList<Quantity> endQuantitySave;
    private String selectedSymbol;
    /**
     * Rows built from the latest responses. Null until the first build and emptied at the start of
     * each build, it is handed to the adapter after the total row is removed, so row positions
     * match its indices.
     */
    private List<SwapShareModel> shareModels;
    /**
     * Static, so every instance in the process shares it: while it is true, selecting a period
     * shows the info message and waits for its dismissal to load, and that dismissal sets it to
     * false.
     */
    public static boolean isSwapDesc = true;
    /**
     * One direction flag shared by all four headers; each header click flips it, and here it only
     * chooses which active arrow icon to show.
     */
    private boolean sortDescending = false;
    private MtxLoaderView loaderView;
    private StockSwapAnalysisRecyclerViewAdapter adapter;
    /**
     * Preset period options; checking one selects that period, and all of them are unchecked when
     * a range is picked by hand.
     */
    private CheckableLinearLayout dailyPeriodLayout;
    private CheckableLinearLayout weeklyPeriodLayout;
    private CheckableLinearLayout monthlyPeriodLayout;
    private CheckableLinearLayout threeMonthlyPeriodLayout;
    /**
     * Read only in bindViews, where it decides the default visibility of the built-in symbol
     * selection part.
     */
    private boolean useExternalSelectionView = false;
    /**
     * Bound from the layout in bindViews; setDoubleDatePicker can replace it, after which reloads
     * read the dates of the replacement.
     */
    private MtxDoubleDatePicker datePicker;
    private static final Locale TURKISH_LOCALE = new Locale("tr", "TR");

    /**
     * Six calendars in the order the responses are expected: picker start, picker end, then the
     * start of the daily, weekly, monthly and three-monthly periods computed from the picker's end
     * date; every fetch sends this list to the view model.
     */
    private List<Calendar> dateRange = new ArrayList<>();
    /** 6 response: [0]=ilk tarih, [1]=son tarih, [2]=günlük, [3]=haftalık, [4]=aylık, [5]=üçaylık. */
    private ArrayList<SwapResponseItem> cachedResponses = new ArrayList<>();
    /** Number of the latest swap request; responses of earlier requests are ignored. */
    private int swapRequestId;

    public StockSwapAnalysisView(Context context) {
        super(context);
    }

    public StockSwapAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    /**
     * Sets up the list when the view is attached. It needs rvSwap to have been bound by bindViews
     * and numberFormatHelper to have been injected, and it starts the header labels at the index
     * the adapter returns from initializeIndex(0).
     */
    @Override
    protected void onViewAttached() {
        rvSwap.setHasFixedSize(true);
        rvSwap.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSwap.setItemAnimator(new DefaultItemAnimator());
        adapter = new StockSwapAnalysisRecyclerViewAdapter(getContext(), numberFormatHelper);
        // The adapter reports row taps back through onItemClicked.
        adapter.setClickListener(this);
        rvSwap.setAdapter(adapter);
        setOperationHeaders(adapter.initializeIndex(0));
    }

    @Override
    protected void onViewDetached() {
    }

    @NonNull
    @Override
    protected Class<StockSwapAnalysisViewModel> getViewModelClass() {
        return StockSwapAnalysisViewModel.class;
    }

    public MtxDoubleDatePicker getDoubleDatePicker() {
        return datePicker;
    }

    /**
     * Skipped when no loader has been given through setLoaderView.
     */
    public void hideLoading() {
        if(loaderView != null){
            loaderView.hideLoader();
        }
    }

    protected void showToast(final String txt) {
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    /**
     * The arrows move the adapter's column window and relabel the headers, and the highlight is
     * cleared because the highlighted position now shows a different column.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            // -1 matches none of the header ids, so highlightHeader takes its all-passive branch.
            highlightHeader(-1);
            setOperationHeaders(adapter.descreaseIndex());
        } else if (view.getId() == R.id.ivRight) {
           highlightHeader(-1);
            setOperationHeaders(adapter.increaseIndex());
        }else if(view.getId() == R.id.llRefresh){
            refresh();
        }else if(view.getId() == R.id.llTriggerSymbolSelection){
            // Symbol choice is left to the host through viewInterface; setSelectedSymbol is the
            // way a chosen symbol is applied.
            viewInterface.openSymbolSelection();
        }
    }

    /**
     * Inflates with attachToRoot true, so inflate returns this view and rootView is the view
     * itself. It then reads the symbol, binds the views and starts the date-list load, whose
     * success starts the first period selection.
     */
    @Override
    public void onCreate(final Context context, final Bundle arg) {
        rootView = LayoutInflater.from(context).inflate(R.layout.swap_share_analysis_view, this, true);
        selectedSymbol = arg.getString(SYMBOL_NAME_KEY);
        // Remembered so that the first load attempt made without a symbol stays silent instead of
        // showing a warning.
        initialSymbolMissing = (selectedSymbol == null);
        bindViews();
        // Has to come after bindViews, because the date-list callback checks dailyPeriodLayout and
        // the period selection writes to the date picker.
        getSwapAnalysisHolidays();
    }

    /**
     * The position is checked against shareModels, the same list the adapter received after the
     * total row was removed.
     */
    @Override
    public void onItemClicked(int position) {
        if(shareModels.size() > position){
            viewInterface.itemRowClicked(shareModels.get(position));
        }
    }

    /**
     * Clearing the cache makes getSymbolSwapAnalysisData fetch new data instead of rebuilding rows
     * from the previous responses.
     */
    public void refresh(){
        cachedResponses.clear();
        reloadWithDateRange();
    }

    public void setDoubleDatePicker(MtxDoubleDatePicker doubleDatePicker) {
        this.datePicker = doubleDatePicker;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * A null symbol is ignored. Otherwise the cache is dropped because its responses belong to the
     * old symbol, and data is reloaded for the picker's current range.
     */
    public void setSelectedSymbol(String symbol){
        if(symbol != null){
            selectedSymbol = symbol;
            etSearchSelected.setText(symbol);
            cachedResponses.clear();
            reloadWithDateRange();
        }
    }

    /**
     * Uses symbolSelectionPartLinearLayout, which only bindViews assigns, so this works only once
     * onCreate has run.
     */
    public void setUseExternalSelectionView(boolean use){
        useExternalSelectionView = use;
        if(use){
            symbolSelectionPartLinearLayout.setVisibility(GONE);
        }else{
            symbolSelectionPartLinearLayout.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        if(loaderView != null)
            loaderView.showLoader();
    }

    /**
     * ViewModel'den tek callback ile alınan 6 response'u kullanır:
     * [0]=ilk tarih, [1]=son tarih, [2]=günlük, [3]=haftalık, [4]=aylık, [5]=üçaylık.
     */
    private void getSymbolSwapAnalysisData() {
        // An empty cache means a request to the view model; when cached responses are present,
        // rows are rebuilt from them with no request.
        if (cachedResponses.isEmpty()) {
            if (selectedSymbol == null || selectedSymbol.isEmpty()) {
                // Initial load (symbol not yet set): silently skip once. Otherwise: show warning.
                if (initialSymbolMissing) {
                    initialSymbolMissing = false;
                } else {
                    showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSymbol), 2);
                }
                return;
            }

            // Each fetch takes a new id, and the observer keeps it and ignores every callback once
            // a newer fetch has started. For example, with fetches 1 and 2 both in flight, only
            // callbacks carrying requestId 2 reach onSymbolDataResponse, so a slow older answer
            // cannot overwrite the rows of a newer symbol or range.
            final int requestId = ++swapRequestId;
            // dateRange must already hold its six entries; every caller path rebuilds it before
            // getting here.
            viewModel.getSymbolMSAData(selectedSymbol, dateRange)
                    .observe(lifecycleOwner, s -> {
                        if (requestId == swapRequestId) {
                            onSymbolDataResponse(s);
                        }
                    });
        } else {
            buildShareModels(cachedResponses);
        }
    }

    /**
     * Requests the date list from a fixed start date up to now; onDateListResponse hands the
     * result to SwapDateHelpers.
     */
    private void getSwapAnalysisHolidays() {
        Date startDate = SwapDateHelpers.formatDateThree("2005-01-01", DATE_PATTERN);
        Date endDate = new Date();
        viewModel.getDateList(startDate, endDate)
                .observe(lifecycleOwner, this::onDateListResponse);
    }

    /**
     * Column one always shows headers[0], and the other three show a window starting at index + 1:
     * index 0 gives headers 1 to 3, and index 2 gives headers 3 to 5. The array needs at least
     * index + 4 entries. The listeners are set again on every call so that they capture the
     * current index and sort the column that is actually shown.
     */
    private void setOperationHeaders(int index) {
        String[] headers = getResources().getStringArray(R.array.arrayShareHeaders);
        tvHeaderOne.setText(headers[0]);
        tvHeaderTwo.setText(headers[index + 1]);
        tvHeaderThree.setText(headers[index + 2]);
        tvHeaderFour.setText(headers[index + 3]);

        // The first column always sorts with -1, whatever the window index is.
        tvHeaderOne.setOnClickListener(v -> onFirstHeaderClick(v));
        tvHeaderTwo.setOnClickListener(v -> onSecondHeaderClick(index, v));
        tvHeaderThree.setOnClickListener(v -> onThirdHeaderClick(index, v));
        tvHeaderFour.setOnClickListener(v -> onFourthHeaderClick(index, v));
    }

    /**
     * Turns six responses into rows: entries 0 and 1 give the range comparison, and entries 2 to 5
     * give the period differences. Any other count leaves shareModels empty and returns before the
     * totals or the adapter are touched.
     */
    private void buildShareModels(ArrayList<SwapResponseItem> responses) {
        shareModels = new ArrayList<>();
        if (responses.size() != 6) {
            return;
        }
        ArrayList<SwapResponseItem> rangeResponses = new ArrayList<>(responses.subList(0, 2));
        // Working copies: matched agents are removed from them, so whatever remains afterwards is
        // the unmatched set, while the responses' own lists stay unchanged for later rebuilds from
        // the cache.
        ArrayList<Quantity> firstQuantities = new ArrayList<>(rangeResponses.get(0).getAgentQuantities());
        ArrayList<Quantity> endQuantities = new ArrayList<>(rangeResponses.get(rangeResponses.size() - 1).getAgentQuantities());
        // Each total comes from that date's TOPLAM entry and is the denominator of that date's
        // share percentages.
        firstTotalQuantity = getTotalQuantity(firstQuantities);
        lastTotalQuantity = getTotalQuantity(endQuantities);
        // A close value that is null or cannot be parsed becomes 0, which zeroes every value
        // product for that date instead of stopping the build.
        try {
            firstClose = Double.parseDouble(rangeResponses.get(0).getClose());
        } catch (Exception e) {
            firstClose = 0.0;
        }
        try {
            lastClose = Double.parseDouble(rangeResponses.get(rangeResponses.size() - 1).getClose());
        } catch (Exception e) {
            lastClose = 0.0;
        }
        endQuantitySave = new ArrayList<>(rangeResponses.get(rangeResponses.size() - 1).getAgentQuantities());

        // Matching runs only when both dates have entries; otherwise every entry on the non-empty
        // side becomes an unmatched row.
        if (firstQuantities.size() != 0 && endQuantities.size() != 0) {
            // Iterates the response's own list, not firstQuantities, so removing from the copy
            // inside the loop does not disturb this iteration.
            for (Quantity firstQuantity : rangeResponses.get(0).getAgentQuantities()) {
                for (Quantity endQuantity : endQuantities) {
                    // Agents are matched by exact string equality; the view model turns the code
                    // into a display name, and the raw code is kept for the period lookups.
                    if (endQuantity.getAgent().equals(firstQuantity.getAgent())) {
                        swapShareModel = new SwapShareModel();
                        swapShareModel.setCompanyName(viewModel.convertCodeToDisplayName(firstQuantity.getAgent()));
                        swapShareModel.setCompanyCode(endQuantity.getAgent());
                        double swapOne = firstQuantity.getQuantity();
                        double swapTwo = endQuantity.getQuantity();
                        swapShareModel.setSwapFirst(swapOne);
                        swapShareModel.setSwapEnd(swapTwo);

                        // Example: 200 lots on the first date and 300 on the end date, with totals
                        // of 1000 and 1200, give lotdiff 100, shares of 20% and 25%, and a lot
                        // change of 50%; a zero denominator gives 0 instead of a division.
                        double lotdiffDouble = swapTwo - swapOne;
                        double swapFirstPerDouble = firstTotalQuantity != 0 ? (swapOne * 100 / firstTotalQuantity) : 0;
                        double swapEndPerDouble = lastTotalQuantity != 0 ? (swapTwo * 100 / lastTotalQuantity) : 0;
                        double lotDiffPerDouble = swapOne != 0 ? ((lotdiffDouble / swapOne) * 100) : 0;

                        swapShareModel.setLotdiff(lotdiffDouble);
                        swapShareModel.setSwapFirstPer(SwapDecimalFormat.digitTwoDouble(swapFirstPerDouble));
                        swapShareModel.setSwapEndPer(SwapDecimalFormat.digitTwoDouble(swapEndPerDouble));
                        swapShareModel.setLotDiffPer(SwapDecimalFormat.digitTwoDouble(lotDiffPerDouble));

                        // Value on each date is quantity times that date's close; with closes of
                        // 10 and 12, the example above gives 2000 and 3600, a difference of 1600.
                        double milyonOne = swapOne * firstClose;
                        double milyonTwo = swapTwo * lastClose;
                        swapShareModel.setMilyOne(milyonOne);
                        swapShareModel.setMilyTwo(milyonTwo);
                        swapShareModel.setmTLDiff(milyonTwo - milyonOne);

                        // Period differences start at 0 and are filled in later by
                        // applyPeriodDiffs.
                        swapShareModel.setDailyDiff(0.0);
                        swapShareModel.setMonthlyDiff(0.0);
                        swapShareModel.setWeeklyDiff(0.0);
                        swapShareModel.setThreeMonthyDiff(0.0);

                        // Removing from endQuantities during its own iteration avoids a
                        // ConcurrentModificationException only because the loop breaks at once,
                        // before the iterator advances again.
                        firstQuantities.remove(firstQuantity);
                        endQuantities.remove(endQuantity);
                        shareModels.add(swapShareModel);
                        break;
                    }
                }
            }
            // Leftovers are agents present only on the first date (side 0) and agents present only
            // on the end date (side 1).
            addUnmatchedModels(firstQuantities, 0);
            addUnmatchedModels(endQuantities, 1);
        } else {
            if (firstQuantities.size() != 0) {
                addUnmatchedModels(firstQuantities, 0);
            } else if (endQuantities.size() != 0) {
                addUnmatchedModels(endQuantities, 1);
            }
        }

        // Entries 2 to 5 are the daily, weekly, monthly and three-monthly responses, in dateRange
        // order.
        ArrayList<SwapResponseItem> periodResponses = new ArrayList<>(responses.subList(2, responses.size()));
        applyPeriodDiffsAndTotals(periodResponses);
    }

    /**
     * Adds rows for agents found on only one date: side 0 means the position is gone by the end
     * date, and side 1 means it appeared. The company code stays unset, so applyPeriodDiffs falls
     * back to the company name, which here is the raw agent string. Example: side 0 with 50 lots
     * and a first close of 10 gives lotdiff -50, a first value of 500 and a value difference of
     * -500.
     */
    private void addUnmatchedModels(ArrayList<Quantity> quantities, int side) {
        if (quantities.size() <= 0) return;
        for (Quantity quantity : quantities) {
            SwapShareModel swapShareModel = new SwapShareModel();
            swapShareModel.setCompanyName(quantity.getAgent());
            // A side other than 0 or 1 sets none of the quantity fields; only the period
            // differences below are zeroed.
            switch (side) {
                case 0:
                    swapShareModel.setSwapFirst(quantity.getQuantity());
                    swapShareModel.setSwapEnd(0.0);
                    swapShareModel.setLotdiff(SwapDecimalFormat.digitTwoDouble(0.0 - quantity.getQuantity()));
                    swapShareModel.setSwapFirstPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setSwapEndPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setLotDiffPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setMilyOne(quantity.getQuantity() * firstClose);
                    swapShareModel.setMilyTwo(0.0);
                    swapShareModel.setmTLDiff(0.0 - (quantity.getQuantity() * firstClose));
                    break;
                case 1:
                    swapShareModel.setSwapFirst(0.0);
                    swapShareModel.setSwapEnd(quantity.getQuantity());
                    // Example: side 1 with 40 lots and a last close of 12 gives lotdiff 40 and an
                    // end value of 480; all percentages stay 0.
                    swapShareModel.setLotdiff(SwapDecimalFormat.digitTwoDouble(quantity.getQuantity() - 0.0));
                    swapShareModel.setSwapFirstPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setSwapEndPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setLotDiffPer(SwapDecimalFormat.digitTwoDouble(0.0));
                    swapShareModel.setMilyOne(0.0);
                    swapShareModel.setMilyTwo(quantity.getQuantity() * lastClose);
                    swapShareModel.setmTLDiff((quantity.getQuantity() * lastClose) - 0.0);
                    break;
            }
            swapShareModel.setDailyDiff(0.0);
            swapShareModel.setMonthlyDiff(0.0);
            swapShareModel.setWeeklyDiff(0.0);
            swapShareModel.setThreeMonthyDiff(0.0);
            shareModels.add(swapShareModel);
        }
    }

    /**
     * Gives the header whose view id is passed the host's active colour and the other headers the
     * passive colour; any other value, such as -1, makes all four passive. Both colours are
     * resolved on every call from theme attributes that viewInterface supplies.
     */
    private void highlightHeader(int column) {
        int activeColor = ViewUtil.getAttributeColor(getContext(), viewInterface.getHeaderActiveColor());
        int passiveColor = ViewUtil.getAttributeColor(getContext(), viewInterface.getHeaderPassiveColor());
        if (column == R.id.tvHeaderOne) {
            tvHeaderOne.setTextColor(activeColor);
            tvHeaderTwo.setTextColor(passiveColor);
            tvHeaderThree.setTextColor(passiveColor);
            tvHeaderFour.setTextColor(passiveColor);
        } else if (column == R.id.tvHeaderTwo) {
            tvHeaderOne.setTextColor(passiveColor);
            tvHeaderTwo.setTextColor(activeColor);
            tvHeaderThree.setTextColor(passiveColor);
            tvHeaderFour.setTextColor(passiveColor);
        } else if (column == R.id.tvHeaderThree) {
            tvHeaderOne.setTextColor(passiveColor);
            tvHeaderTwo.setTextColor(passiveColor);
            tvHeaderThree.setTextColor(activeColor);
            tvHeaderFour.setTextColor(passiveColor);
        } else if (column == R.id.tvHeaderFour) {
            tvHeaderOne.setTextColor(passiveColor);
            tvHeaderTwo.setTextColor(passiveColor);
            tvHeaderThree.setTextColor(passiveColor);
            tvHeaderFour.setTextColor(activeColor);
        } else {
            tvHeaderOne.setTextColor(passiveColor);
            tvHeaderTwo.setTextColor(passiveColor);
            tvHeaderThree.setTextColor(passiveColor);
            tvHeaderFour.setTextColor(passiveColor);
        }
    }

    /**
     * Looks up every child view, wires the listeners and sets the picker limits. It runs once from
     * onCreate after inflation, and later methods assume these fields are set.
     */
    private void bindViews() {
        dailyPeriodLayout = rootView.findViewById(R.id.llDaily);
        weeklyPeriodLayout = rootView.findViewById(R.id.llWeekly);
        monthlyPeriodLayout = rootView.findViewById(R.id.llMonthly);
        threeMonthlyPeriodLayout = rootView.findViewById(R.id.llThreeMonthly);
        llRefresh = rootView.findViewById(R.id.llRefresh);
        llTriggerSymbolSelection = rootView.findViewById(R.id.llTriggerSymbolSelection);
        symbolSelectionPartLinearLayout = rootView.findViewById(R.id.swapShareAnalysisView_linerLayout_symbolSelectionPart);
        etSearchSelected = rootView.findViewById(R.id.etSearchSelected);
        etSearchSelected.setText(selectedSymbol);
        tvRefresh = rootView.findViewById(R.id.tvRefresh);
        tvDaily = rootView.findViewById(R.id.tvDaily);
        tvWeekly = rootView.findViewById(R.id.tvWeekly);
        tvMonthly = rootView.findViewById(R.id.tvMonthly);
        tvThreeMonthly = rootView.findViewById(R.id.tvThreeMonthly);
        // rootView is this view itself, so the view's own findViewById searches the same tree.
        tvTotalTwo = findViewById(R.id.tvTotalTwo);
        tvTotalThree = findViewById(R.id.tvTotalThree);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvHeaderOne = rootView.findViewById(R.id.tvHeaderOne);
        tvHeaderTwo = rootView.findViewById(R.id.tvHeaderTwo);
        tvHeaderThree = rootView.findViewById(R.id.tvHeaderThree);
        tvHeaderFour = rootView.findViewById(R.id.tvHeaderFour);
        ivLeft = rootView.findViewById(R.id.ivLeft);
        ivRight = rootView.findViewById(R.id.ivRight);
        tvSwapInfo = rootView.findViewById(R.id.tvSwapInfo);
        // The info text starts out visible; it is hidden when data arrives or when the info alert
        // is dismissed.
        tvSwapInfo.setVisibility(VISIBLE);
        rvSwap = rootView.findViewById(R.id.rvSwap);
        datePicker = rootView.findViewById(R.id.v_double_date_picker);
        // Picking either date leads to a reload through onDatePickerChanged; ordering errors
        // reported by the picker open alerts whose dismissal clears the list.
        datePicker.setEventListener(new MtxDoubleDatePicker.EventListener() {
            @Override
            public void onStartDateSelected(Date date) {
                onDatePickerChanged();
            }

            @Override
            public void onEndDateSelected(Date date) {
                onDatePickerChanged();
            }

            @Override
            public void onRefreshClicked(Date startDate, Date endDate) {
            }

            @Override
            public void onError(MtxDoubleDatePicker.ErrorCode errorCode) {
                switch (errorCode) {
                    case EndDateMustBeBiggerThenStartDate: {
                        String title = getString(R.string.strError);
                        String message = getResources().getString(R.string.strCompareToDateError2);
                        showAlert(title, message, 1);
                    }
                    break;
                    case StartDateMustBeSmallerThenEndDate: {
                        String title = getString(R.string.strError);
                        String message = (getResources().getString(R.string.strCompareToDateError));
                        showAlert(title, message, 1);
                    }
                    break;
                }
            }
        });
        // Neither date can be picked later than today.
        datePicker.setMaxStartDate(Calendar.getInstance().getTime());
        datePicker.setMaxEndDate(Calendar.getInstance().getTime());

        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);

        // Each listener acts only when its option becomes checked, so unchecking the options in
        // onDatePickerChanged starts no load.
        dailyPeriodLayout.setCheckedChangeListener(this::onDailyChecked);
        weeklyPeriodLayout.setCheckedChangeListener(this::onWeeklyChecked);
        monthlyPeriodLayout.setCheckedChangeListener(this::onMonthlyChecked);
        threeMonthlyPeriodLayout.setCheckedChangeListener(this::onThreeMonthlyChecked);
        llRefresh.setOnClickListener(this);
        llTriggerSymbolSelection.setOnClickListener(this);

        // Without an external selector, the built-in symbol selection part is hidden when a symbol
        // came in the Bundle and shown when none did.
        if (!useExternalSelectionView) {
            if(selectedSymbol != null){
                symbolSelectionPartLinearLayout.setVisibility(GONE);
            }else{
                symbolSelectionPartLinearLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Reloads for the picker's current dates. The description is built from the picker's
     * dd/MM/yyyy strings, and a start or end date flagged by isLastWeekDayAndHolidays stops the
     * reload with an alert whose dismissal clears the list; otherwise dateRange is rebuilt in the
     * six-response order before loading.
     */
    private void reloadWithDateRange() {
        Date startDate = datePicker.getStartDate();
        Date endDate = datePicker.getEndDate();
        updateDescription(datePicker.getStartDateString(), datePicker.getEndDateString(), "dd/MM/yyyy");
        if (SwapDateHelpers.isLastWeekDayAndHolidays(startDate) || SwapDateHelpers.isLastWeekDayAndHolidays(endDate)) {
            showAlert(getString(R.string.strError), getResources().getString(R.string.strLastWeekDaysError), 1);
            return;
        }
        dateRange.clear();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        dateRange.add(startCal);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        dateRange.add(endCal);
        // Period starts are computed from the picker's end date, so the daily to three-monthly
        // differences compare with the chosen end date and not with today.
        Date periodAnchor = datePicker.getEndDate();
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, periodAnchor)[0]));
        getSymbolSwapAnalysisData();
    }

    /**
     * Handles each status the observed data reports. Loading shows the loader, an error hides it
     * and shows the message as a toast, and a success with a non-empty list fills the cache and
     * builds the rows. A null response only hides the loader.
     */
    private void onSymbolDataResponse(Response response) {
        if (response == null) {
            Log.e("MSAVIEW", "response null");
            hideLoading();
            return;
        }

        if (response.status == Status.LOADING) {
            Log.e("MSAVIEW", "loadding");
            showLoading();
        } else if (response.status == Status.ERROR) {
            hideLoading();
            showToast(response.message);
        } else {
            if (response.data != null && ((ArrayList) response.data).size() != 0) {
                tvSwapInfo.setVisibility(GONE);
                rvSwap.setVisibility(VISIBLE);
                hideLoading();
                // A fetch starts only while the cache is empty; this append fills it, and later
                // rebuilds read from it.
                cachedResponses.addAll((ArrayList<SwapResponseItem>) response.data);
                buildShareModels((ArrayList<SwapResponseItem>) response.data);
                Log.e("MSAVIEW", "success" + ((ArrayList) response.data).size());
            } else {
                // Action type 3 attaches no listener, so the list and totals are hidden here rather
                // than on dismissing this alert.
                tvTotalTwo.setText("");
                tvTotalThree.setText("");
                rvSwap.setVisibility(GONE);
                tvSwapInfo.setVisibility(VISIBLE);
                hideLoading();
                showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSwapAnalysis), 3);
            }
        }
    }

    /**
     * Mirrors the loading, error and null handling of onSymbolDataResponse for the date list.
     */
    private void onDateListResponse(Response response) {
        if (response == null) {
            hideLoading();
        } else if (response.status == Status.LOADING) {
            showLoading();
        } else if (response.status == Status.ERROR) {
            hideLoading();
            showToast(response.message);
        } else {
            SwapDateHelpers.setDateList((ArrayList) response.data);
            hideLoading();
            // The date list is stored above before this check, whose listener leads to
            // selectPeriod(DAILY), the first period selection.
            dailyPeriodLayout.setChecked(true);
        }
    }

    private void onDailyChecked(boolean isChecked) {
        if (isChecked) selectPeriod(SwapPeriodEnum.DAILY);
    }

    private void onWeeklyChecked(boolean isChecked) {
        if (isChecked) selectPeriod(SwapPeriodEnum.WEEKLY);
    }

    private void onMonthlyChecked(boolean isChecked) {
        if (isChecked) selectPeriod(SwapPeriodEnum.MONTHLY);
    }

    private void onThreeMonthlyChecked(boolean isChecked) {
        if (isChecked) selectPeriod(SwapPeriodEnum.THREEMONTHLY);
    }

    /**
     * Sets the picker and the description to the chosen period counted from today and rebuilds
     * dateRange. It then either shows the one-time info message, whose dismissal loads the data,
     * or loads the data itself, reusing the cache when it can.
     */
    private void selectPeriod(SwapPeriodEnum period) {
        // getPeriodDate returns yyyy-MM-dd strings, with [0] the period start and [1] its end, so
        // both are parsed with that pattern.
        String[] selectedDate = SwapDateHelpers.getPeriodDate(period, Calendar.getInstance().getTime());
        datePicker.setStartDate(SwapDateHelpers.formatDateTwo(selectedDate[0], "yyyy-MM-dd"));
        datePicker.setEndDate(SwapDateHelpers.formatDateTwo(selectedDate[1], "yyyy-MM-dd"));
        updateDescription(selectedDate[0], selectedDate[1], "yyyy-MM-dd");
        dateRange.clear();
        dateRange.add(SwapDateHelpers.formatCalendar(selectedDate[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(selectedDate[1]));
        // Period starts use the picker end date that was just set, as in reloadWithDateRange and
        // onDatePickerChanged.
        Date periodAnchor = datePicker.getEndDate();
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, periodAnchor)[0]));
        dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, periodAnchor)[0]));

        if (isSwapDesc) {
            String title = getString(R.string.strInfo);
            String message = getString(R.string.strSwapShowMessage);
            showAlert(title, message, 0);
        } else {
            // The cache can be reused only if it holds all six responses and its end-date
            // response, at index 1, is dated today.
            boolean isTodaySelected = false;
            if (cachedResponses.size() > 2) {
                // Today is formatted with the same pattern so the two can be compared as strings.
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN, TURKISH_LOCALE);
                String todayStr = sdf.format(Calendar.getInstance().getTime());
                isTodaySelected = cachedResponses.get(1).getDate().equals(todayStr);
            }

            if (cachedResponses.size() != 6 || !isTodaySelected) {
                cachedResponses.clear();
                getSymbolSwapAnalysisData();
            } else {
                // Reuse the cache: replace the first-date response with the chosen period's response.
                cachedResponses.remove(0);
                // After the removal the list reads end, daily, weekly, monthly, three-monthly, so
                // get(1) to get(4) select the period response. For example, WEEKLY inserts the
                // weekly response at the front, giving weekly, end, daily, weekly, monthly,
                // three-monthly, and the rows then compare the weekly start with the end.
                switch (period) {
                    case DAILY:
                        cachedResponses.add(0, cachedResponses.get(1));
                        break;
                    case WEEKLY:
                        cachedResponses.add(0, cachedResponses.get(2));
                        break;
                    case MONTHLY:
                        cachedResponses.add(0, cachedResponses.get(3));
                        break;
                    case THREEMONTHLY:
                        cachedResponses.add(0, cachedResponses.get(4));
                        break;
                    default:
                        break;
                }
                buildShareModels(cachedResponses);
            }
        }
    }

    /**
     * Sets each row's difference for one period as its end quantity minus the same agent's
     * quantity at the period start. An agent missing from that response counts as 0, so its
     * difference equals its end quantity. Example: an end quantity of 300 and a weekly start of
     * 250 give a weekly difference of 50.
     */
    private void applyPeriodDiffs(ArrayList<Quantity> periodQuantities, SwapPeriodEnum periodEnum) {
        if (shareModels.size() == 0) return;
        for (SwapShareModel model : shareModels) {
            // Rows from addUnmatchedModels have no company code, so their name, the raw agent
            // string, is used as the lookup key.
            double periodQty = findQuantity(periodQuantities, model.getCompanyCode() != null ? model.getCompanyCode() : model.getCompanyName());
            switch (periodEnum) {
                case DAILY: model.setDailyDiff(model.getSwapEnd() - periodQty); break;
                case WEEKLY: model.setWeeklyDiff(model.getSwapEnd() - periodQty); break;
                case MONTHLY: model.setMonthlyDiff(model.getSwapEnd() - periodQty); break;
                case THREEMONTHLY: model.setThreeMonthyDiff(model.getSwapEnd() - periodQty); break;
                default: break;
            }
        }
    }

    /**
     * Expects exactly four responses in daily, weekly, monthly and three-monthly order, as
     * buildShareModels passes them.
     */
    private void applyPeriodDiffsAndTotals(ArrayList<SwapResponseItem> periodResponses) {
        ArrayList<Quantity> dailyQuantities = new ArrayList<>(periodResponses.get(0).getAgentQuantities());
        ArrayList<Quantity> weeklyQuantities = new ArrayList<>(periodResponses.get(1).getAgentQuantities());
        ArrayList<Quantity> monthlyQuantities = new ArrayList<>(periodResponses.get(2).getAgentQuantities());
        ArrayList<Quantity> threeMonthlyQuantities = new ArrayList<>(periodResponses.get(3).getAgentQuantities());
        applyPeriodDiffs(dailyQuantities, SwapPeriodEnum.DAILY);
        applyPeriodDiffs(weeklyQuantities, SwapPeriodEnum.WEEKLY);
        applyPeriodDiffs(monthlyQuantities, SwapPeriodEnum.MONTHLY);
        applyPeriodDiffs(threeMonthlyQuantities, SwapPeriodEnum.THREEMONTHLY);

        // With no rows, the total labels and the adapter keep their previous content.
        if (shareModels.size() < 1) return;
        // The model with the largest end quantity is shown as the total row and removed from the list.
        Collections.sort(shareModels, StockSwapAnalysisView::compareBySwapEnd);
        // Reversing the ascending order puts the largest end quantity at index 0; rows with equal
        // end quantities end up in the reverse of their build order, because the sort is stable.
        Collections.reverse(shareModels);
        swapShareModelTotal = shareModels.get(0);
        // tvTotalTwo shows that row's end-date quantity, and tvTotalThree shows its first-date
        // quantity.
        tvTotalTwo.setText(numberFormatHelper.roundToAbbreviations(swapShareModelTotal.getSwapEnd(), 0, 3));
        tvTotalThree.setText(numberFormatHelper.roundToAbbreviations(swapShareModelTotal.getSwapFirst(), 0, 3));
        shareModels.remove(0);
        adapter.setChangedItems(shareModels);
    }

    /**
     * Ascending order by end quantity; Double.compare also gives NaN and signed zeros a fixed
     * place.
     */
    private static int compareBySwapEnd(SwapShareModel left, SwapShareModel right) {
        return Double.compare(left.getSwapEnd(), right.getSwapEnd());
    }

    /**
     * Returns the quantity of the first entry whose agent is the literal TOPLAM, or 0 when no
     * entry has it.
     */
    private double getTotalQuantity(ArrayList<Quantity> quantities) {
        for (Quantity quantity : quantities) {
            if (quantity.getAgent().equals("TOPLAM")) {
                return quantity.getQuantity();
            }
        }
        return 0;
    }

    /**
     * Sorting needs a symbol; without one, a warning alert is shown and nothing else changes. The
     * shared direction flag is flipped, this header gets the active arrow for that direction, the
     * other headers get the passive down arrow, and the adapter sorts by column -1.
     */
    private void onFirstHeaderClick(View v) {
        if (selectedSymbol != null) {
            sortDescending = (!sortDescending);
            highlightHeader(tvHeaderOne.getId());
            Drawable resource = (sortDescending) ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp();
            tvHeaderOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            adapter.sortByColumn(-1);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSymbol), 2);
        }
    }

    /**
     * Sorts by the window index itself, the column whose label came from headers[index + 1].
     */
    private void onSecondHeaderClick(int index, View v) {
        if (selectedSymbol != null) {
            sortDescending = (!sortDescending);
            highlightHeader(tvHeaderTwo.getId());
            Drawable resource = (sortDescending) ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp();
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            adapter.sortByColumn(index);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSymbol), 2);
        }
    }

    /**
     * Sorts by index + 1, which matches the label taken from headers[index + 2].
     */
    private void onThirdHeaderClick(int index, View v) {
        if (selectedSymbol != null) {
            sortDescending = (!sortDescending);
            highlightHeader(tvHeaderThree.getId());
            Drawable resource = (sortDescending) ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp();
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            adapter.sortByColumn(index + 1);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSymbol), 2);
        }
    }

    /**
     * Sorts by index + 2, which matches the label taken from headers[index + 3].
     */
    private void onFourthHeaderClick(int index, View v) {
        if (selectedSymbol != null) {
            sortDescending = (!sortDescending);
            highlightHeader(tvHeaderFour.getId());
            Drawable resource = (sortDescending) ? viewInterface.getActiveIconDown() : viewInterface.getActiveIconUp();
            tvHeaderFour.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
            tvHeaderOne.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            tvHeaderThree.setCompoundDrawablesWithIntrinsicBounds(null, null, viewInterface.getPassiveIconDown(), null);
            adapter.sortByColumn(index + 2);
        } else {
            showAlert(getString(R.string.strWarning), getString(R.string.strNotFoundSymbol), 2);
        }
    }

    /**
     * Every alert has a single OK button of the cancel type, and actionType picks what its
     * dismissal does: 0 starts the deferred load, 1 clears the list, 2 hides the info text, and
     * any other value, such as 3, attaches no listener.
     */
    private void showAlert(String title, String message, int actionType) {
        List<AlertButtonModel> buttons = new ArrayList<>();
        AlertButtonModel cancelButton = new AlertButtonModel();
        cancelButton.setTitle(getResources().getString(R.string.strOk));
        cancelButton.setType(AlertButtonType.ButtonTypeCancel);
        buttons.add(cancelButton);
        AlertModel model = new AlertModel();
        model.setTitle(title);
        model.setMessage(message);
        model.setAlertType(AlertType.AlertTypeError);
        model.setAlertButtons(buttons);
        switch (actionType) {
            case 0:
                model.setAlertListener(type -> onSymbolAlertAction(type));
                break;
            case 1:
                model.setAlertListener(type -> onDataAlertAction(type));
                break;
            case 2:
                model.setAlertListener(type -> onInfoAlertAction(type));
                break;
            default:
                break;
        }
        viewInterface.showAlert(model);
    }

    /**
     * Dismissing the first info message turns that message off for every instance and loads data
     * for the dateRange that selectPeriod has already built.
     */
    private void onSymbolAlertAction(AlertButtonType buttonType) {
        if (buttonType.equals(AlertButtonType.ButtonTypeCancel)) {
            isSwapDesc = false;
            cachedResponses.clear();
            getSymbolSwapAnalysisData();
        }
    }

    /**
     * Empties the rows, the totals and the adapter and shows the info text, so no list stays on
     * screen after a date alert.
     */
    private void onDataAlertAction(AlertButtonType buttonType) {
        if (buttonType.equals(AlertButtonType.ButtonTypeCancel)) {
            if (shareModels != null) shareModels.clear();
            tvTotalTwo.setText("");
            tvTotalThree.setText("");
            rvSwap.setVisibility(GONE);
            tvSwapInfo.setVisibility(VISIBLE);
            adapter.setChangedItems(shareModels);
        }
    }

    /**
     * Only hides the info text; the rows and totals are left as they are.
     */
    private void onInfoAlertAction(AlertButtonType buttonType) {
        if (buttonType.equals(AlertButtonType.ButtonTypeCancel)) {
            tvSwapInfo.setVisibility(GONE);
        }
    }

    /**
     * Acts only when the end date is not before the start date; equal dates give 0 and pass, while
     * a reversed range does nothing here.
     */
    private void onDatePickerChanged() {
        long rangeMillis = datePicker.getEndDate().getTime() - datePicker.getStartDate().getTime();
        if (rangeMillis >= 0L) {
            // Unchecks every preset because a range picked by hand no longer matches one.
            dailyPeriodLayout.setChecked(false);
            weeklyPeriodLayout.setChecked(false);
            monthlyPeriodLayout.setChecked(false);
            threeMonthlyPeriodLayout.setChecked(false);
            updateDescription(datePicker.getStartDateString(), datePicker.getEndDateString(), "dd/MM/yyyy");
            dateRange.clear();
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(datePicker.getStartDate());
            dateRange.add(startCal);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(datePicker.getEndDate());
            dateRange.add(endCal);
            Date picked = datePicker.getEndDate();
            dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, picked)[0]));
            dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, picked)[0]));
            dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, picked)[0]));
            dateRange.add(SwapDateHelpers.formatCalendar(SwapDateHelpers.getPeriodDate(SwapPeriodEnum.THREEMONTHLY, picked)[0]));
            // Clearing first makes reloadWithDateRange fetch new data instead of rebuilding rows
            // from the previous range's responses.
            cachedResponses.clear();
            reloadWithDateRange();
        }
    }

    /**
     * The first exact agent match wins; an agent that is not present gives 0.
     */
    private double findQuantity(ArrayList<Quantity> quantities, String agent) {
        for (Quantity quantity : quantities) {
            if (quantity.getAgent().equals(agent)) {
                return quantity.getQuantity();
            }
        }
        return 0;
    }

    /**
     * Builds the range sentence from three string resources and the two dates as reformatted by
     * formatDateTwo. inputPattern has to match the incoming strings: dd/MM/yyyy from the picker,
     * or yyyy-MM-dd from getPeriodDate.
     */
    private void updateDescription(String startDate, String endDate, String inputPattern) {
        String description = getContext().getString(R.string.str_stock_swap_descr_part_i) + " "
                + SwapDateHelpers.formatDateTwo(startDate, inputPattern) + " "
                + getContext().getString(R.string.str_stock_swap_descr_part_ii) + " "
                + SwapDateHelpers.formatDateTwo(endDate, inputPattern) + " "
                + getContext().getString(R.string.str_stock_swap_descr_part_iii);
        tvDesc.setText(description);
    }
}
