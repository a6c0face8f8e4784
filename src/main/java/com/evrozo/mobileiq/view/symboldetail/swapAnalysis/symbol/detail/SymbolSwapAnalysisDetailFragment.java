/*
 * Shows the detail view for one swap analysis row. onCreate reads the row model and the symbol
 * from the arguments built by getOpeningBundle. refreshChildActivityState then sets the screen
 * title to the symbol and hands the model to the view under the same "model_key".
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.swapanalysislibrary.ui.stockDetail.StockSwapAnalysisDetailView;
import com.belmenex.swapanalysislibrary.ui.stockDetail.StockSwapAnalysisDetailViewInterface;
import com.belmenex.swapanalysislibrary.vo.SwapShareModel;

public class SymbolSwapAnalysisDetailFragment extends BaseFragment implements StockSwapAnalysisDetailViewInterface {

    private StockSwapAnalysisDetailView detailView;

    private SwapShareModel shareModel;
    private String symbol;

    public static Bundle getOpeningBundle(String symbol, SwapShareModel shareModel){
        Bundle b = new Bundle();

        b.putString("SYMBOL", symbol);
        // putSerializable requires SwapShareModel to implement Serializable.
        b.putSerializable("model_key", shareModel);

        return b;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.swap_analysis_symbol_detail_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        detailView = view.findViewById(R.id.swapAnalysisSymbolDetail_stockSwapAnalysisDetailView);
        // The title is set from the symbol argument, so it is null if the caller passed none.
        setTitle(symbol);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model_key", shareModel);
        detailView.initWithFragment(this, bundle, this);
    }

    @Override
    public <CV extends CustomView> void inject(CV customView) {
        if (customView instanceof StockSwapAnalysisDetailView) {
            // Only a StockSwapAnalysisDetailView is given its dependencies here; any other custom
            // view is left as it is.
            BaseIqApplication.getAppComponent().stockSwapAnalysisDetailComponent().build().inject((StockSwapAnalysisDetailView) customView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments both fields stay null, and the detail view is later initialised
            // with a null model.
            shareModel = (SwapShareModel) getArguments().getSerializable("model_key");
            symbol = getArguments().getString("SYMBOL");
        }
    }
}
