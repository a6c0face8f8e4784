/*
 * Maps the view ids the base news detail view holder needs to this app's layout: the pager, the
 * previous and next buttons with the view that holds them, and the two symbol tag views.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewHolder;
import com.evrozo.mobileiq.R;

public class NewsDetailViewHolderImp extends NewsDetailViewHolder {

    @Override
    public int getVpNewsDetailId() {
        return R.id.vp_news_detail;
    }

    @Override
    public int getBtnPreviousId() {
        return R.id.btn_previous;
    }

    @Override
    public int getBtnNextId() {
        return R.id.btn_next;
    }

    @Override
    public int getVSymbolTagId() {
        return R.id.v_symbol_tag;
    }

    @Override
    public int getVButtonsId() {
        return R.id.v_buttons;
    }

    @Override
    public int getRvSymbolTagId() {
        return R.id.rv_symbol_tag;
    }
}
