/*
 * Tells the AkdBusinessFragmentViewHolder base class which view id in this app's layouts holds
 * each widget. There is one getter per widget, and each returns a fixed R.id constant. Renaming an
 * id in a layout means updating the matching getter here. Several ids do not follow their getter's
 * name, for example the swap column and the landscape lists.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import com.evrozo.mobile.akdlibrary.view.AkdBusinessFragmentViewHolder;
import com.evrozo.mobileiq.R;

public class AkdBusinessViewHolderImp extends AkdBusinessFragmentViewHolder {

    @Override
    public int getLoaderViewId() {
        return R.id.loaderView;
    }

    @Override
    public int getFrHeaderContainerId() {
        return R.id.fr_header_container;
    }

    @Override
    public int getVDoubleDatePickerId() {
        return R.id.v_double_date_picker;
    }

    /**
     * The start and end date text ids of the double date picker both use the mtx_dd_picker_
     * prefix.
     */
    @Override
    public int getTvDdPickerEndDateId() {
        return R.id.mtx_dd_picker_end_date;
    }

    @Override
    public int getTvDdPickerStartDateId() {
        return R.id.mtx_dd_picker_start_date;
    }

    @Override
    public int getRvPortraitId() {
        return R.id.rvPortrait;
    }

    @Override
    public int getColAgentId() {
        return R.id.col_agent;
    }

    @Override
    public int getColNetLotId() {
        return R.id.col_net_lot;
    }

    @Override
    public int getColNetPercentageId() {
        return R.id.col_net_percentage;
    }

    @Override
    public int getColBuyLotId() {
        return R.id.col_buy_lot;
    }

    @Override
    public int getColSellLotId() {
        return R.id.col_sell_lot;
    }

    /**
     * The swap column is looked up by the id col_sell_swapRT.
     */
    @Override
    public int getColSwapRtId() {
        return R.id.col_sell_swapRT;
    }

    @Override
    public int getColCostId() {
        return R.id.col_cost;
    }

    @Override
    public int getCllBuyerButtonId() {
        return R.id.cllBuyerButton;
    }

    /**
     * The previous and next controls map to btn_prev and btn_next.
     */
    @Override
    public int getIvPrevId() {
        return R.id.btn_prev;
    }

    @Override
    public int getIvNextId() {
        return R.id.btn_next;
    }


    /**
     * Separate chart ids for the buying and selling sides.
     */
    @Override
    public int getBuyingPieChartId() {
        return R.id.buyingPieChart;
    }

    @Override
    public int getSellingPieChartId() {
        return R.id.sellingPieChart;
    }

    @Override
    public int getTvBuyingNetLotId() {
        return R.id.tvBuyingNetLot;
    }

    @Override
    public int getTvBuyingPercentId() {
        return R.id.tvBuyingPercent;
    }

    @Override
    public int getTvBuyingCostId() {
        return R.id.tvBuyingCost;
    }

    @Override
    public int getTvSellingNetLotId() {
        return R.id.tvSellingNetLot;
    }

    @Override
    public int getTvSellingPercentId() {
        return R.id.tvSellingPercent;
    }

    @Override
    public int getTvSellingCostId() {
        return R.id.tvSellingCost;
    }

    /**
     * The landscape buy and sell lists map to rvBuyingList and rvSellingList.
     */
    @Override
    public int getRvLandscapeBuyId() {
        return R.id.rvBuyingList;
    }

    @Override
    public int getRvLandscapeSellId() {
        return R.id.rvSellingList;
    }
}
