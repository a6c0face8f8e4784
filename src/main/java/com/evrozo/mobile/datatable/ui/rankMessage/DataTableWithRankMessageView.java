/*
 * Hosts a header and a RecyclerView of rank-message rows for one RaisingFallingVolume, laid out
 * either as a vertical list with dividers or as a spaced grid. onCreate inflates the layout,
 * places the header that the view interface builds, and sets up the list from viewMode. Setters
 * called before onCreate only store their values; later calls also update the live layout manager
 * or decorations. subscribe hands the volume to the adapter and observes the view model, and each
 * response drives the loader, error reporting, the header and the adapter data. spanCount,
 * gridOrientation and columnSpacing are shared with GridSpacingDecoration, which reads them on
 * each layout pass.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.R;
import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

import java.util.List;

import javax.inject.Inject;

public class DataTableWithRankMessageView extends CustomView<DataTableRankMessageViewModel, DataTableWithRankMessageViewInterface> {

    private RecyclerView recyclerView;

    private DataTableWithRankMessageRecyclerViewAdapter adapter;

    /**
     * initViews and setupRecyclerView read this inside onCreate, so setInitialViewMode must run
     * before onCreate for the starting layout to follow it.
     */
    private DataTableView.ViewMode viewMode = DataTableView.ViewMode.LIST;


    private boolean listMode = true;
    /**
     * Set by DataTableWithRankMessageView_MembersInjector.injectSymbolManager, which assigns the
     * field directly, so it cannot be private.
     */
    @Inject
    SymbolManager symbolManager;

    /**
     * Holds the header added by initViews; handleResponse takes child 0 as that header when it
     * calls manageHeader.
     */
    private ViewGroup headerContainer;

    public DataTableWithRankMessageView(@NonNull Context context) {
        this(context, null);
    }

    public DataTableWithRankMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void initViews(View rootView) {
        headerContainer = rootView.findViewById(R.id.header_view_container);
        // Existing children are cleared before the add, so the new header ends up as child 0.
        View headerView = viewInterface.createHeaderView(headerContainer);
        if (headerContainer.getChildCount() > 0) {
            headerContainer.removeAllViews();
        }
        headerContainer.addView(headerView);
        recyclerView = rootView.findViewById(R.id.data_table_with_rank_message_recyclerview);

        // Only LIST shows the header; any other mode hides it with GONE, so it takes no space.
        listMode = viewMode == DataTableView.ViewMode.LIST;
        if (listMode) {
            headerContainer.setVisibility(VISIBLE);
        } else {
            headerContainer.setVisibility(GONE);
        }
    }

    /**
     * Removes GridSpacingDecoration entries before setViewMode picks a new layout; other
     * decorations, such as the list divider, stay in place.
     */
    private void removeSpacingDecorations() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    private void handleResponse(RaisingFallingVolume volume, Response response) {
        // Raised for every emission, repeated successes included; each non-LOADING branch below
        // hides it again.
        getViewInterface().showLoader();
        if (response == null) {
            getViewInterface().hideLoader();
            getViewInterface().onExceptionHappened(new Exception("response is null"));
        } else {
            Status status = response.status;
            // The loader is already shown above, so LOADING needs no further handling
            if (status != Status.LOADING) {
                if (status == Status.ERROR) {
                    getViewInterface().hideLoader();
                    getViewInterface().onExceptionHappened(new Exception(response.exception));
                } else {
                    getViewInterface().hideLoader();
                    // The header is refreshed before the rows, so both reflect the same volume.
                    getViewInterface().manageHeader(headerContainer.getChildAt(0), volume);
                    adapter.setVolume(volume);
                    // response.data is passed as a raw List, so its element type is not checked
                    // here.
                    adapter.setData((List) response.data);
                }
            }
        }
    }

    /**
     * WrongConstant is suppressed because gridOrientation is a plain int passed where an
     * orientation constant is expected.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        // handleResponse, subscribe and setViewMode all work on this one adapter instance from the
        // view interface.
        adapter = viewInterface.getRankMessageViewAdapter();
        adapter.setViewMode(viewMode);
        if (viewMode.equals(DataTableView.ViewMode.LIST)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.item_decoration_data_table));
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            // The grid is not reversed; with spanCount 3 and VERTICAL orientation, items 0, 1 and
            // 2 fill the first row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount, gridOrientation, false);
            recyclerView.addItemDecoration(new GridSpacingDecoration(columnSpacing));
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        // With no item animator, setData and notifyDataSetChanged redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {

    }

    @NonNull
    @Override
    protected Class<DataTableRankMessageViewModel> getViewModelClass() {
        return DataTableRankMessageViewModel.class;
    }

    /**
     * Null until onCreate has run initViews.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Context context, Bundle param) {
        // Instantiate the children views
        initViews(LayoutInflater.from(context).inflate(R.layout.data_table_with_rank_message, this, true));

        // Must follow initViews, because it needs recyclerView to be set.
        setupRecyclerView();
    }


    private int spanCount = 3;
    private int gridOrientation = GridLayoutManager.VERTICAL;
    private int columnSpacing = 0;

    /**
     * Always stores the value. While a grid is showing, it also rewrites the spacing of every
     * attached GridSpacingDecoration.
     */
    public void setColumnSpacing(int space) {
        columnSpacing = space;
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    ((GridSpacingDecoration) recyclerView.getItemDecorationAt(i)).spacing = space;
                }
            }
        }
    }

    /**
     * An active GridLayoutManager switches at once. GridSpacingDecoration adds offsets only for
     * VERTICAL, so a horizontal grid gets no spacing.
     */
    public void setGridOrientation(int gridOrientation) {
        this.gridOrientation = gridOrientation;
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setOrientation(gridOrientation);
        }
    }

    /**
     * Unlike setViewMode, this only stores the mode; it shapes the layout only if called before
     * onCreate.
     */
    public void setInitialViewMode(DataTableView.ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * A live GridLayoutManager gets the new count, and GridSpacingDecoration uses it for its
     * column arithmetic.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanCount(spanCount);
        }
    }

    /**
     * Each part is skipped while its view or adapter is still null, so before onCreate this only
     * records the mode.
     */
    @SuppressLint("WrongConstant")
    public void setViewMode(DataTableView.ViewMode viewMode) {
        this.viewMode = viewMode;
        if (recyclerView != null) {
            // Spacing is cleared first, so LIST ends up without it and GRID adds a fresh
            // decoration from columnSpacing; a mode other than these two keeps the current layout
            // manager.
            removeSpacingDecorations();
            if (viewMode == DataTableView.ViewMode.LIST) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (viewMode == DataTableView.ViewMode.GRID) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, gridOrientation, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(columnSpacing));
            }
        }
        if (adapter != null) {
            adapter.setViewMode(viewMode);
            // A full refresh, so every row is bound again under the new mode.
            adapter.notifyDataSetChanged();
        }
        if (headerContainer != null) {
            listMode = viewMode.equals(DataTableView.ViewMode.LIST);
            headerContainer.setVisibility(viewMode.equals(DataTableView.ViewMode.LIST) ? VISIBLE : GONE);
        }
    }

    /**
     * Requires onCreate to have run, since adapter is null until setupRecyclerView. The adapter
     * gets the volume at once, and each response the view model emits goes to handleResponse for
     * as long as lifecycleOwner allows.
     */
    public void subscribe(RaisingFallingVolume volume) {
        adapter.setVolume(volume);
        getViewModel().subscribeToRankMessages(volume).observe(lifecycleOwner, response -> handleResponse(volume, response));
    }

    public void unsubscribe() {
        getViewModel().unsubscribe();
    }

    /**
     * An inner class, so it reads the view's current spanCount and gridOrientation on every layout
     * pass; only spacing is held per instance, and setColumnSpacing changes it in place.
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        int spacing;

        GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (gridOrientation == GridLayoutManager.VERTICAL) {
                int itemPosition = parent.getChildLayoutPosition(view);
                // Column within the row: with spanCount 3, position 5 gives 5 % 3 = 2, the last
                // column.
                int currentColumnNumberForItem = itemPosition % spanCount;
                // Only the last column gets right spacing, so with spacing 8 each row has an 8 px
                // gap at both edges and between columns, and every item gets 8 px above it.
                if (currentColumnNumberForItem == spanCount - 1)
                    outRect.right = spacing;
                outRect.left = spacing;
                outRect.top = spacing;
            }
        }
    }
}
