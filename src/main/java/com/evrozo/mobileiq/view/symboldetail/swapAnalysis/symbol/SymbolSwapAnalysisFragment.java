/*
 * Hosts a StockSwapAnalysisView for one chosen symbol and serves as its host interface, supplying
 * dialogs, icons, colors, injection and navigation. The starting symbol comes from the "SYMBOL"
 * argument read in onCreate. refreshChildActivityState then passes it to the view under
 * "view_symbol_name_key". Symbol search opens SymbolSelectFragment for a result, and
 * onActivityResult pushes the picked code into the view and recomputes the title. A row click
 * opens the detail fragment with the current symbol and the clicked row.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.framework.util.TintUtil;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.detail.SymbolSwapAnalysisDetailFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisView;
import com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisViewInterface;
import com.belmenex.swapanalysislibrary.vo.SwapShareModel;

import java.util.Calendar;

public class SymbolSwapAnalysisFragment extends BaseFragment implements StockSwapAnalysisViewInterface {

    private StockSwapAnalysisView analysisView;
    /**
     * Set from the arguments or from a selection result. getTitle falls back to the plain section
     * title while this is null or empty.
     */
    private String symbolCode = null;

    public static Bundle getOpeningBundle(@Nullable String symbol){
        Bundle b = new Bundle();

        // Leaving the key out for a null symbol makes onCreate's getString fall back to its null
        // default.
        if(symbol != null) b.putString("SYMBOL", symbol);
        return b;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.swap_analysis_symbol_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        analysisView = view.findViewById(R.id.stock_swap_analysis_view);

        analysisView.setLoaderView((MtxLoaderView) view.findViewById(R.id.loaderView));

        Bundle bundle = new Bundle();
        bundle.putString("view_symbol_name_key", symbolCode);
        // The fragment is passed both as owner and as the callback interface; symbolCode is still
        // null here when no symbol argument was given.
        analysisView.initWithFragment(this, bundle, this);
        analysisView.setUseExternalSelectionView(true);
    }

    @Override
    public void showDatePicker(DatePickerModel model) {
        final Calendar selectedDate = model.getSelectedDate();
        DatePickerDialog dialog = new DatePickerDialog(
                getLifecycleActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Calendar.getInstance starts at the current moment and only year, month and
                    // day are replaced, so the Date passed on keeps the current time of day. The
                    // month is zero-based on both sides, so no offset is needed.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    model.getDatePickerListener().onDateSelected(calendar.getTime());
                },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));


        dialog.show();
    }

    @Override
    public void showAlert(AlertModel model) {
        // Only the first button of the model is used, both for the dialog's label and for the type
        // reported to the alert listener.
        DialogHelpers.showDialog(getLifecycleActivity(), model.getTitle(), model.getMessage(), false, model.getAlertButtons().get(0).getTitle(),
                (dialog, which) -> {
                    model.getAlertListener().onAlertButtonClicked(model.getAlertButtons().get(0).getType());
                }, null, null, null, null);

    }

    @Override
    public void openSymbolSelection() {
        String title = getString(R.string.choose_symbol);
        String exchangeType = "4";
        String selection = "exchangeId = ?";
        // The selection list is filtered to rows whose exchangeId equals exchangeType, which is
        // bound through the "?" placeholder.
        String[] sArgs = new String[]{exchangeType};
        // The request code 1001 is checked again in onActivityResult to recognise this result.
        startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(title, true, selection, sArgs), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, other request codes and results without the key are ignored, so the
        // current symbol stays unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 1001){
                if(data.getExtras()!=null) {
                    if (data.hasExtra("SINGLE_SELECT_INTENT_DATA_KEY")) {
                        symbolCode = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                        analysisView.setSelectedSymbol(symbolCode);
                        // The title is recomputed from the new code, so picking "ABC" gives "ABC -
                        // " followed by the swap analysis string.
                        setTitle(getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbolCode = getArguments().getString("SYMBOL", null);
            setTitle(getTitle());
        }
        // This is needed so that onCreateOptionsMenu runs and adds the refresh and search items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.swap_analysis_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.btn_menu_refresh) {
            analysisView.refresh();
        } else if (item.getItemId() == R.id.btn_menu_search) {
            openSymbolSelection();
        }
        // Both handled items still fall through to super, and its result is returned unchanged.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // The analysis is reloaded after connectivity returns.
        analysisView.refresh();
    }

    @Override
    public <CV extends CustomView> void inject(CV customView) {
        if (customView instanceof StockSwapAnalysisView) {
            // Only a StockSwapAnalysisView is given its dependencies here; any other custom view
            // is left as it is.
            BaseIqApplication.getAppComponent().stockSwapAnalysisComponent().build().inject((StockSwapAnalysisView) customView);
        }
    }

    @Override
    public String getTitle() {
        // A null or empty code gives the plain section string, and a code such as "XYZ" gives "XYZ
        // - " followed by that string.
        if(symbolCode == null || symbolCode.isEmpty()){
            return  getString(R.string.symbol_detail_swap_analysis);
        } else {
            return buildTitle(symbolCode);
        }
    }

    private String buildTitle(String symbol){
        return String.format("%s - %s", symbol, getString(R.string.symbol_detail_swap_analysis));
    }

    @Override
    public Drawable getActiveIconDown() {
        // The down arrow has separate active and passive icons, each tinted by its own theme
        // attribute, while the up arrow has only an active one.
        return TintUtil.getTintedIcon(getContext(), R.drawable.icon_arrow_list_down_active, R.attr.icon_default_color);
    }
    @Override
    public Drawable getPassiveIconDown() {
        return TintUtil.getTintedIcon(getContext(), R.drawable.icon_arrow_list_down_passive, R.attr.icon_passive);
    }

    @Override
    public Drawable getActiveIconUp() {
        return TintUtil.getTintedIcon(getContext(), R.drawable.icon_arrow_list_up_active, R.attr.icon_default_color);
    }

    @Override
    public int getHeaderActiveColor() {
        // Theme attribute ids are returned rather than resolved color values.
        return R.attr.page_font_active;
    }

    @Override
    public int getHeaderPassiveColor() {
        return R.attr.table_header_font;
    }

    @Override
    public void itemRowClicked(SwapShareModel rowModel) {
        // The detail fragment receives symbolCode as it is now, which may be null if no symbol was
        // ever given or selected.
        startChildActivity(SymbolSwapAnalysisDetailFragment.class, SymbolSwapAnalysisDetailFragment.getOpeningBundle(symbolCode, rowModel));
    }

}
