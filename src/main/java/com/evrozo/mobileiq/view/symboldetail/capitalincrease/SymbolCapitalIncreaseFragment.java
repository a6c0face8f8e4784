/*
 * Screen that shows capital increase data for one symbol inside an embedded business fragment. The
 * symbol code comes from the opening arguments or from a symbol picker. It is handed to the
 * presenter on setup and again on every resume, and the presenter then calls back to fill the data
 * or show the empty text. A search menu is offered only when the presenter asks for it, and
 * picking a symbol there returns through `onActivityResult`.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp.MCIBusinessFragmentImp;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIViewEvents;

import javax.inject.Inject;

public class SymbolCapitalIncreaseFragment extends BaseFragment implements SymbolCapitalIncreaseContract.CapitalIncreaseViewContract, MCIViewEvents {

    @Inject
    SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract presenter;

    private MCIBusinessFragmentImp businessFragment;
    private String symbolCode;
    private IQTextView emptyTextView;
    /**
     * A null code leaves the key out, so `onCreate` falls back to "".
     */
    public static Bundle getOpeningBundle(String symbolCode) {
        Bundle bundle = new Bundle();
        if (symbolCode != null) {
            bundle.putString("SYMBOL", symbolCode);
        }
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        emptyTextView = rootView.findViewById(R.id.fragmentCapitalIncreaseView_textView_emptyText);
        // The returned fragment is an MCIBusinessFragmentImp, the same class passed in, and
        // receives this fragment's view events.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, MCIBusinessFragmentImp.class, "mCIBusinessFragmentImp", null);
        businessFragment.setViewEvents(this);

        presenter.setSymbolCode(symbolCode);
        presenter.attach(this);

    }

    @Override
    public String getTitle() {
        // For example, the code "XYZ" gives "XYZ - " followed by the capital increase label; a
        // null or empty code gives the label alone.
        if (symbolCode != null && !symbolCode.isEmpty()) {
            return String.format("%s - %s", symbolCode, getString(R.string.symbol_detail_capital_increase));
        }
        return getString(R.string.symbol_detail_capital_increase);
    }

    @Override
    public void hideEmptyTextView() {
        emptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 is handled; it matches the picker started in
        // `onOptionsItemSelected`. The new code updates the title here and reaches the presenter
        // on the next `onResume`.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data.getExtras() != null) {
                        symbolCode = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                        setTitle(getTitle());
                    }
                    break;
            }
        }
    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After a reconnect the content is re-requested with the current symbol code.
        presenter.showCapitalIncrease();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // With arguments but no SYMBOL key, the code becomes "". Without any arguments it
            // stays null, and the presenter's `equals` calls would then throw.
            symbolCode = getArguments().getString("SYMBOL", "");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This inflation runs only after `showOptionMenu` has enabled the options menu.
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears the view down, so the presenter drops
        // its reference to the view.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            // Opens the symbol picker as a child activity; the result comes back with request code
            // 1001.
            startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(getString(R.string.choose_symbol), true,"exchangeId = ? and symbolType = ?", new String[]{"4", "S"}), 1001);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPresenterAttached(boolean isViewRestored) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets and re-shows the symbol on every resume, which also picks up a code chosen in the
        // picker.
        presenter.setSymbolCode(symbolCode);
        presenter.showCapitalIncrease();
    }

    @Override
    public void onViewAttached(boolean isViewRestored, boolean isViewActivated) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void setCapitalIncreaseSymbol(String code) {
        // Passes only the code and null for the other two arguments.
        businessFragment.symbolCapitalIncreaseData(code, null, null);
    }

    @Override
    public void showEmptyTextView() {
        emptyTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOptionMenu() {
        // Enables the options menu so that `onCreateOptionsMenu` inflates the search item.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capital_increase_view;
    }
}
