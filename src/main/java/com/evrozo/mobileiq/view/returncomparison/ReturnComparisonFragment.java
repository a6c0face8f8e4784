/*
 * Hosts the return comparison screen. When the child activity state refreshes, it installs an
 * RCBusinessFragmentImp in the container and gives it the loader view, a default symbol code and
 * this fragment as its view-events listener. A symbol tap reported through onSymbolClick opens
 * SymbolSelectFragment for a result. The chosen symbol then comes back through onActivityResult
 * and is passed on to the business fragment. onActivityResult relies on refreshChildActivityState
 * having run first, since businessFragment is only assigned there.
 */
package com.evrozo.mobileiq.view.returncomparison;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.returncomparisonlib.view.RCViewEvents;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.returncomparison.businessImp.RCBusinessFragmentImp;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

public class ReturnComparisonFragment extends BaseFragment implements RCViewEvents {
    /**
     * Links the request sent in onSymbolClick to the result handled in onActivityResult; any other
     * request code is handed to the superclass.
     */
    private static final int SYMBOL_REQUEST_CODE = 103;
    private static final String DEFAULT_SYMBOL_CODE = "GARAN";
    private RCBusinessFragmentImp businessFragment;

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);
        MtxLoaderView loaderView = rootView.findViewById(R.id.loaderView);
        this.businessFragment = getBusinessFragmentManager().initBusinessFragment(
                R.id.container, RCBusinessFragmentImp.class, "rcBusinessFragmentImp", null);
        this.businessFragment.setLoaderView(loaderView);
        this.businessFragment.setDefaultSymbolCode(DEFAULT_SYMBOL_CODE);
        this.businessFragment.setViewEvents(this);

    }

    @Override
    public String getTitle() {
        return getString(R.string.strYieldTable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SYMBOL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The symbol is read from the result extras under the selection key; a result that
                // is not RESULT_OK is ignored, so the current symbol stays.
                String symbol = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                this.businessFragment.setChangeSymbolCode(symbol);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onSymbolClick() {
        final String title = getString(R.string.choose_symbol);
        // These three values bind in order to the three placeholders below: exchangeId must equal
        // "4", and symbolType must be "S" or "M".
        String[] exchangeIds = new String[]{"4", "S", "M"};
        startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(title, true,
                "exchangeId = ? and (symbolType = ? or symbolType = ?)", exchangeIds), SYMBOL_REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_return_comp;
    }

    /**
     * The presenter and view lifecycle callbacks from RCViewEvents need no action on this screen
     * and are left empty.
     */
    @Override
    public void onPresenterAttached(boolean presenterRecreated) {}

    @Override
    public void onPresenterDetached() {}

    @Override
    public void onViewAttached(boolean presenterRecreated, boolean reAttached) {}

    @Override
    public void onViewDetached() {}

    @Override
    public boolean showBusinessAlert(AlertModel result) {
        return false;
    }
}
