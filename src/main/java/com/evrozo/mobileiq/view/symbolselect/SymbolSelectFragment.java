/*
 * Hosts a symbol picker screen that hands its arguments to an embedded selection business fragment
 * and returns the user's choice to the caller. Static getBundle factories pack the title, the
 * mode, an optional preselected list and a filter query with ? placeholders into arguments.
 * onCreate unpacks them into fields, and refreshChildActivityState repackages them for the
 * embedded fragment and registers this fragment for its events. Selections come back through
 * updateSelectedSymbolList. In single-select mode the first symbol either opens a detail screen or
 * finishes with a result. In multi-select mode the list is kept until the confirm action or a back
 * press returns it.
 */
package com.evrozo.mobileiq.view.symbolselect;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionEventView;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SymbolSelectFragment extends BaseFragment implements SymbolSelectionEventView {
    /**
     * Result extra holding the single chosen symbol code as a String.
     */
    public static final String SINGLE_SELECT_INTENT_DATA_KEY = "SINGLE_SELECT_INTENT_DATA_KEY";
    /**
     * Result extra holding the multi-select list as an ArrayList of Strings; both the confirm
     * action and a back press set it.
     */
    public static final String MULTI_SELECT_INTENT_DATA_KEY = "MULTI_SELECT_INTENT_DATA_KEY";
    /**
     * Boolean extra that is set to true only when the multi-select confirm action closes the
     * screen, so a caller can tell confirm from back.
     */
    public static final String CLOSED_BY_CONFIRM_BUTTON = "CLOSED_BY_CONFIRM_BUTTON";
    private boolean singleSelect = true;
    /**
     * In multi-select mode, the latest selection reported by the embedded fragment; onCreate first
     * fills it from the SYMBOL_LIST argument.
     */
    private ArrayList<String> symbolList = new ArrayList<>();
    private String pageTitle;
    private String initialFilterQuery;
    private String[] initialFilterParams;
    private boolean openSymbolDetail;
    /**
     * Created in refreshChildActivityState; the refresh menu action calls into it.
     */
    private SymbolSelectionBusinessFragmentImp businessFragment;
    /**
     * Owned-stock quantities keyed by symbol code, passed on unchanged to the embedded fragment.
     */
    private HashMap<String, String> stockQuantityMap;

    public static Bundle getBundle(String title, boolean singleSelect) {
        return getBundle(title, null, singleSelect, null, null);
    }

    public static Bundle getBundle(String title, boolean singleSelect,
                                   String initialFilterQuery) {
        return getBundle(title, null, singleSelect, initialFilterQuery, null);
    }

    public static Bundle getBundle(String title, boolean singleSelect, String initialFilterQuery, String[] initialFilterParams) {
        return getBundle(title, null, singleSelect, initialFilterQuery, initialFilterParams);
    }
    /**
     * The other getBundle overloads delegate here. The list is stored only when it is non-empty,
     * while the query and params are stored as given, including null, for onCreate to read back.
     */
    public static Bundle getBundle(String title, ArrayList<String> symbolList, boolean singleSelect,
                                   String initialFilterQuery, String[] initialFilterParams) {
        Bundle args = new Bundle();
        args.putString(BundleParameters.PAGE_TITLE, title);
        args.putBoolean(BundleParameters.SINGLE_SELECT, singleSelect);
        args.putString(BundleParameters.INITIAL_FILTER_QUERY, initialFilterQuery);
        args.putStringArray(BundleParameters.INITIAL_FILTER_PARAMS, initialFilterParams);
        if (symbolList != null && !symbolList.isEmpty())
            args.putStringArrayList(BundleParameters.SYMBOL_LIST, symbolList);
        return args;
    }

    /**
     * Single-select filter on underlying, submarket code and a fixed exchange id; the three values
     * bind to the three placeholders in order, so filterVal X and method Y give params [X, Y, 9].
     * Description search is turned off, and a future-specific previous-search key is used.
     */
    public static Bundle getBundleForFutureOrderPage(String title, ArrayList<String> symbolList, String filterVal,String method) {
        Bundle bundle = getBundle(title, symbolList, true, "underlying = ? and submarketCode = ? and exchangeId = ?  ", new ArrayList<>(Arrays.asList(filterVal, method, "9")).toArray(new String[0]));
        bundle.putString("PAGE_TITLE", title);
        bundle.putBoolean("SINGLE_SELECT", true);
        bundle.putBoolean("SEARCH_SYMBOL_BY_DESC", false);
        bundle.putString("PREVIOUS_SEARCH_KEY", "FUTURE_PREV_SYMBOL_SEARCH_LIST_KEY");
        if (symbolList != null && !symbolList.isEmpty())
            bundle.putStringArrayList("SYMBOL_LIST", symbolList);
        return bundle;
    }

    /**
     * Arguments for picking one symbol and opening its detail screen instead of returning a
     * result; onCreate reads the OPEN_SYMBOL_DETAIL flag through the private
     * OPEN_SYMBOL_DETAIL_KEY.
     */
    public static Bundle getBundleForOpenSymbolDetail(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TITLE", title);
        bundle.putBoolean("SINGLE_SELECT", true);
        bundle.putBoolean("OPEN_SYMBOL_DETAIL", true);
        return bundle;
    }


    /**
     * Builds a filter clause and a parallel value list whose order must match the ? marks from
     * left to right. stockQuntityMap must be non-null, since a copy of it is always stored.
     * Example: with the external filter and owned keys A and B, the clause ends 'tradeableStatus =
     * ? and symbolType = ? and symbolCode IN (?,?)' and the values are 4, J, 1, V, A, B.
     */
    public static Bundle getBundleForStockOrderPage(String title, ArrayList<String> symbolList, boolean useExternalFilter, boolean showOnlyOwnedStocks, Map<String, String> stockQuntityMap) {
        StringBuilder builder = new StringBuilder("exchangeId = ? and marketCode <> ? and tradeableStatus = ? ");
        List<String> valueList = new ArrayList<>(Arrays.asList("4", "J", "1"));
        if (useExternalFilter) {
            builder.append("and symbolType = ? ");
            valueList.add("V");
        }

        if (showOnlyOwnedStocks) {
            // This first ? is filled either by the first map key or by the placeholder value
            // below; each further key adds ',?' and its value together, so the two counts stay
            // equal.
            builder.append("and symbolCode IN (").append("?");

            if (!stockQuntityMap.isEmpty()) {
                Iterator<Map.Entry<String, String>> iterator = stockQuntityMap.entrySet().iterator();
                valueList.add(iterator.next().getKey());
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    builder.append(",?");
                    valueList.add(entry.getKey());
                }
            } else {
                // Keeps the IN clause valid when no stocks are owned
                valueList.add("INVALID_SYMBOL_CODE");
            }
            builder.append(")");
        }

        Bundle bundle = getBundle(title, symbolList, true, builder.toString(), valueList.toArray(new String[0]));
        // Copied into a HashMap so onCreate can read it back with a HashMap cast.
        bundle.putSerializable("STOCK_QUANTITY_MAP", new HashMap<>(stockQuntityMap));
        bundle.putBoolean("SEARCH_SYMBOL_BY_DESC", false);
        // Owned-only picking shares the general previous-search history; otherwise a
        // stock-specific history is used.
        bundle.putString("PREVIOUS_SEARCH_KEY", showOnlyOwnedStocks ? "GENERAL_PREV_SYMBOL_SEARCH_LIST_KEY" : "STOCK_PREV_SYMBOL_SEARCH_LIST_KEY");

        if (symbolList != null && !symbolList.isEmpty())
            bundle.putStringArrayList("SYMBOL_LIST", symbolList);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_selection_container_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);


        // Fixed symbol-type ordering passed to the embedded fragment for sorting.
        String[] sortSymbolTypeList = {"S", "R", "M", "I", "B", "X", "E", "F", "D", "V", "O", "Z"};

        Bundle bundle = new Bundle();
        bundle.putBoolean("single_select", singleSelect);
        bundle.putSerializable("symbol_list", symbolList);
        bundle.putStringArrayList("SORT_SYMBOL_TYPE_LIST", new ArrayList<>(Arrays.asList(sortSymbolTypeList)));
        if (getArguments() != null) {
            // Description search defaults to on; only the future and stock factories store false.
            bundle.putBoolean("SEARCH_SYMBOL_BY_DESC", getArguments().getBoolean("SEARCH_SYMBOL_BY_DESC", true));
            bundle.putSerializable("STOCK_QUANTITY_MAP", stockQuantityMap);
            bundle.putString("PREVIOUS_SEARCH_KEY", getArguments().getString("PREVIOUS_SEARCH_KEY"));
        }
        // Filter params are sent only together with a query, as a list, and a null array becomes
        // an empty list.
        if (initialFilterQuery != null) {
            bundle.putString(BundleParameters.INITIAL_FILTER_QUERY, initialFilterQuery);
            bundle.putStringArrayList(BundleParameters.INITIAL_FILTER_PARAMS, initialFilterParams != null ? new ArrayList<>(Arrays.asList(initialFilterParams)) : new ArrayList<String>());
        }

        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, SymbolSelectionBusinessFragmentImp.class, "SymbolSelection", bundle);

        // Registered after creation so that updateSelectedSymbolList receives the user's choices.
        businessFragment.setViewEvents(this);

    }

    @Override
    public String getTitle() {
        return pageTitle;
    }

    /**
     * In multi-select, back also returns the current list as a result, but without the
     * CLOSED_BY_CONFIRM_BUTTON flag; in single-select no result is set here.
     */
    @Override
    public boolean onBackPressed() {
        if (!singleSelect) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(MULTI_SELECT_INTENT_DATA_KEY, symbolList);
            setResultAndFinish(intent);
        }

        return super.onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getLifecycleActivity() != null) {
            // Keeps the keyboard hidden when the screen opens.
            getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }


    }

    /**
     * Fields must be filled here before refreshChildActivityState copies them. Missing keys give
     * false for SINGLE_SELECT and OPEN_SYMBOL_DETAIL and null for the list, query, params and map.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageTitle = getArguments().getString(BundleParameters.PAGE_TITLE);
            singleSelect = getArguments().getBoolean(BundleParameters.SINGLE_SELECT);
            symbolList = getArguments().getStringArrayList(BundleParameters.SYMBOL_LIST);
            openSymbolDetail = getArguments().getBoolean(BundleParameters.OPEN_SYMBOL_DETAIL_KEY, false);
            initialFilterQuery = getArguments().getString(BundleParameters.INITIAL_FILTER_QUERY, null);
            initialFilterParams = getArguments().getStringArray(BundleParameters.INITIAL_FILTER_PARAMS);
            stockQuantityMap = (HashMap<String, String>) getArguments().getSerializable(BundleParameters.STOCK_QUANTITY_MAP);
        }

        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        if (!singleSelect) {
            final MenuInflater menuInflater = inflater;
            menuInflater.inflate(R.menu.menu_symbol_select, menu);

            final MenuItem menuItem = menu.findItem(R.id.confirm);

            menuItem.setActionView(R.layout.menu_item_confirm);
            menuItem.getActionView().setOnClickListener(new MtxOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (menuItem.getItemId() == R.id.confirm) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra(MULTI_SELECT_INTENT_DATA_KEY, symbolList);
                        intent.putExtra(CLOSED_BY_CONFIRM_BUTTON, true);
                        setResultAndFinish(intent);
                    }
                }
            });
        } else {
            final MenuInflater menuInflater = inflater;
            menuInflater.inflate(R.menu.menu_symbol_select_refresh, menu);

            final MenuItem menuItem = menu.findItem(R.id.refresh);

            menuItem.setActionView(R.layout.menu_item_refresh);
            menuItem.getActionView().setOnClickListener(new MtxOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (menuItem.getItemId() == R.id.refresh) {
                        businessFragment.refreshSymbolList();
                    }
                }
            });
        }
    }

    @Override
    public void updateSelectedSymbolList(@NotNull ArrayList<String> symbolList) {
        if (singleSelect) {
            if (openSymbolDetail) {
                if (symbolList.size() > 0) {
                    startChildActivityClearTop(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolList.get(0)));
                }
            } else {
                if (symbolList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra(SINGLE_SELECT_INTENT_DATA_KEY, symbolList.get(0));
                    setResultAndFinish(intent);
                }
            }
        } else {
            this.symbolList = new ArrayList<>(symbolList);
        }
    }

    /**
     * Lifecycle and alert callbacks from the selection library are left empty here.
     */
    @Override
    public void onPresenterAttached(boolean presenterRecreated) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onViewAttached(boolean presenterRecreated, boolean reAttached) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void showAlert(AlertModel alertModel) {

    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    /**
     * Argument keys shared by the factories and onCreate; the detail flag stays private, so
     * outside code sets it through getBundleForOpenSymbolDetail.
     */
    public static class BundleParameters {
        public static final String PAGE_TITLE = "PAGE_TITLE";
        public static final String SINGLE_SELECT = "SINGLE_SELECT";
        public static final String SYMBOL_LIST = "SYMBOL_LIST";
        public static final String INITIAL_FILTER_QUERY = "INITIAL_FILTER_QUERY";
        public static final String INITIAL_FILTER_PARAMS = "INITIAL_FILTER_PARAMS";
        public static final String STOCK_QUANTITY_MAP = "STOCK_QUANTITY_MAP";
        private static final String OPEN_SYMBOL_DETAIL_KEY = "OPEN_SYMBOL_DETAIL";
    }

}
