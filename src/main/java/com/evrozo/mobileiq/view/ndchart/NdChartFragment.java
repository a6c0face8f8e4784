/*
 * Hosts the ND chart screen in a fragment. It reads the starting symbol from its arguments,
 * configures the injected chart view once the root view exists, and forwards lifecycle calls to
 * it. Toolbar and menu actions either open a symbol picker for a result or ask the chart view to
 * save or delete settings. A changed symbol returned through onActivityResult is applied at once.
 * A compared symbol is held in pendingSymbol and only added as an overlay in the next onResume.
 */
package com.evrozo.mobileiq.view.ndchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.belmenex.mtxcharts.data.ChartDataSaveMode;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartTheme;
import com.belmenex.mtxcharts.view.veldefen.MtxNdChartToolbarActionListener;

import javax.inject.Inject;

public class NdChartFragment extends BaseFragment {

    private final static String TAG = "NdChartFragment";

    @Inject
    ThemeProperty themeProperty;

    /**
     * These request codes tell onActivityResult which flow returned, since both open the same
     * picker with the same bundle.
     */
    private static final int REQUEST_CHANGE_SYMBOL = 100;
    private static final int REQUEST_COMPARE_SYMBOL = 101;
    private static final String DEFAULT_SYMBOL_CODE = "XU100";

    private String symbolCode = DEFAULT_SYMBOL_CODE;
    /**
     * Compare result waiting for onResume; null means nothing is pending.
     */
    private String pendingSymbol = null;

    @Inject
    AppNdChartView appNdChartView;

    /**
     * Builds the arguments that onCreate reads; the key constant is private to BundleParameters,
     * so callers go through this method.
     */
    public static Bundle getOpeningBundle(String symbolCode) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.SYMBOL_CODE_KEY, symbolCode);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        // Loader, symbol, theme and listener are all set on the chart view before onViewCreated is
        // called at the end of this method.
        MtxLoaderView loaderView = rootView.findViewById(R.id.loaderView);
        appNdChartView.setMtxLoaderView(loaderView);
        appNdChartView.setSymbolCode(symbolCode);

        // The dark app theme maps to the black chart theme; every other theme value maps to white.
        if (themeProperty.getValue() == ThemeProperty.Theme.DARK)
            appNdChartView.setMtxNDChartTheme(MtxNDChartTheme.BLACK);
        else
            appNdChartView.setMtxNDChartTheme(MtxNDChartTheme.WHITE);

        appNdChartView.setMtxNdChartToolbarActionListener(new MtxNdChartToolbarActionListener() {
            @Override
            public void chartBackButtonClicked() {
            }

            @Override
            public void onCustomBtnClicked(View view) {

                if (view.getId() == R.id.tb_search) {
                    startLandscapeChildActivityForResult(true, SymbolSelectFragment.class, SymbolSelectFragment.getBundle(symbolCode, true), REQUEST_CHANGE_SYMBOL);
                }
            }

            @Override
            public void onShowMoreMenuItemSelect(int itemIndex, String itemName) {
                // Items are matched by their displayed text against the strings AppNdChartView
                // uses to build the menu, so this works whether the menu has three items or four;
                // itemIndex is not consulted.
                if (itemName.equals(getString(R.string.str_compare_symbol))) {
                    startLandscapeChildActivityForResult(true, SymbolSelectFragment.class, SymbolSelectFragment.getBundle(symbolCode, true), REQUEST_COMPARE_SYMBOL);
                } else if (itemName.equals(getString(R.string.save_as_default))) {
                    // The two save items differ only in the save mode passed to the chart view.
                    appNdChartView.saveChartSettings(ChartDataSaveMode.GLOBAL);
                } else if (itemName.equals(getString(R.string.save_as_symbol_default))) {
                    appNdChartView.saveChartSettings(ChartDataSaveMode.SYMBOL_ONLY);
                } else if (itemName.equals(getString(R.string.delete_symbol_default))) {
                    appNdChartView.deleteSymbolsChartSettings();
                }
            }
        });

        appNdChartView.onViewCreated((ViewGroup) rootView.findViewById(R.id.rlViewContainer));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The picker returns its choice under this key in the result extras.
            String key = "SINGLE_SELECT_INTENT_DATA_KEY";
            if (bundle == null) {
                getLogger().log(LogType.ERROR, TAG, "Bundle null");
            } else {
                String selectedSymbol = bundle.getString(key);
                // The field is updated as well, so later picker launches and a recreated view
                // start from the new symbol.
                if (requestCode == REQUEST_CHANGE_SYMBOL) {
                    symbolCode = selectedSymbol;
                    appNdChartView.changeSymbolCode(symbolCode);
                } else if (requestCode == REQUEST_COMPARE_SYMBOL) {
                    // The overlay is deferred; onResume adds it after the chart view has resumed.
                    pendingSymbol = selectedSymbol;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLogger().log(LogType.INFO, "EKRAN", "Teknik Analiz - Nd Chart");

        if (getArguments() != null) {
            // Without arguments, or without the key, the default symbol stays.
            symbolCode = getArguments().getString(BundleParameters.SYMBOL_CODE_KEY, DEFAULT_SYMBOL_CODE);
        }
    }

    @Override
    public void onDestroyView() {

        // The chart view is torn down before the base fragment's own view cleanup runs.
        appNdChartView.onViewDestroyed();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The chart is paused before the base fragment's pause handling and resumed after its
        // resume handling.
        appNdChartView.onPause();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        appNdChartView.onResume();

        // Clearing pendingSymbol makes each compared symbol apply once, even across later resumes.
        if (pendingSymbol != null) {
            appNdChartView.addSymbolOverlay(pendingSymbol);
            pendingSymbol = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    public static class BundleParameters {
        private static final String SYMBOL_CODE_KEY = "SYMBOL_CODE";
    }
}
