/*
 * Hosts a chart library view inside an Android business view and runs its asynchronous setup
 * together with a presenter. onViewHolderCreated attaches the presenter and asks it to initialise
 * the chart. The onChartConfigReady callback then starts a background task that initialises the
 * NDChartAPI singleton and, back on the main thread, applies the chosen theme and asks the
 * presenter to load settings. onChartSettingsLoaded builds the chart view, styles its toolbar
 * buttons and places it in the holder. The chart controller exists only after the library reports
 * a successful load, so calls that need it either do nothing or, for the volume round type, keep
 * the value until then.
 */
package com.belmenex.mtxcharts.view.veldefen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.mtxcharts.R;
import com.belmenex.mtxcharts.data.ChartDataSaveMode;
import com.belmenex.mtxcharts.view.veldefen.widget.MtxNdDropDownPopupMenu;
import com.veldefen.NDChartAPI;
import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartController;
import com.veldefen.common.NDChartField;
import com.veldefen.common.NDChartInstrument;
import com.veldefen.common.NDChartInstrumentType;
import com.veldefen.common.NDChartSettings;
import com.veldefen.common.NDChartTitleVisibility;
import com.veldefen.common.NDChartToolbarLocation;
import com.veldefen.common.NDChartView;
import com.veldefen.core.chart.exceptions.ChartConfigurationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class MtxNDChartView<VH extends MtxNDChartViewHolder> extends BusinessView<VH> implements MtxNDChartContract.MtxNDChartViewContract {

    /**
     * Used as the main instrument when the chart view is built; onViewHolderCreated refuses to
     * start if this is null.
     */
    protected String symbolCode = "XU100";
    /**
     * Set through the view contract and passed to getMoreMenuItems when the more menu opens; it
     * stays null until set, so subclasses must accept a null argument.
     */
    private ChartSettings storedChartSettings;


    /**
     * Read once in onChartConfigReady, so a change after that call has no effect on the running
     * chart.
     */
    private MtxNDChartTheme theme = MtxNDChartTheme.BLACK;
    /**
     * Read in onChartSettingsLoaded when the toolbar location is chosen; like showArrow, it must
     * be set before that callback.
     */
    private MtxNDToolbarPosition toolbarPosition = MtxNDToolbarPosition.BOTTOM;
    private MtxLoaderView loaderView;
    /**
     * Null until the library reports a successful load; every method that uses it checks for null
     * first.
     */
    private NDChartController chartController;
    /**
     * Every instrument added through addSymbolOverlay, kept so it can be removed from the chart
     * later.
     */
    private final List<NDChartInstrument> overlayInstruments = new ArrayList<>();
    private final MtxNDChartContract.MtxNDChartViewPresenterContract presenter;

    private final ExecutorService executor;
    private final Logger logger;

    private MtxNdChartToolbarActionListener toolbarActionListener;

    private boolean showArrow;
    private final String chartPackage = "com.belmenex.android.chart";
    /**
     * Round type requested before the controller existed; it is applied and reset to null on a
     * successful load.
     */
    private Integer roundVolumeType = null;

    public MtxNDChartView(VH viewHolder, MtxNDChartContract.MtxNDChartViewPresenterContract presenter, ExecutorService executor, Logger logger) {
        super(viewHolder);
        this.presenter = presenter;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Casts the business view's context, so this view must be attached to an Activity context.
     */
    private Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * Dismisses the popup before forwarding the selected index and label, so the menu closes even
     * when no listener is set.
     */
    private void onMoreMenuItemSelected(MtxNdDropDownPopupMenu popupMenuLatestMobile, int i, String item) {
        popupMenuLatestMobile.dismiss();
        if (toolbarActionListener != null) {
            toolbarActionListener.onShowMoreMenuItemSelect(i, item);
        }
    }

    /**
     * Builds a new popup on each tap. Its items come from the subclass for the stored settings, it
     * takes the current theme's action bar colour, and it opens at the bottom end of the anchor's
     * window with no offset.
     */
    private void showMoreMenu(NDChartAPI ndChartAPI, View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.nd_chart_popup_list, null);
        MtxNdDropDownPopupMenu popupMenuLatestMobile = new MtxNdDropDownPopupMenu(contentView, getMoreMenuItems(storedChartSettings));
        popupMenuLatestMobile.setItemSelectListener((i, item) -> onMoreMenuItemSelected(popupMenuLatestMobile, i, item));
        popupMenuLatestMobile.setBackgroundDrawable(new ColorDrawable(ndChartAPI.getTheme().getActionBarColor()));
        popupMenuLatestMobile.showAtLocation(view, Gravity.END | Gravity.BOTTOM, 0, 0);
    }

    /**
     * Records the instrument even before the chart has loaded; it is sent to the chart only when a
     * controller already exists.
     */
    public void addSymbolOverlay(String symbol) {
        NDChartInstrument ndChartInstrument = new NDChartInstrument(symbol,
                symbol,
                chartPackage,
                NDChartInstrumentType.FOREX,
                NDChartField.LAST,
                5,
                5);
        overlayInstruments.add(ndChartInstrument);
        if (chartController != null) {
            chartController.addOverlayInstrumentAsync(ndChartInstrument);
        }
    }

    public void changeSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
        presenter.changeSymbolCode(symbolCode);
    }

    @Override
    public void clearOverlaySymbols() {
        // Without a controller nothing is removed and the recorded overlays are kept; with one,
        // each overlay is removed asynchronously and the list is emptied.
        if (chartController != null) {
            for (NDChartInstrument overlayInstrument : overlayInstruments) {
                chartController.removeOverlayInstrumentAsync(overlayInstrument);
            }
            overlayInstruments.clear();
        }
    }

    public void deleteAllChartItems() {
        if (chartController != null)
            chartController.deleteAllChartItems();
    }

    public void deleteSymbolsChartSettings() {
        presenter.deleteChartSettingsForSymbol();
    }

    /**
     * Returns null until the chart has finished loading.
     */
    public NDChartController getChartViewCommands() {
        return chartController;
    }

    public ChartSettings getMtxChartSettings() {
        return this.storedChartSettings;
    }

    @Override
    public void hideLoading() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    public void onChartConfigReady(NDChartApiConfig apiConfig) {
        // Bundles everything the static task needs, so the task holds no reference to this view;
        // the theme name is read now from the current theme field.
        ChartApiInitParams holder = new ChartApiInitParams(
                this.getContext(),
                this.executor,
                this.presenter,
                apiConfig,
                theme.getThemeName(),
                this.logger
        );

        // Runs on AsyncTask's shared thread pool instead of the serial default executor, so
        // initialisation can overlap other AsyncTask work.
        new ChartApiInitTask(holder)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onChartSettingsLoaded(NDChartSettings chartView) {
        NDChartAPI testApi = NDChartAPI.getInstance();

        // The symbol code serves as both the instrument id and its name.
        NDChartInstrument mainSymbol = new NDChartInstrument(symbolCode,
                symbolCode,
                "com.belmenex.android.chart",
                NDChartInstrumentType.FOREX,
                NDChartField.LAST,
                5,
                5);

        // The anonymous subclass adds the callbacks this view needs: time scale changes clear the
        // overlays, the back button is forwarded, and a successful load hands over the controller.
        MtxNDChartTradingListener listener = new MtxNDChartTradingListener(logger) {
            @Override
            public boolean canChangeTimeScale(NDChartView ndChartView, long from, long to) {
                logger.log(LogType.DEBUG, "MtxNDChartView", "canChangeChartType from " + from + " to " + to);
                // Overlays are dropped every time a time scale change is allowed.
                clearOverlaySymbols();
                return true;
            }

            @Override
            public void chartBackButtonClicked() {
                super.chartBackButtonClicked();
                if (toolbarActionListener != null) {
                    toolbarActionListener.chartBackButtonClicked();
                }
            }

            @Override
            public void onMainInstrumentDataRebuild() {
                logger.log(LogType.DEBUG, "MtxNDChartView", "onMainInstrumentDataRebuild");
            }

            @Override
            public void onSuccessfullyLoadingChart(NDChartView ndChartView, NDChartController ndChartController) {
                logger.log(LogType.DEBUG, "MtxNDChartView", " Trading Chart has been successfully loaded");
                // From here on, the methods that need the controller start working; a round type
                // queued by setChartRoundType is applied once and then cleared so it is not
                // applied again.
                chartController = ndChartController;
                if(roundVolumeType != null) {
                    chartController.setRoundVolumeType(roundVolumeType);
                    roundVolumeType = null;
                }
            }
        };

        // The sizes below are in dp converted to pixels. At density 3, margins are 6 px, padding
        // is 18 px and right overscroll is 144 px; the int casts truncate, so at density 1.75 the
        // margin is 3 px, not 3.5.
        float density = getContext().getResources().getDisplayMetrics().density;

        Rect margins = new Rect((int)(2 * density), (int)(2 * density),(int)(2 * density),(int)(2 * density));
        Rect padding = new Rect((int)(6 * density), (int)(6 * density),(int)(6 * density),(int)(6 * density));

        NDChartView chartViewCommands = testApi.buildNewChartView(this.getActivity(), mainSymbol, chartView, listener);

        // Each custom id found in the chart view gets the theme's action bar text colour if it is
        // an image and forwards clicks to the toolbar listener; ids that are not found are
        // skipped.
        int[] customButtonIds = getCustomButtonIds();
        if (customButtonIds != null && customButtonIds.length > 0) {
            for (int id : customButtonIds) {
                View customView = chartViewCommands.findViewById(id);
                if (customView instanceof ImageView)
                    ((ImageView) customView).setColorFilter(testApi.getTheme().getActionBarTextColor());
                if (customView != null) {
                    customView.setOnClickListener(new MtxOnClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // The listener is read at click time, so it may be set after the chart
                            // is built.
                            if (toolbarActionListener != null) {
                                toolbarActionListener.onCustomBtnClicked(view);
                            }
                        }
                    });
                }
            }
        }

        View sliderMenu = chartViewCommands.findViewById(getArrowButtonId());

        // The arrow button is shown only if setShowArrow(true) was called before this callback.
        if (nonNull(sliderMenu))
            sliderMenu.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        View btnShowMore = chartViewCommands.findViewById(getMoreButtonId());
        if (btnShowMore != null) {
            if (btnShowMore instanceof ImageView) {
                ((ImageView) btnShowMore).setColorFilter(testApi.getTheme().getActionBarTextColor());
            }
            btnShowMore.setOnClickListener(view -> showMoreMenu(testApi, view));
        }

        NDChartToolbarLocation ndChartToolbarLocation = new NDChartToolbarLocation();
        // BOTTOM maps to toolbar location 3; any other position maps to 2.
        if (toolbarPosition == MtxNDToolbarPosition.BOTTOM) {
            ndChartToolbarLocation.setToolbarLocation(3);
        } else {
            ndChartToolbarLocation.setToolbarLocation(2);
        }

        chartViewCommands.setToolbarPosition(ndChartToolbarLocation);

        if (isToolbarShown())
            chartViewCommands.showToolbar();
        else
            chartViewCommands.hideToolbar();

        chartViewCommands.setChartOverscrollRight(48 * density);
        chartViewCommands.setChartPadding(padding);
        chartViewCommands.setChartMargins(margins);
        chartViewCommands.setChartTitleVisibility(NDChartTitleVisibility.MAIN_CHART_TITLE | NDChartTitleVisibility.SECONDARY_CHART_TITLE, true);


        chartViewCommands.setHorizontalScrollButtonVisibility(true);
        chartViewCommands.setVerticalFitButtonVisibility(true);

        chartViewCommands.showAddSlForOrder(true);
        chartViewCommands.showAddTpForOrder(true);

        chartViewCommands.showGridLines(true);

        // Removes any earlier chart, so repeated settings loads leave exactly one chart view in
        // the holder.
        if (getViewHolder().getChartHolder().getChildCount() > 0) {
            getViewHolder().getChartHolder().removeAllViews();
        }
        // The loader is hidden just before the new chart is added.
        hideLoading();
        getViewHolder().getChartHolder().addView(chartViewCommands);
    }

    @Override
    public void onSettingsDeleted() {

    }

    @Override
    public void onSettingsStored() {

    }

    @Override
    public void onViewDestroyed() {
        // Overlays are cleared before the presenter detaches; if the chart never loaded,
        // clearOverlaySymbols leaves the list as it is.
        clearOverlaySymbols();
        presenter.detach();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        // Does nothing when there is no activity; otherwise the runnable runs at once if already
        // on the UI thread, or is posted to it.
        if (getActivity() != null)
            getActivity().runOnUiThread(runnable);
    }

    public void saveChartSettings(ChartDataSaveMode saveMode) {
        // Any other mode, including null, saves nothing.
        if (saveMode == ChartDataSaveMode.GLOBAL) {
            presenter.saveChartSettingsGlobally();
        } else if (saveMode == ChartDataSaveMode.SYMBOL_ONLY) {
            presenter.saveChartSettingsForSymbol();
        }
    }

    @Override
    public void setChartRoundType(int roundType) {
        // Before the chart loads, the value is queued; a second call before loading overwrites the
        // first.
        if(chartController != null)
            chartController.setRoundVolumeType(roundType);
        else
            roundVolumeType = roundType;
    }


    public void setMtxLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setMtxNDChartTheme(MtxNDChartTheme theme) {
        this.theme = theme;
    }

    public void setMtxNDToolbarPosition(MtxNDToolbarPosition toolbarPosition) {
        this.toolbarPosition = toolbarPosition;
    }

    public void setMtxNdChartToolbarActionListener(MtxNdChartToolbarActionListener actionListener) {
        this.toolbarActionListener = actionListener;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    @Override
    public void setStoredChartSettings(ChartSettings chartSettings) {
        this.storedChartSettings = chartSettings;
    }

    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
        presenter.setSymbolCode(symbolCode);
    }

    /**
     * Ids looked up in the built chart view; null or an empty array means there are no custom
     * buttons.
     */
    @IdRes
    protected abstract int[] getCustomButtonIds();

    @IdRes
    protected abstract int getArrowButtonId();

    @IdRes
    protected abstract int getMoreButtonId();

    /**
     * Receives the stored settings, which may be null.
     */
    protected abstract List<String> getMoreMenuItems(ChartSettings settings);

    @Override
    public void showLoading() {
        if (loaderView != null)
            loaderView.showLoader();
    }


    protected abstract boolean isToolbarShown();

    @Override
    public String writeChartAsXML() throws IOException {
        // Returns null instead of throwing when the chart has not loaded yet.
        if (chartController != null) {
            return chartController.writeChartAsXML();
        } else {
            return null;
        }
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attaching comes first, so the presenter already holds this view when initChart runs; a
        // null symbol code stops setup with an IllegalStateException, but only after the attach.
        presenter.attach(this);

        if(symbolCode != null)
            presenter.initChart();
        else
            throw new IllegalStateException("symbolCode set edilmedi.");
    }

    private boolean nonNull(Object o) {
        return o != null;
    }

    /**
     * Static, so it keeps no implicit reference to the outer view; it initialises the chart API
     * off the main thread and finishes setup on it.
     */
    private static class ChartApiInitTask extends AsyncTask<Void, Void, NDChartAPI> {

        private final ChartApiInitParams config;

        public ChartApiInitTask(ChartApiInitParams config) {
            this.config = config;
        }

        @Override
        protected NDChartAPI doInBackground(Void... voids) {
            NDChartAPI chartAPI = NDChartAPI.getInstance();

            try {
                // An initialisation failure is logged and turned into a null result, which
                // onPostExecute takes as the signal to stop.
                chartAPI.init(
                        this.config.context, this.config.executor,
                        this.config.presenter.getDataFeedProtocol(), this.config.apiConfig);
                return chartAPI;
            } catch (ChartConfigurationException e) {
                config.logger.log(LogType.ERROR, "MtxNDChartView", e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(NDChartAPI chartAPI) {
            // A failed initialisation ends setup here, so chart settings are never loaded.
            if (chartAPI == null) {
                return;
            }

            try {
                // Switches theme only when the configured theme for this name differs by name from
                // the active one; settings loading follows either way unless changeTheme throws.
                if (!this.config.apiConfig.getThemes().getTheme(this.config.themeName).getName().equals(chartAPI.getTheme().getName())) {
                    chartAPI.changeTheme(this.config.themeName);
                }
                this.config.presenter.loadChartSettings();

            } catch (ChartConfigurationException e) {
                this.config.logger.log(LogType.ERROR, "MtxNDChartView", e.getMessage());
            }
        }
    }

    /**
     * Immutable bundle of the values the init task reads on both the background and main threads.
     */
    private static class ChartApiInitParams {
        private final Context context;
        private final ExecutorService executor;
        private final MtxNDChartContract.MtxNDChartViewPresenterContract presenter;
        private final NDChartApiConfig apiConfig;
        private final String themeName;
        private final Logger logger;

        public ChartApiInitParams(
                final Context context, final ExecutorService executor,
                final MtxNDChartContract.MtxNDChartViewPresenterContract presenter,
                final NDChartApiConfig apiConfig, final String themeName,
                final Logger logger) {
            this.context = context;
            this.executor = executor;
            this.presenter = presenter;
            this.apiConfig = apiConfig;
            this.themeName = themeName;
            this.logger = logger;
        }
    }
}
