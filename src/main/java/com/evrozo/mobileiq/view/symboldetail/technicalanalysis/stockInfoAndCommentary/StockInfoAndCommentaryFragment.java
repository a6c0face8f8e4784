/*
 * Shows stock information rows and a technical comment for the symbol selected through the symbol
 * selection listener, or a no-symbol message when none is selected. refreshChildActivityState
 * binds the widgets, wires a RecyclerView to StockInformationAdapter and attaches this fragment to
 * the presenter. Symbol selection and resume ask the presenter for data only when the symbol code
 * differs from the one the presenter last stored. The presenter pushes results back through the
 * view methods and toggles the loader around each load.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.stock.StockInformation;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.adapter.StockInformationAdapter;

import java.util.List;

import javax.inject.Inject;

public class StockInfoAndCommentaryFragment extends BaseTechnicalAnalysisFragment<StockInfoAndCommentaryContract.Presenter, StockInfoAndCommentaryContract.View> implements StockInfoAndCommentaryContract.View {

    private MtxLoaderView loaderView;
    private MtxTextView noSymbolTextView;
    private LinearLayout stockAndCommentaryLayout;
    private LinearLayout stockInfoLayout;
    private MtxTextView technicalDescriptionView;
    private StockInformationAdapter stockInformationAdapter;

    @Inject
    NumberFormatHelper numberFormatHelper;

    /**
     * Reads the listener's current symbol, not the presenter's stored code, so visibility follows
     * the selection even when no reload was started.
     */
    private void updateSymbolVisibility() {
        if (this.getSymbolSelectionListener().getSymbol() == null) {
            this.stockAndCommentaryLayout.setVisibility(View.GONE);
            this.noSymbolTextView.setVisibility(View.VISIBLE);
        } else {
            this.stockAndCommentaryLayout.setVisibility(View.VISIBLE);
            this.noSymbolTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        loaderView = view.findViewById(R.id.loaderView);
        this.noSymbolTextView = view.findViewById(R.id.tvNoSymbolSelected);
        this.technicalDescriptionView = view.findViewById(R.id.tvTechnicalDescription);
        this.stockAndCommentaryLayout = view.findViewById(R.id.llStockAndCommentary);
        this.stockInfoLayout = view.findViewById(R.id.llStockInfoLayout);
        RecyclerView stockListRecyclerView = view.findViewById(R.id.rvStockList);

        // Starts in the no-symbol state; updateSymbolVisibility switches it once a symbol is
        // selected or the fragment resumes.
        this.stockAndCommentaryLayout.setVisibility(View.GONE);
        this.noSymbolTextView.setVisibility(View.VISIBLE);

        // The adapter takes the injected formatter, so this needs numberFormatHelper to be set
        // already.
        stockInformationAdapter = new StockInformationAdapter(numberFormatHelper);
        stockListRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        stockListRecyclerView.setAdapter(stockInformationAdapter);

        loaderView = this.getLoaderView();

        // Attaching last means every widget and the adapter exist before the presenter can call
        // back into this view.
        this.presenter.attach(this);
    }

    @Override
    protected void onSymbolSelected(TextValueItem symbol) {
        String symbolCode = this.getSymbolSelectionListener().getSymbol().getValue();
        // Skips the request when the code matches the stored one, so the same symbol is not
        // reloaded; the stored code is updated only after the request has started.
        if (!presenter.getLastSelectedSymbolCode().equals(symbol.getValue())) {
            presenter.getDataFromService(symbolCode);
            presenter.setLastSelectedSymbolCode(symbolCode);
        }
        updateSymbolVisibility();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the fragment offers its options menu only while resumed.
        setHasOptionsMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(true);
        // A missing symbol maps to an empty code, which the next check treats as nothing to load;
        // for example, resuming with code X while the presenter holds X starts no request.
        final String symbolCode = this.getSymbolSelectionListener().getSymbol() != null ? this.getSymbolSelectionListener().getSymbol().getValue() : "";
        if (!symbolCode.isEmpty() && !symbolCode.equals(presenter.getLastSelectedSymbolCode())) {
            presenter.getDataFromService(symbolCode);
            presenter.setLastSelectedSymbolCode(symbolCode);
        }
        updateSymbolVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getStockListDataFromService();
    }

    @Override
    public void setStockInformationData(List<StockInformation> stockInformationList) {
        // A null or empty list hides the section, but the list is still handed to the adapter, so
        // the adapter always receives the latest result.
        if (stockInformationList != null && !stockInformationList.isEmpty()) {
            this.stockInfoLayout.setVisibility(View.VISIBLE);
        } else {
            this.stockInfoLayout.setVisibility(View.GONE);
        }
        this.stockInformationAdapter.setAdapterData(stockInformationList);
    }

    @Override
    public void setTechnicalCommentData(String commentData) {
        // A null comment leaves the previous text shown.
        if (commentData != null) {
            this.technicalDescriptionView.setText(commentData);
        }
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    protected StockInfoAndCommentaryContract.View createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stock_info_and_commentary_fragment;
    }
}
