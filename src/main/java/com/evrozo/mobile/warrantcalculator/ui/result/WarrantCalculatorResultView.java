/*
 * Shows the warrant calculator's result screen. calculate reads the inputs from a Bundle and asks
 * the presenter for a result. The presenter reports back through the contract methods, which fill
 * the text fields, toggle the loader and content, set the graph type and pass graph data to a
 * chart WebView. The FragmentManager and loader view are set from outside, and the FragmentManager
 * must be set before onViewCreated, which attaches the presenter; onViewDestroyed detaches it. The
 * graph type picker is an ObjectPicker whose completed selection goes to the presenter, and
 * protected hooks let a subclass swap layouts, dialog theme, chart page and chart size.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobile.warrantcalculator.R;
import com.belmenex.dumrul.rest.models.warrant.calculator.Graph;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Risk;

import java.util.ArrayList;

import javax.inject.Inject;

public class WarrantCalculatorResultView<VH extends WarrantCalculatorResultViewHolder> extends BusinessView<VH> implements WarrantCalculatorResultContract.WarrantCalculatorResultViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * Tag passed to the ObjectPicker builder to identify the graph type dialog.
     */
    public static final String DIALOG_TAG_GRAPH_TYPE_SELECTION = "WCGraphType";
    @Inject
    Logger logger;

    private WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract presenter;
    private FragmentManager fragmentManager;
    private MtxLoaderView mtxLoaderView;
    /**
     * Last list given to updateGraphData, stored even when null; joinGraphValues reads it.
     */
    private ArrayList<Graph> graphs;
    /**
     * Set by updateGraphType and used by joinGraphValues to choose which Graph value to print.
     */
    private WarrantCalculatorGraphType graphType;
    /**
     * Values returned by contract getters such as delta() and warrantPrice(); only the public
     * setters change them, and leverage starts at -1 while the rest start at 0.
     */
    private int warrantPriceValue = 0;
    private int leverageValue = -1;
    private int thetaValue = 0;
    private int deltaValue = 0;
    private int vegaValue = 0;
    private int gammaValue = 0;
    private int sensitivityValue = 0;

    /**
     * Built through injection with the presenter and view holder; the logger field is filled only
     * after construction, so it cannot be used inside this constructor.
     */
    @Inject
    public WarrantCalculatorResultView(WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract presenter, VH viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    /**
     * Builds the comma-separated series for the chart from graphs, reading the getter that matches
     * graphType for each point in list order. It expects graphType to be set, and updateGraphData
     * calls it only with a non-null list. Example: three points whose warrant prices print as 1.2,
     * 1.5 and 1.9 build "1.2,1.5,1.9," and are cut to "1.2,1.5,1.9".
     */
    private String joinGraphValues() {
        StringBuilder sb = new StringBuilder();

        switch (graphType) {
            case WARRANT_PRICE:
                for (Graph graph : graphs) {
                    sb.append(graph.getWarrantPrice());
                    sb.append(",");
                }
                break;
            case DELTA:
                for (Graph graph : graphs) {
                    sb.append(graph.getDelta());
                    sb.append(",");
                }
                break;
            case GAMMA:
                for (Graph graph : graphs) {
                    sb.append(graph.getGamma());
                    sb.append(",");
                }
                break;
            case VEGA:
                for (Graph graph : graphs) {
                    sb.append(graph.getVega());
                    sb.append(",");
                }
                break;
            case THETA:
                for (Graph graph : graphs) {
                    sb.append(graph.getTheta());
                    sb.append(",");
                }
                break;
        }

        // Strip the trailing separator
        String result = sb.toString();
        // An empty list, or a graph type with no case above, leaves nothing to strip, and the
        // check keeps substring from getting an end index of -1.
        return result.isEmpty() ? result : result.substring(0, result.length() - 1);
    }

    private String getChartSubtitle() {
        return "";
    }

    /**
     * Click handler for the selected graph type label, registered in onViewHolderCreated.
     */
    private void onGraphTypeClicked(View view) {
        showGraphTypePicker();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Modal alert with the calculator error title, the given message and a single button that only
     * dismisses it.
     */
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(getContext().getString(R.string.warrantCalcErrorTitle))
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> dismissDialog(dialog, which))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_calculator_result_view;
    }

    @Override
    public void updateRiskLevel(Risk risk) {

    }

    /**
     * Reads the inputs from the bundle under the BundleParameters keys and passes them to the
     * presenter. Missing strings become empty, and missing doubles read as 0.0, which is the
     * default of Bundle.getDouble.
     */
    public void calculate(Bundle bundle) {
        String selectedSymbol = bundle.getString(BundleParameters.SelectedSymbol, "");
        String referenceDate = bundle.getString(BundleParameters.ReferenceDate, "");
        double underlyingValue = bundle.getDouble(BundleParameters.UnderlyingValue);
        double volatility = bundle.getDouble(BundleParameters.Volatility);
        double interestRate = bundle.getDouble(BundleParameters.InterestRate);
        double dividend = bundle.getDouble(BundleParameters.Dividend);
        double currency = bundle.getDouble(BundleParameters.Currency);

        // Dividend and currency of 0, including a missing key, are sent as null, so zero and
        // absent are treated alike; a bundle without Dividend passes null, while 0.35 passes 0.35.
        presenter.getWarrantCalculatorResult(selectedSymbol,
                referenceDate,
                underlyingValue,
                volatility,
                interestRate,
                dividend == 0 ? null : dividend,
                currency == 0 ? null : currency);
    }

    @Override
    public int delta() {
        return deltaValue;
    }

    protected int getCellDialogLayoutId() {
        return R.layout.wc_cell_simple_dialog;
    }

    @Override
    public int gamma() {
        return gammaValue;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public MtxLoaderView getMtxLoaderView() {
        return mtxLoaderView;
    }

    protected int getDialogLayoutId() {
        return R.layout.wc_simple_dialog;
    }

    @Override
    public void hideContent() {
        getViewHolder().getLlResultContent().setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        if (mtxLoaderView != null) mtxLoaderView.hideLoader();
    }

    @Override
    public int leverage() {
        return leverageValue;
    }

    /**
     * Offers every WarrantCalculatorGraphType value in a picker shown through fragmentManager, so
     * setFragmentManager must have run. Theme and layouts come from the overridable hooks, and
     * configurePicker can adjust the builder before it is built.
     */
    protected void showGraphTypePicker() {
        ObjectPicker.Builder builder = new ObjectPicker.Builder(fragmentManager, DIALOG_TAG_GRAPH_TYPE_SELECTION,
                WarrantCalculatorGraphType.values(), null, false, getDialogThemeId(), getDialogLayoutId(), getCellDialogLayoutId());
        builder = configurePicker(builder);
        builder.build().showDialog();
    }

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem item, String searchText, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog dialog) {
        // Only the first selection is read and cast to the graph type; the cast holds because the
        // picker is filled with WarrantCalculatorGraphType values.
        presenter.saveGraphType(((WarrantCalculatorGraphType) selections.get(0)));
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        MtxTextView tvTitle = view.findViewById(R.id.tv_title);
        WarrantCalculatorGraphType mergedGraphType = item.getItem(WarrantCalculatorGraphType.class);
        // The title is taken from the warrantCalcGraphTypeList string array indexed by the enum
        // ordinal, so the array must list the titles in the enum's declaration order.
        tvTitle.setText(getContext().getResources().getStringArray(R.array.warrantCalcGraphTypeList)[mergedGraphType.ordinal()]);
    }

    @Override
    public void onViewCreated(ViewGroup parentView) {
        super.onViewCreated(parentView);
        // Throws IllegalStateException unless setFragmentManager was called first, since the
        // picker needs it; the presenter is attached only after this check passes.
        if (fragmentManager == null)
            throw new IllegalStateException("onViewCreated çağrısından önce FragmentManager set edilmeli.");
        presenter.attach(this);
    }

    @Override
    public void onViewDestroyed() {
        // The presenter is detached before the base teardown runs, the reverse of the order in
        // onViewCreated.
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    public void presenterError(InteractionException exception) {
        // The exception detail goes only to the log, tagged with the runtime class's simple name;
        // the user sees the fixed service error text.
        logger.log(LogType.ERROR, this.getClass().getSimpleName(), exception.getMessage(), exception);
        showErrorDialog(getContext().getString(R.string.warrantCalcServiceError));
    }

    @Override
    public void reset() {
        // Reset is handed to the presenter; the view's own stored values are left as they are.
        presenter.resetData();
    }

    @Override
    public int selectOnFilter(String text, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        return 0;
    }

    @Override
    public int sensitivity() {
        return sensitivityValue;
    }

    public void setDeltaValue(int deltaValue) {
        this.deltaValue = deltaValue;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setGammaValue(int gammaValue) {
        this.gammaValue = gammaValue;
    }

    public void setLeverageValue(int leverageValue) {
        this.leverageValue = leverageValue;
    }

    public void setMtxLoaderView(MtxLoaderView mtxLoaderView) {
        this.mtxLoaderView = mtxLoaderView;
    }

    public void setSensitivityValue(int sensitivityValue) {
        this.sensitivityValue = sensitivityValue;
    }

    public void setThetaValue(int thetaValue) {
        this.thetaValue = thetaValue;
    }

    public void setVegaValue(int vegaValue) {
        this.vegaValue = vegaValue;
    }

    public void setWarrantPriceValue(int warrantPriceValue) {
        this.warrantPriceValue = warrantPriceValue;
    }

    @Override
    public void showContent() {
        getViewHolder().getLlResultContent().setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        if (mtxLoaderView != null) mtxLoaderView.showLoader();
    }

    @Override
    public int theta() {
        return thetaValue;
    }

    /**
     * Writes the presenter's already formatted text into the view for the given field; a field
     * with no case here changes nothing.
     */
    @Override
    public void updateField(WarrantCalculatorResultField field, String newValue) {
        switch (field) {
            case BREAK_EVEN_PRICE:
                getViewHolder().getTvBreakEven().setText(newValue);
                break;
            case DELTA:
                getViewHolder().getTvDelta().setText(newValue);
                break;
            case GAMMA:
                getViewHolder().getTvGamma().setText(newValue);
                break;
            case INTRINSIC_VALUE:
                getViewHolder().getTvIntrinsicValue().setText(newValue);
                break;
            case OMEGA:
                getViewHolder().getTvOmega().setText(newValue);
                break;
            case SENSITIVITY:
                getViewHolder().getTvSensitivity().setText(newValue);
                break;
            case THETA:
                getViewHolder().getTvTheta().setText(newValue);
                break;
            case VEGA:
                getViewHolder().getTvVega().setText(newValue);
                break;
            case WARRANT_PRICE:
                getViewHolder().getTvWarrantPrice().setText(newValue);
                break;
        }
    }

    @Override
    public void updateGraphData(ArrayList<Graph> graphData) {
        // The list is stored even when null, but the chart is rebuilt only for a non-null list, so
        // a null leaves the previous chart showing.
        graphs = graphData;

        if (graphData != null) {
            String values = joinGraphValues();
            String subTitle = getChartSubtitle();
            // initHtmlData receives the chart page name, the subtitle, the joined values, and the
            // width and height strings from the hooks below.
            getViewHolder().getChartWebView().initHtmlData(getChartPage(), subTitle, values, getChartWidth(), getChartHeight());
        }
    }

    @Override
    public void updateGraphType(WarrantCalculatorGraphType graphType) {
        this.graphType = graphType;
        // Stores the type for the next joinGraphValues call and shows its title from the same
        // ordinal-indexed array the picker uses; the chart itself is redrawn only by
        // updateGraphData.
        getViewHolder().getTvSelectedGraphType().setText(getContext().getResources().getStringArray(R.array.warrantCalcGraphTypeList)[graphType.ordinal()]);
    }

    @Override
    public int vega() {
        return vegaValue;
    }

    @Override
    public int warrantPrice() {
        return warrantPriceValue;
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The label click opens the graph type picker. The chart stays invisible until the WebView
        // reports that its page has finished loading, so a half-drawn page is not shown.
        viewHolder.getTvSelectedGraphType().setOnClickListener(view -> onGraphTypeClicked(view));
        getViewHolder().getChartWebView().setVisibility(View.INVISIBLE);
        getViewHolder().getChartWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getViewHolder().getChartWebView().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Chart height passed to the page as a size string; width and page name below follow the same
     * pattern and can be overridden.
     */
    @NonNull
    protected String getChartHeight() {
        return "300px";
    }

    @NonNull
    protected String getChartPage() {
        return "line_chart.html";
    }

    @NonNull
    protected String getChartWidth() {
        return "100%";
    }

    /**
     * Theme for the picker dialog; the error dialog uses its own alert theme.
     */
    protected int getDialogThemeId() {
        return android.R.style.Theme_Material_Dialog;
    }

    /**
     * Hook for subclasses to change the picker builder before build(); the default returns it
     * unchanged.
     */
    protected ObjectPicker.Builder configurePicker(ObjectPicker.Builder builder) {
        return builder;
    }

    /**
     * Keys under which callers of calculate must store the inputs; each value's type must match
     * the getString or getDouble call that reads it.
     */
    public class BundleParameters {
        public static final String SelectedSymbol = "SelectedSymbol";
        public static final String ReferenceDate = "ReferenceDate";
        public static final String UnderlyingValue = "UnderlyingValue";
        public static final String Volatility = "Volatility";
        public static final String InterestRate = "InterestRate";
        public static final String Dividend = "Dividend";
        public static final String Currency = "Currency";
    }
}
