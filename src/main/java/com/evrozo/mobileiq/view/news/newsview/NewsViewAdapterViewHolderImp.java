/*
 * Gives the base news row holder the ids of its date header, main row, info icon and headline
 * views.
 */
package com.evrozo.mobileiq.view.news.newsview;

import android.view.View;

import com.evrozo.mobile.newslibrary.ui.news.NewsViewAdapterViewHolder;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class NewsViewAdapterViewHolderImp extends NewsViewAdapterViewHolder {

    public NewsViewAdapterViewHolderImp (@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public int getTvDateHeaderId() {
        return R.id.tvDateHeader;
    }

    /**
     * The date and hour getters return 0, which no generated R id takes, so no view id is given
     * for them.
     */
    @Override
    public int getTvDateId() {
        return 0;
    }

    @Override
    public int getTvHourId() {
        return 0;
    }

    @Override
    public int getLlMainRowId() {
        return R.id.llMainRow;
    }

    @Override
    public int getIvInfoId() {
        return R.id.ivInfo;
    }

    @Override
    public int getTvNewsHeaderId() {
        return R.id.tvNewsHeader;
    }

}
