/*
 * Supplies the MLABusinessViewHolder base with the resource ids of the texts, icons, list, detail
 * container and loader on the level analysis screen, one fixed id per getter.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessViewHolder;
import com.evrozo.mobileiq.R;

public class MLABusinessViewHolderImp extends MLABusinessViewHolder {

    /**
     * These ids are expected in level_analysis_view, the layout that MLABusinessFragmentImp names,
     * because the base looks its views up by these ids.
     */
    @Override
    public int getTvTotalAortId() {
        return R.id.tvTotalAort;
    }

    @Override
    public int getTvUndirectAortId() {
        return R.id.tvUndirectAort;
    }

    @Override
    public int getTvBuyAortId() {
        return R.id.tvBuyAort;
    }

    @Override
    public int getTvSellAortId() {
        return R.id.tvSellAort;
    }

    @Override
    public int getTvDifferenceId() {
        return R.id.tvDifference;
    }

    @Override
    public int getTvTotalLotId() {
        return R.id.tvTotalLot;
    }

    @Override
    public int getTvUndirectTotalId() {
        return R.id.tvUndirectTotal;
    }

    @Override
    public int getTvBuyTotalId() {
        return R.id.tvBuyTotal;
    }

    @Override
    public int getTvSellTotalId() {
        return R.id.tvSellTotal;
    }

    @Override
    public int getTvHeader1Id() {
        return R.id.tvHeader1;
    }

    @Override
    public int getTvHeader2Id() {
        return R.id.tvHeader2;
    }

    @Override
    public int getRvDataId() {
        // The list id is rvMLA even though the getter is named for data.
        return R.id.rvMLA;
    }

    @Override
    public int getIvNextId() {
        return R.id.ivNext;
    }

    @Override
    public int getIvCloseId() {
        // The close icon maps to ivCloseUp.
        return R.id.ivCloseUp;
    }

    @Override
    public int getIvPrevId() {
        return R.id.ivPrev;
    }

    @Override
    public int getIvRefreshId() {
        return R.id.ivRefresh;
    }

    @Override
    public int getLlDetailId() {
        return R.id.llDetail;
    }

    @Override
    public int getLoaderViewId() {
        return R.id.loaderView;
    }

}
