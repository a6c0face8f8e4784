/*
 * Shows market categories in a RecyclerView and lets the user drill into nested subcategories and
 * back out again. The presenter delivers the root list through setMarketCategories, and adapter
 * clicks arrive through the adapter-listener methods. Picks, errors and navigation events go out
 * to the MarketCategoryListener. A stack of opened categories and a depth counter decide what the
 * adapter shows, and setOnBackPressed unwinds one level per call.
 */
package com.belmenex.marketcategory.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.marketcategory.R;
import com.belmenex.marketcategory.data.MarketCategoryAdapter;
import com.belmenex.marketcategory.view.interfaces.MarketCategoryAdapterListener;
import com.belmenex.marketcategory.view.interfaces.MarketCategoryListener;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketCategoryBusinessView<VH extends MarketCategoryViewHolder> extends BusinessView<VH> implements MarketCategoryContract.MarketCategoryViewContract, MarketCategoryAdapterListener {
    private MarketCategoryContract.MarketCategoryPresenterContract presenter;
    private MarketCategoryListener listener;
    private MtxLoaderView loaderView;
    private SelectedLanguageProperty languageProperty;
    private MarketCategoryAdapter adapter;
    private List<MarketCategory> marketCategories;
    /**
     * Stack of categories whose subcategories are open, indexed by depth; index 0 was opened from
     * the root list.
     */
    private List<MarketCategory> openedCategories=new ArrayList<>();
    private List<MarketCategory> firstList=new ArrayList<>();
    private int subCategoryDepth=0;
    @Inject
    public MarketCategoryBusinessView(VH viewHolder, SelectedLanguageProperty languageProperty, MarketCategoryContract.MarketCategoryPresenterContract presenter) {
        super(viewHolder);
        this.presenter = presenter;
        this.languageProperty = languageProperty;
    }

    @Override
    public void showLoader() {
        // The loader is optional, so calls made before setMtxLoaderView are ignored.
        if (loaderView != null)
            loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    public void setMarketCategories(List<MarketCategory> marketCategories) {
        // Puts firstList ahead of the given items, e.g. 2 preset and 5 loaded give 7 rows with the
        // preset two first; this list is what back navigation returns to at the root.
        this.marketCategories= new ArrayList<>();
        this.marketCategories.addAll(firstList);
        this.marketCategories.addAll(marketCategories);
        adapter.setOnChangeItem(this.marketCategories);
    }

    @Override
    public void setProcessInteractionException(InteractionException interactionException) {
        // The listener must be set before an error can arrive.
        listener.setExecption(interactionException.getMessage());
    }

    public void setMtxLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setMarketCategoryListener(MarketCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemMarketCategorySymbolListClicked(MarketCategory marketCategory) {
        listener.setMarketCategoryData(marketCategory);
    }

    @Override
    public void onItemMarketSubCategoryClicked(MarketCategory marketCategory, List<MarketCategory> marketCategories) {
        // A leaf category leaves the list it came from on screen; a category with subcategories
        // pushes itself onto the stack and shows them instead.
        adapter.setOnChangeItem(marketCategories);
        if (marketCategory.getSubCategory().size()>0) {
            openedCategories.add(subCategoryDepth,marketCategory);
            adapter.setOnChangeItem(marketCategory.getSubCategory());
            subCategoryDepth++;
        }
        listener.onSubCategoryClicked(marketCategory);
    }

    /**
     * Returns true only when nothing is open, so the caller handles the press. With stack [A, B]
     * at depth 2, the first call shows A's subcategories and drops B. The second notifies the
     * listener, drops A and shows the root list. The third returns true.
     */
    public boolean setOnBackPressed() {
        subCategoryDepth--;
        if (subCategoryDepth<=0) {
            subCategoryDepth=0;
            if (openedCategories.size()>0) {
                listener.onMainCategoryReopened();
                openedCategories.remove(subCategoryDepth);
                adapter.setOnChangeItem(marketCategories);
            }
            else {
                return true;
            }
        }
        else if (subCategoryDepth>0) {
            adapter.setOnChangeItem(openedCategories.get(subCategoryDepth-1).getSubCategory());
            openedCategories.remove(subCategoryDepth);
        }
        return false;
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The view is attached and the adapter created before loading, since the presenter may
        // answer at once from its cache and call setMarketCategories, which uses the adapter.
        presenter.attach(this);
        viewHolder.getRvMarketCategory().setHasFixedSize(true);
        viewHolder.getRvMarketCategory().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketCategoryAdapter(getContext(), this, languageProperty);
        viewHolder.getRvMarketCategory().setAdapter(adapter);
        presenter.getMarketCategories();
    }

    @Override
    public void onViewDestroyed() {
        // Resets navigation so a recreated view starts at the root list.
        subCategoryDepth = 0;
        openedCategories.clear();
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.martket_category_view;
    }

    public void setFirstList(List<MarketCategory> marketCategories) {
        firstList.clear();
        firstList.addAll(marketCategories);
    }
}
