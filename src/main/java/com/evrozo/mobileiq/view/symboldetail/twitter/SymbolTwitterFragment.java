/*
 * Screen fragment that hosts MtxSymbolTwitterView and shows tweets for a stock symbol. It opens in
 * one of two modes chosen by getOpeningBundle: with a fixed symbol and no menu, or without a
 * symbol, with a search menu and a title. onCreate reads the mode from the arguments.
 * refreshChildActivityState wires the injected view to the layout, and onDestroyView releases it.
 * In menu mode, search starts a symbol picker, and the picked symbol comes back through
 * onActivityResult, which reloads the view and retitles the screen.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import javax.inject.Inject;

public class SymbolTwitterFragment extends BaseFragment {

    /**
     * Ties a result in onActivityResult to the symbol picker started from the search menu item.
     */
    private static final int REQUEST_CODE_SYMBOL_SELECT = 107;

    @Inject
    MtxSymbolTwitterView mtxSymbolTwitterView;

    private String symbolCode;
    /**
     * Set only from the arguments. It decides whether the search menu and the screen title appear.
     */
    private boolean hasMenu;

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The symbol and the loader are given to the view before onViewCreated, so both are in
        // place when the view is attached to its container.
        mtxSymbolTwitterView.setSymbolCode(symbolCode);
        mtxSymbolTwitterView.setMtxLoaderView((MtxLoaderView) view.findViewById(R.id.loaderView));
        mtxSymbolTwitterView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));

        setHasOptionsMenu(hasMenu);

        if (hasMenu) {
            setTitle(getString(R.string.symbol_detail_twitter));
        }
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After a network drop the view is reloaded for the current symbol, which may be null in
        // menu mode if none has been chosen yet.
        mtxSymbolTwitterView.changeSymbolCode(symbolCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result from the symbol picker that carries extras is used; anything
        // else leaves the symbol unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SYMBOL_SELECT && data.getExtras() != null) {
            symbolCode = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
            mtxSymbolTwitterView.changeSymbolCode(symbolCode);

            if (hasMenu) {
                // Builds a title such as "ABC - " followed by the Twitter label when the picked
                // symbol is ABC.
                setTitle(String.format("%s - %s", symbolCode, getString(R.string.symbol_detail_twitter)));
            }
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLogger().log(LogType.INFO, "EKRAN", "Twitter");


        // With no arguments, symbolCode stays null and hasMenu stays false.
        if (getArguments() != null) {
            symbolCode = getArguments().getString(ArgKeys.SYMBOL_KEY);
            hasMenu = getArguments().getBoolean(ArgKeys.HAS_MENU_KEY, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public void onDestroyView() {
        // The view is released before the fragment's own view teardown runs.
        mtxSymbolTwitterView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {

            startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(getString(R.string.choose_symbol), true), REQUEST_CODE_SYMBOL_SELECT);

            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fixed-symbol mode: the screen shows this symbol with no search menu.
     */
    public static Bundle getOpeningBundle(String symbolCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ArgKeys.SYMBOL_KEY, symbolCode);
        bundle.putBoolean(ArgKeys.HAS_MENU_KEY, false);

        return bundle;
    }

    /**
     * Menu mode: no symbol is given, so the user picks one through search.
     */
    public static Bundle getOpeningBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ArgKeys.HAS_MENU_KEY, true);

        return bundle;
    }

    private class ArgKeys {

        private static final String SYMBOL_KEY = "SYMBOL";
        private static final String HAS_MENU_KEY = "HAS_MENU";
    }
}
