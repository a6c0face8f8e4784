/*
 * Holds the portfolio list screen's views. findViews looks each one up by id in an inflated
 * layout, and the getters hand them out. Every id comes from an overridable getter, so a subclass
 * can point the same fields at another layout by overriding only the id methods. The getters
 * return null until findViews has run, or when the layout lacks that id.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class PortfolioListViewHolder extends BusinessViewHolder {

    private RecyclerView rvList;
    private MtxTextView tvHeader0, tvHeader1, tvHeader2, tvHeader3, tvHeader4;
    private MtxTextView tvAccountNo;
    private ImageView ivPrev, ivNext;
    private LinearLayout llPortfolioHeader;

    /**
     * The injectable no-argument constructor lets the dependency graph create the holder without
     * any inputs.
     */
    @Inject

    public PortfolioListViewHolder() {
    }

    /**
     * Must run before any view getter is used. It reads ids through the id methods rather than
     * from R.id directly, which is what makes overriding those methods take effect.
     */
    @Override
    public void findViews(View view) {
        rvList = view.findViewById(getRvListId());
        tvHeader0 = view.findViewById(getTvHeader0Id());
        tvHeader1 = view.findViewById(getTvHeader1Id());
        tvHeader2 = view.findViewById(getTvHeader2Id());
        tvHeader3 = view.findViewById(getTvHeader3Id());
        tvHeader4 = view.findViewById(getTvHeader4Id());
        tvAccountNo = view.findViewById(getTvAccounNoId());
        ivPrev = view.findViewById(getIvPrevId());
        ivNext = view.findViewById(getIvNextId());
        llPortfolioHeader = view.findViewById(getLlPortfolioHeaderId());
    }

    public MtxTextView getTvAccountNo() {
        return tvAccountNo;
    }

    public ImageView getIvPrev() {
        return ivPrev;
    }

    public ImageView getIvNext() {
        return ivNext;
    }

    public RecyclerView getRvList() {
        return rvList;
    }

    public MtxTextView getTvHeader0() {
        return tvHeader0;
    }

    public MtxTextView getTvHeader1() {
        return tvHeader1;
    }

    public MtxTextView getTvHeader2() {
        return tvHeader2;
    }

    public MtxTextView getTvHeader3() {
        return tvHeader3;
    }

    public MtxTextView getTvHeader4() {
        return tvHeader4;
    }

    @IdRes
    public int getRvListId() {
        return R.id.rvList;
    }

    @IdRes
    public int getTvHeader0Id() {
        return R.id.tvHeader0;
    }

    @IdRes
    public int getTvHeader1Id() {
        return R.id.tvHeader1;
    }

    @IdRes
    public int getTvHeader2Id() {
        return R.id.tvHeader2;
    }

    @IdRes
    public int getTvHeader3Id() {
        return R.id.tvHeader3;
    }

    @IdRes
    public int getTvHeader4Id() {
        return R.id.tvHeader4;
    }

    @IdRes
    public int getTvAccounNoId() {
        return R.id.tvAccounNo;
    }

    @IdRes
    public int getIvPrevId() {
        return R.id.ivPrev;
    }

    @IdRes
    public int getIvNextId() {
        return R.id.ivNext;
    }

    public LinearLayout getLlPortfolioHeader() {
        return llPortfolioHeader;
    }

    @IdRes
    public int getLlPortfolioHeaderId() {
        return R.id.ll_portfolio_header;
    }
}
