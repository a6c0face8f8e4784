/*
 * Adapts the shared ND chart view to this app. It gives the base class the layout and toolbar
 * button ids it wires up, and builds the overflow menu from the current chart settings. It shows
 * an info dialog when settings are stored or deleted, and an error dialog when showError is
 * called. Dagger builds it through the injected constructor, which passes the view holder,
 * presenter, executor and logger straight to MtxNDChartView. Errors go through runOnMainThread
 * before any dialog is created.
 */
package com.evrozo.mobileiq.view.ndchart;

import android.content.DialogInterface;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.belmenex.mtxcharts.di.MtxNDChartExecutor;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartContract;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class AppNdChartView extends MtxNDChartView<AppNdChartViewHolder> {

    @Inject
    public AppNdChartView(AppNdChartViewHolder viewHolder,
                          MtxNDChartContract.MtxNDChartViewPresenterContract viewPresenter,
                          @MtxNDChartExecutor ExecutorService nDChartViewExecutorService,
                          Logger logger) {
        super(viewHolder, viewPresenter, nDChartViewExecutorService, logger);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nd_chart_container;
    }

    @Override
    protected int[] getCustomButtonIds() {
        // Only the search button is registered as custom; NdChartFragment's toolbar listener
        // matches clicks on this same id to open the symbol picker.
        return new int[]{R.id.tb_search};
    }

    @Override
    protected int getArrowButtonId() {
        return R.id.titleHolder;
    }

    @Override
    protected int getMoreButtonId() {
        return R.id.tb_hamburger;
    }

    @Override
    protected boolean isToolbarShown() {
        return true;
    }

    @Override
    protected List<String> getMoreMenuItems(ChartSettings chartSettings) {

        // Looks up the saved per-symbol entry under the symbolCode field of the base class; a null
        // or empty entry means no symbol default exists, so the delete option is left out.
        // Example: with no entry, three items are returned; with one, four.
        String symbolCode = chartSettings.getSymbolChartSettingsMap().get(this.symbolCode);

        if (symbolCode == null || symbolCode.isEmpty()) {
            return Arrays.asList(
                    getContext().getString(R.string.str_compare_symbol),
                    getContext().getString(R.string.save_as_default),
                    getContext().getString(R.string.save_as_symbol_default));
        } else {
            // The labels also serve as identifiers: NdChartFragment compares the selected item
            // name against these same string resources, so renaming one changes what matches
            // there.
            return Arrays.asList(
                    getContext().getString(R.string.str_compare_symbol),
                    getContext().getString(R.string.save_as_default),
                    getContext().getString(R.string.save_as_symbol_default),
                    getContext().getString(R.string.delete_symbol_default));
        }
    }

    @Override
    public void onSettingsDeleted() {
        // The button handlers for this dialog and the other two only dismiss the dialog; nothing
        // further follows.
        DialogHelpers.showInfoDialog(getContext(), getContext().getString(R.string.chart_settings_deleted), AppNdChartView::dismissDeletedDialog);
    }

    private static void dismissDeletedDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onSettingsStored() {
        DialogHelpers.showInfoDialog(getContext(), getContext().getString(R.string.chart_settings_stored), AppNdChartView::dismissStoredDialog);
    }

    private static void dismissStoredDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showError(Throwable error) {
        // Android dialogs must be created on the UI thread, so the dialog is built inside
        // runOnMainThread.
        runOnMainThread(() -> showInteractionError(error));
    }

    private void showInteractionError(Throwable error) {
        // Only an InteractionException has its own message shown; any other throwable falls back
        // to the generic localized error text.
        String errorMessage = error instanceof InteractionException ? error.getMessage() : getContext().getString(R.string.unknow_error);
        DialogHelpers.showErrorDialog(getContext(), errorMessage, AppNdChartView::dismissErrorDialog);
    }

    private static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
