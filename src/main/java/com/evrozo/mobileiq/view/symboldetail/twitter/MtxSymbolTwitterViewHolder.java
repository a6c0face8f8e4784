/*
 * Gives the shared symbol Twitter view the ids of its select-symbol text view and its RecyclerView
 * in this app's layout.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import com.evrozo.mobileiq.R;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterViewHolder;

public class MtxSymbolTwitterViewHolder extends SymbolTwitterViewHolder {

    /**
     * The empty injectable constructor lets the injector create this holder for
     * MtxSymbolTwitterView.
     */
    @Inject
    public MtxSymbolTwitterViewHolder() {
    }

    @Override
    protected int getTvSelectSymbolId() {

        return R.id.tvSelectSymbol;
    }

    @Override
    protected int getRecyclerViewId() {

        return R.id.rvSymbolTwitter;
    }
}
