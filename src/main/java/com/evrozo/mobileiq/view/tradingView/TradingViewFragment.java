/*
 * Hosts a chart view, supplied by an injected TradingViewBusinessView, inside a layout that holds
 * a loader and a container. onCreate reads an optional symbol from the fragment arguments.
 * refreshChildActivityState then hands the loader, the symbol, a theme and the server choice to
 * the business view before giving it the container. Pause, resume and view destruction are
 * forwarded to the same business view.
 */
package com.evrozo.mobileiq.view.tradingView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.mtxcharts.data.TradingViewThemeEnum;
import com.belmenex.mtxcharts.view.TradingViewBusinessView;
import com.belmenex.mtxcharts.view.TradingViewViewHolder;

import javax.inject.Inject;

public class TradingViewFragment extends BaseFragment {

    @Inject
    TradingViewBusinessView<TradingViewViewHolder> tradingViewBusinessView;

    @Inject
    ThemeProperty themeProperty;

    private String symbolCode;

    /**
     * Builds the arguments that onCreate reads back under the same SYMBOL key; a null symbol code
     * reaches onCreate as null, so setSymbolCode is then skipped.
     */
    public static Bundle getOpeningBundle(String symbolCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TradingViewFragment.BundleParameters.SYMBOL, symbolCode);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        MtxLoaderView loaderView = view.findViewById(R.id.loaderView);
        tradingViewBusinessView.setLoaderView(loaderView);

        // Runs only when the arguments supplied a symbol; otherwise setSymbolCode is never called
        // on the business view.
        if (symbolCode != null) tradingViewBusinessView.setSymbolCode(symbolCode);

        // Maps the app theme onto the chart theme; a theme value other than DARK or LIGHT leaves
        // setTradingViewTheme uncalled.
        if (themeProperty.getValue() == ThemeProperty.Theme.DARK) {
            tradingViewBusinessView.setTradingViewTheme(TradingViewThemeEnum.DARK);
        } else if (themeProperty.getValue() == ThemeProperty.Theme.LIGHT) {
            tradingViewBusinessView.setTradingViewTheme(TradingViewThemeEnum.LIGHT);
        }

        tradingViewBusinessView.setUseTestServer(false);

        ViewGroup viewContainer = view.findViewById(R.id.rlViewContainer);
        // Comes after every setter above, so the business view already has its loader, symbol,
        // theme and server choice when it receives the container.
        tradingViewBusinessView.onViewCreated(viewContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    public String getTitle() {
        return getString(R.string.tradingView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLogger().log(LogType.INFO, "EKRAN", "Teknik Analiz - Trading View");

        // Both checks cover fragments opened without getOpeningBundle, in which case symbolCode
        // stays null.
        if (getArguments() != null) {
            if (getArguments().containsKey(TradingViewFragment.BundleParameters.SYMBOL)) {
                symbolCode = getArguments().getString(BundleParameters.SYMBOL);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tradingViewBusinessView.onViewDestroyed();
    }

    @Override
    public void onPause() {
        // The business view is paused before the fragment's own onPause, while onResume forwards
        // only after super, so it is resumed last.
        tradingViewBusinessView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        tradingViewBusinessView.onResume();
    }

    /**
     * Key written by getOpeningBundle and read in onCreate; both sides must use this constant.
     */
    public static class BundleParameters {
        static final public String SYMBOL = "SYMBOL";
    }

}
