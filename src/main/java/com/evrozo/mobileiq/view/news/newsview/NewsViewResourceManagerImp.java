/*
 * Supplies the news screen's theme colors, icon drawables and localized strings to the library's
 * NewsViewResourceManager by overriding its getters with this app's resources. Each getter reads
 * its resource on demand through the context given to the superclass, so nothing is cached here.
 */
package com.evrozo.mobileiq.view.news.newsview;

import android.content.Context;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewResourceManager;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class NewsViewResourceManagerImp extends NewsViewResourceManager {
    public NewsViewResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getHourColor() {
        // Resolves the theme attribute to an actual color value through the context, so the result
        // follows the active theme.
        return ViewUtil.getAttributeColor(getContext(), R.attr.page_font_active);
    }

    @Override
    public int getIconDefaultColor() {
        // Returns the attribute id as it is, without resolving it through the theme as
        // getHourColor does.
        return R.attr.icon_default_color;
    }

    @Override
    public int getNext() {
        return R.drawable.next;
    }

    @NotNull
    @Override
    public String getSearchCriteriaWarning() {
        return getString(R.string.search_criteria_warning);
    }

    @NotNull
    @Override
    public String getStrNewsPrevNews() {
        return getString(R.string.news_prev_news);
    }

    @NotNull
    @Override
    public String getStrOk() {
        return getString(R.string.ok);
    }

    @NotNull
    @Override
    public String getStrSearching() {
        return getString(R.string.news_searching);
    }

    @NotNull
    @Override
    public String getStrWarning() {
        return getString(R.string.strWarning);
    }

    @NotNull
    @Override
    public String getStringNewsLoading() {
        return getString(R.string.news_loading);
    }

    @NotNull
    @Override
    public String getStringNewsNoRecord() {
        return getString(R.string.news_no_record);
    }

    @Override
    public int getSearchCloseIcon() {
        return R.drawable.search_close_icon;
    }
}
