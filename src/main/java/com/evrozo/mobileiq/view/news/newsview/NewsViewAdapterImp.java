/*
 * Builds the row view holders for the news list. News rows come from the item layout and the
 * load-more row from its own layout, and both are wrapped in NewsViewAdapterViewHolderImp; the
 * load-more holder also gets its text view set.
 */
package com.evrozo.mobileiq.view.news.newsview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.newslibrary.ui.news.NewsViewAdapter;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewResourceManager;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class NewsViewAdapterImp extends NewsViewAdapter {

    public NewsViewAdapterImp(int itemLayoutId, @NotNull NewsViewResourceManager newsViewResourceManager, boolean isTablet, @NotNull String language, boolean newsViewItemDetailEnable) {
        super(itemLayoutId, newsViewResourceManager, isTablet, language, newsViewItemDetailEnable);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case NewsViewAdapter.TYPE_NEWS:
                // Inflating against the parent with attachToRoot false gives the row the parent's
                // layout params without adding it to the parent, which RecyclerView requires.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_view_item, parent, false);
                vh = new NewsViewAdapterViewHolderImp(view);

                break;
            case NewsViewAdapter.TYPE_PREVIOUS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_load_more_view, parent, false);

                MtxTextView textView;
                if( view == null)
                    textView = (MtxTextView)View.inflate(parent.getContext(), R.layout.news_load_more_view, null);
                else {
                    try {
                        // The load-more layout root is cast to MtxTextView so it can become the
                        // holder's text view.
                        textView = (MtxTextView) view;
                    }
                    catch (Exception ex) {
                        textView = (MtxTextView)View.inflate(parent.getContext(), R.layout.news_load_more_view, null);
                    }
                }

                vh = new NewsViewAdapterViewHolderImp(view);
                ((NewsViewAdapterViewHolderImp)vh).setTvNext(textView);

                break;
        }
        // Any view type other than the two handled leaves vh null, so this throws
        // NullPointerException instead of returning null.
        Objects.requireNonNull(vh);
        return vh;
    }

}
