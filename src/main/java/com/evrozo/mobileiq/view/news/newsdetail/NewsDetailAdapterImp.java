/*
 * Supplies the base news detail adapter with this app's page layout and with the ids of the date
 * text, header text and web view inside it. The constructor only forwards the resource manager,
 * inflater and web view event listener to the base class.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import android.view.LayoutInflater;

import com.evrozo.mobile.newslibrary.infrastructure.CustomWebViewEvents;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailAdapter;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailResourceManager;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class NewsDetailAdapterImp extends NewsDetailAdapter {

    public NewsDetailAdapterImp(@NotNull NewsDetailResourceManager resourceManager, @NotNull LayoutInflater layoutInflater, @NotNull CustomWebViewEvents customWebViewEvents) {
        super(resourceManager, layoutInflater, customWebViewEvents);
    }

    @Override
    public int getDefaultLayoutByView() { return R.layout.news_detail_item; }

    @Override
    public int getTvNewsDateId() {
        return R.id.tv_news_date;
    }

    @Override
    public int getTvNewsHeaderId() {
        return R.id.tv_news_header;
    }

    @Override
    public int getWvNewsDetailContentId() {
        return R.id.wv_news_detail_content;
    }
}
