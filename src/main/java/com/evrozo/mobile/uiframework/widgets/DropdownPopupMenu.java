/*
 * Shows a list of items in a PopupWindow whose content is the view passed as anchor; that view
 * must contain the RecyclerView named by getRecyclerViewId. The constructor wires the list and
 * adapter. A one-time layout listener then sizes the popup's height to the content and, if asked,
 * dims the screen behind it. Subclasses supply the list id, the adapter and whether to dim.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DropdownPopupMenu<T> extends PopupWindow {

    private final static int DEFAULT_MAX_HEIGHT = 180;

    private View anchorView;
    private List<T> items;
    private DropdownPopupAdapter<T> adapter;

    public DropdownPopupMenu(View anchor, List<T> items) {
        // PopupWindow's (View, int, int) constructor makes anchor the content view, not a view to
        // show beside.
        super(anchor, RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        anchorView = anchor;
        this.items = items;
        // setUp calls the abstract methods from this constructor, so subclass fields are not yet
        // set when they run.
        setUp();
    }

    /**
     * For example, 200 dp at density 2.0 gives 400 px; fractions are truncated.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getContentView().getContext().getResources().getDisplayMetrics().density);
    }

    private void setUp() {
        RecyclerView recyclerView = anchorView.findViewById(getRecyclerViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(anchorView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = createAdapter(items);
        recyclerView.setAdapter(adapter);

        anchorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first so the height is set only once, on the first layout; measuring
                // with UNSPECIFIED gives the content's full height.
                anchorView.removeOnLayoutChangeListener(this);
                anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                final int dialogMeasuredHeight = anchorView.getMeasuredHeight();
                setHeight(dialogMeasuredHeight);

                if (shouldDimBehind()) {
                    dimBehind();
                }
            }
        });
        setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setElevation(20);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @IdRes
    protected abstract int getRecyclerViewId();

    protected abstract DropdownPopupAdapter<T> createAdapter(List<T> items);

    protected boolean shouldDimBehind() {
        return false;
    }

    /**
     * Works on the popup's own window: the root view of the attached content carries
     * WindowManager.LayoutParams, so this needs the popup showing, as it is in the layout
     * listener.
     */
    public void dimBehind() {
        View container = getContentView().getRootView();
        Context context = getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.3f;
        wm.updateViewLayout(container, layoutParams);
    }

    public void setDialogWidth(int widthDp) {
        setWidth(dpToPx(widthDp));
    }

    public void setItemSelectListener(DropdownPopupAdapter.ItemSelectListener<T> listener) {
        adapter.setItemSelectListener(listener);
    }
}
