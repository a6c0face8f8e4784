/*
 * Abstract holder for the symbol tweet screen that resolves the tweet list and the select-symbol
 * prompt from ids given by subclasses. Both getters return null until findViews has run on the
 * inflated layout.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class SymbolTwitterViewHolder extends BusinessViewHolder {
    @IdRes
    protected abstract int getRecyclerViewId();

    private MtxRecyclerView recyclerView;

    public final MtxRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @IdRes
    protected abstract int getTvSelectSymbolId();

    private MtxTextView tvSelectSymbol;

    public MtxTextView getTvSelectSymbol() {
        return tvSelectSymbol;
    }

    @Override
    public void findViews(View view) {
        // Lookups run against the view passed in, so the ids must exist in that layout or the
        // fields stay null.
        this.recyclerView = view.findViewById(getRecyclerViewId());
        this.tvSelectSymbol = view.findViewById(getTvSelectSymbolId());
    }
}
