/*
 * Shows the technical indicator rows for the selected symbol. refreshChildActivityState looks up
 * the views, builds the adapter and then attaches the fragment to the presenter. The presenter
 * answers through setStockIndicatorData, showLoader and hideLoader. Both onResume and
 * onSymbolSelected start a fetch only when the symbol differs from the code the presenter
 * remembers. updateSymbolViews switches between the list and the no-symbol text depending on
 * whether a symbol is selected.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.stock.StockIndicator;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.adapter.StockIndicatorAdapter;

import java.util.List;

import javax.inject.Inject;

public class IndicatorsFragment extends BaseTechnicalAnalysisFragment<IndicatorsContract.Presenter, IndicatorsContract.View> implements IndicatorsContract.View {

    private LinearLayout stockIndicatorLayout;
    private MtxLoaderView loaderView;
    private MtxTextView noSymbolText;

    private StockIndicatorAdapter stockIndicatorAdapter;
    @Inject
    NumberFormatHelper numberFormatHelper;

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        loaderView = view.findViewById(R.id.loaderView);

        noSymbolText = view.findViewById(R.id.tvNoSymbolSelected);

        stockIndicatorLayout = view.findViewById(R.id.llStockIndicator);
        RecyclerView recyclerView = view.findViewById(R.id.rvStockList);
        // The adapter must exist before the presenter is attached, because presenter results are
        // passed straight to it. It needs the injected numberFormatHelper to be set already.
        stockIndicatorAdapter = new StockIndicatorAdapter(numberFormatHelper);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(stockIndicatorAdapter);


        // Starts in the no-symbol state until updateSymbolViews runs on resume or selection.
        stockIndicatorLayout.setVisibility(View.GONE);

        noSymbolText.setVisibility(View.VISIBLE);

        // showLoader and hideLoader drive the loader returned by getLoaderView, which replaces the
        // lookup above.
        loaderView = getLoaderView();

        presenter.attach(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.indicators_fragment;
    }


    @Override
    protected void onSymbolSelected(TextValueItem selectedItem) {
        // Fetches for the listener's current symbol when the selected item's value differs from
        // the remembered code. It then stores that symbol, so selecting it again does not refetch.
        String symbolText = getSymbolSelectionListener().getSymbol().getValue();
        if (!presenter.getLastSelectedSymbolCode().equals(selectedItem.getValue())) {
            presenter.getDataFromService(symbolText);
            presenter.setLastSelectedSymbolCode(symbolText);
        }
        updateSymbolViews();
    }

    @Override
    protected IndicatorsContract.View createView() {
        return this;
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The options menu is only enabled while the fragment is resumed.
        setHasOptionsMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(true);


        // A missing symbol becomes "", which skips the fetch. For example, the remembered code
        // starts as "", so a first resume with "ABC" fetches and stores "ABC", and a later resume
        // with "ABC" does not fetch.
        String symbolText;
        if (getSymbolSelectionListener().getSymbol() != null) {
            symbolText = getSymbolSelectionListener().getSymbol().getValue();
        } else {
            symbolText = "";
        }

        if (!symbolText.isEmpty() && !symbolText.equals(presenter.getLastSelectedSymbolCode())) {
            presenter.getDataFromService(symbolText);
            presenter.setLastSelectedSymbolCode(symbolText);
        }

        updateSymbolViews();
    }


    @Override
    public void onStart() {
        super.onStart();

        // Requests the stock list from the presenter on every start, separately from the indicator
        // fetch.
        presenter.getStockListDataFromService();
    }


    @Override
    public void setStockIndicatorData(List<StockIndicator> stockIndicatorModels) {
        stockIndicatorAdapter.setAdapterData(stockIndicatorModels);
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    /**
     * With no symbol the list is hidden and the hint text is shown; otherwise the reverse.
     */
    private void updateSymbolViews() {
        if (getSymbolSelectionListener().getSymbol() == null) {
            stockIndicatorLayout.setVisibility(View.GONE);

            noSymbolText.setVisibility(View.VISIBLE);
        } else {
            stockIndicatorLayout.setVisibility(View.VISIBLE);

            noSymbolText.setVisibility(View.GONE);
        }
    }

}
