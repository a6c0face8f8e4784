/*
 * Maps the view ids the base news list view holder needs to this app's layout ids. These cover the
 * progress views, the empty-list text, the content view and list, the notification and message
 * texts, and the search and filter controls.
 */
package com.evrozo.mobileiq.view.news.newsview;

import com.evrozo.mobile.newslibrary.ui.news.NewsViewHolder;
import com.evrozo.mobileiq.R;

public class NewsViewHolderImp extends NewsViewHolder {

    /**
     * Returns 0, which no generated R id takes, so no try-again button is named.
     */
    @Override
    public int getBtnTryAgainId() {
        return 0;
    }

    @Override
    public int getLlProgressBarId() {
        return R.id.llProgressBar;
    }

    @Override
    public int getNoNewsTvId() {
        return R.id.noNewsTV;
    }

    @Override
    public int getLIContentId() {
        return R.id.llContent;
    }

    @Override
    public int getRvNewsListId() {
        return R.id.newsList;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public int getTvNotifyId() {
        return R.id.tvNotify;
    }

    @Override
    public int getTvMessageId() {
        return R.id.tvMessage;
    }

    /**
     * The alarm, filter, filter-delete and search getters return the ib-prefixed ids, whatever
     * their own names say.
     */
    @Override
    public int getIvAlarmId() {
        return R.id.ibAlarm;
    }

    @Override
    public int getRlSearchViewId() {
        return R.id.rlSearchView;
    }

    @Override
    public int getRlFilterId() {
        return R.id.rlFilter;
    }

    @Override
    public int getIvFilterId() {
        return R.id.ibFilter;
    }

    @Override
    public int getRlFilterDeleteId() {
        return R.id.rlFilterDelete;
    }

    @Override
    public int getIvFilterDeleteId() {
        return R.id.ibFilterDelete;
    }

    @Override
    public int getIbSearchId() {
        return R.id.ibSearch;
    }

    @Override
    public int getEtNewsSearchId() {
        return R.id.etNewsSearch;
    }
}
