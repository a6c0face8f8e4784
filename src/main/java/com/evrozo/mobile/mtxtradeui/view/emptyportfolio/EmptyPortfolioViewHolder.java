/*
 * Holds the active button, the empty-portfolio button and the portfolio list from an inflated
 * layout, and leaves the resource ids to subclasses through three abstract getters. findViews must
 * run before any getter, because until then every field is null.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class EmptyPortfolioViewHolder extends BusinessViewHolder {
    private MtxTextView btnActive;
    private MtxTextView btnEmptyPortfolio;
    private RecyclerView rvPortfolioList;

    public EmptyPortfolioViewHolder() {
    }

    protected abstract int getBtnActiveId();

    protected abstract int getBtnEmptyPortfolioId();

    protected abstract int getRvPortfolioListId();

    /**
     * Each lookup uses the id the subclass supplies, so an id that is not present in view leaves
     * that field null.
     */
    public void findViews(View view) {
        this.btnEmptyPortfolio = view.findViewById(getBtnEmptyPortfolioId());
        this.btnActive = view.findViewById(getBtnActiveId());
        this.rvPortfolioList = view.findViewById(getRvPortfolioListId());
    }

    public MtxTextView getBtnActive() {
        return this.btnActive;
    }

    public MtxTextView getBtnEmptyPortfolio() {
        return this.btnEmptyPortfolio;
    }

    public RecyclerView getRvPortfolioList() {
        return this.rvPortfolioList;
    }
}
