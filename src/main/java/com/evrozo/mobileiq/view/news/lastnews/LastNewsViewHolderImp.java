/*
 * Tells the news library's last-news row which views in this app's layout show the hour and the
 * news text.
 */
package com.evrozo.mobileiq.view.news.lastnews;

import com.evrozo.mobile.newslibrary.ui.lastnews.LastNewsViewHolder;
import com.evrozo.mobileiq.R;

public class LastNewsViewHolderImp extends LastNewsViewHolder {
    @Override
    public int getTvHourId() {
        return R.id.lastNews_textView_hour;
    }

    @Override
    public int getTvNewsId() {
        return R.id.lastNews_textView_news;
    }
}
