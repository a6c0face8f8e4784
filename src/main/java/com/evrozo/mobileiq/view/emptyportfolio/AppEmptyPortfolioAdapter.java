/*
 * Reuses the shared empty-portfolio adapter and changes only how rows are made: every row is
 * inflated from R.layout.empty_portfolio_item and wrapped in AppEmptyPortfolioAdapterViewHolder,
 * while binding stays in the base adapter.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioAdapter;
import com.evrozo.mobileiq.R;

/**
 * Empty-portfolio adapter whose rows use the app's row layout and view holder.
 */
public class AppEmptyPortfolioAdapter extends EmptyPortfolioAdapter {

    public AppEmptyPortfolioAdapter(NumberFormatHelper numberFormatHelper, SymbolManager symbolManager) {
        super(numberFormatHelper, symbolManager);
    }

    @NonNull
    @Override
    public EmptyPortfolioAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params and
        // leaves attaching to the list. viewType is ignored, so every row uses the same holder.
        return new AppEmptyPortfolioAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empty_portfolio_item, parent, false));
    }
}
