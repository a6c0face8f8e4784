/*
 * Binds one symbol row whose front layout of column text views slides over a back layout of
 * buttons. Touches on the front go only to a gesture detector: a horizontal swipe in LIST mode
 * slides the front open or closed, a confirmed tap selects the row, and a long press starts a drag
 * that each row handles in onDrag. setDataItem fetches the current MAKSymbol from the listener and
 * fills text view i from visible column i, read by reflection, formatted, and flashed when
 * changed. The adapter must be set before bind, since columns and view mode come from it.
 */
package com.evrozo.mobile.datatable.ui;

import android.animation.Animator;
import android.content.ClipData;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.view.GestureDetectorCompat;

import com.evrozo.mobile.datatable.R;
import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DataTableItemViewHolder extends DataTableViewHolder implements View.OnDragListener {

    private GestureDetectorCompat gestureDetector;

    /**
     * Filled by the subclass in onCreated; view i shows visible column i, so it must not hold more
     * views than visibleMetaData has entries.
     */
    private List<MtxTextView> textViews = new ArrayList<>();

    private LinearLayout frontLayout;

    private LinearLayout backLayout;

    private MAKSymbol symbol;

    /**
     * Blocks a second left slide while one runs; cleared only when the left animation ends.
     */
    private boolean animating;

    /**
     * True while the back buttons are shown; set as the slide starts, not when it ends.
     */
    public boolean isOpened;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Positive when the finger moved left. Example: down at x=400 and now at x=250 gives
            // 150, past the 100 threshold, so a closed row opens.
            double distance = e1.getX() - e2.getX();
            Log.v(getClass().getSimpleName(), "scroll distance:" + distance + " action1 :" + e1.getAction() + " action2 :" + e2.getAction());
            // Horizontal swipe in list mode opens or closes the back buttons
            if (getViewMode().equals(DataTableView.ViewMode.LIST) && e2.getAction() == MotionEvent.ACTION_MOVE && e1.getAction() == MotionEvent.ACTION_DOWN) {
                // Opening needs more than 100 to the left while closed, closing more than 100 to
                // the right while open; smaller moves are consumed without effect.
                if (distance > 100 && !isOpened) {
                    animateLeft();
                    return true;
                } else if (distance < -100 && isOpened) {
                    animateRight();
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.v(getClass().getSimpleName(), "onSingleTapConfirmed:" + e);
            // An adapter position of -1 means the row has no current position, so such taps are
            // dropped.
            if (getAdapterPosition() > -1) {

                adapterListener.onRowSelected(getAdapterPosition());
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!adapterListener.isDragEnabled()) {
                return;
            }

            Log.v("Drag Started", "pos : " + getAdapterPosition());
            // The clip carries the row's x;y position formatted with the root locale, so the
            // decimal separator does not follow the device language; onDrag here does not read it.
            ClipData cData = ClipData.newPlainText("pos", String.format(Locale.ROOT, "%f;%f", rootView.getX(), rootView.getY()));
            DataTableShadowBuilder shadow = new DataTableShadowBuilder(rootView);
            rootView.startDrag(cData, shadow, null, 0);
            // Reports the start position after the drag begins; each row's onDrag then reports
            // entered and dropped positions.
            adapterListener.dragStarted(getAdapterPosition());
        }
    };

    public DataTableItemViewHolder(View view) {
        super(view);
        // The row layout must contain llBack and llFront, since both are used right away.
        gestureDetector = new GestureDetectorCompat(view.getContext(), gestureListener);
        backLayout = view.findViewById(R.id.llBack);
        frontLayout = view.findViewById(R.id.llFront);
        // The front consumes all its touches and feeds them to the gesture detector, so taps and
        // swipes are handled only by gestureListener.
        frontLayout.setOnTouchListener(this::onFrontTouch);
        view.setOnDragListener(this);
        // Each back button must carry a tag, whose string is passed to onItemClicked as the symbol
        // code.
        setupBackButtons();
    }

    /**
     * Difference columns are colored only outside GRID mode; in GRID this list is always empty.
     */
    private List<MtxTextView> getDifferenceTextViews() {
        List<MtxTextView> differenceTextViews = new ArrayList<>();
        for (int i = 0; i < textViews.size(); i++) {
            MtxTextView textView = textViews.get(i);
            DataTableRowMetaData metaData = adapter.visibleMetaData.get(i);
            if (!getViewMode().equals(DataTableView.ViewMode.GRID) && metaData.isDifferenceColumn()) {
                differenceTextViews.add(textView);
            }
        }
        return differenceTextViews;
    }

    private void setupBackButtons() {
        for (int i = 0; i < backLayout.getChildCount(); i++) {
            backLayout.getChildAt(i).setOnClickListener(this::onBackButtonClick);
        }
    }

    /**
     * Returns the text view of the first visible column keyed "last"; null in GRID mode or when no
     * such column is visible.
     */
    private MtxTextView getLastPriceView() {
        for (int i = 0; i < textViews.size(); i++) {
            MtxTextView textView = textViews.get(i);
            DataTableRowMetaData metaData = adapter.visibleMetaData.get(i);
            if (!getViewMode().equals(DataTableView.ViewMode.GRID) && metaData.getFieldKey().equals("last")) {
                return textView;
            }
        }
        return null;
    }

    /**
     * Runs after the flash delay to restore the normal background and text color.
     */
    private void resetFrontBackground(TextView textView, ColorDrawable backgroundDrawable) {
        textView.setBackground(backgroundDrawable);
        textView.setTextColor(ViewUtil.getAttributeColor(textView.getContext(), getTextColorAttr()));
    }

    private boolean onFrontTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void onBackButtonClick(View v) {
        adapterListener.onItemClicked(v.getTag().toString(), getAdapterPosition());
    }

    private void updateDifferenceColors(MAKSymbol symbol) {
        List<MtxTextView> differenceTextViews = getDifferenceTextViews();
        if (!differenceTextViews.isEmpty()) {
            // A positive difference picks the up color, a negative one the down color, zero the
            // neutral color.
            @AttrRes int colorAttr = symbol.getDifference() > 0 ? getUpColorAttr() : symbol.getDifference() < 0 ? getDownColorAttr() : getNeutralColorAttr();
            for (MtxTextView textView : differenceTextViews) {
                ViewUtil.setTextColor(textView, colorAttr);
            }
        }

        // The bar color comes from the subclass in every view mode; a subclass without a bar
        // returns null here.
        View differenceBarView = getDifferenceBarView();
        if (differenceBarView != null) {
            differenceBarView.setBackgroundColor(getDifferenceBarColor(symbol));
        }
    }

    private void updateLastPriceColor(MAKSymbol symbol) {
        MtxTextView lastPriceView = getLastPriceView();
        if (lastPriceView != null) {
            @AttrRes int colorAttr;
            // A zero last price or an equal high and low is neutral; otherwise last equal to high
            // is up, equal to low is down, and anything between is neutral. Example: high 10, low
            // 8, last 10 gives up, last 9 neutral. Comparisons are exact equality.
            if (symbol.getLast() == 0f || symbol.getHigh() == symbol.getLow()) {
                colorAttr = getNeutralColorAttr();
            } else if (symbol.getLast() == symbol.getHigh()) {
                colorAttr = getUpColorAttr();
            } else if (symbol.getLast() == symbol.getLow()) {
                colorAttr = getDownColorAttr();
            } else {
                colorAttr = getNeutralColorAttr();
            }
            ViewUtil.setTextColor(lastPriceView, colorAttr);
        }
    }

    /**
     * Sets the flash background and text color at once and posts a reset after getFlashDuration
     * milliseconds; the default background color is read now, before the delay.
     */
    protected void applyFlashColor(String symbolCode, Object newValue, TextView textView) {

        @ColorInt
        int flashColor = getValueColor(symbolCode, newValue);
        @ColorInt
        int defaultBackground = getFrontBackgroundColor();

        ColorDrawable flashBackgroundDrawable = new ColorDrawable(flashColor);
        textView.setBackground(flashBackgroundDrawable);
        textView.setTextColor(ViewUtil.getAttributeColor(textView.getContext(), getFlashTextColorAttr()));

        ColorDrawable backgroundDrawable = new ColorDrawable(defaultBackground);
        textView.postDelayed(() -> resetFrontBackground(textView, backgroundDrawable), getFlashDuration());
    }

    protected String formatValue(DataTableRowMetaData metaData, MAKSymbol symbol, Object value) {
        String formattedString;
        if (value instanceof Double) {
            // Doubles use the column's fraction when it is 0 or more, else the symbol's fraction,
            // else 2. Example: column fraction -1 and symbol fraction 4 give 4 digits. Other
            // values use toString, null becomes empty, and the prefix is added in every case.
            int fraction = 2;
            if (metaData.getFraction() >= 0) {
                fraction = metaData.getFraction();
            } else if (symbol != null && symbol.getFraction() != null) {
                fraction = symbol.getFraction();
            }
            formattedString = adapterListener.getFormattedValue((double) value, fraction);
        } else if (value == null) {
            formattedString = "";
        } else {
            formattedString = value.toString();
        }
        return metaData.getDisplayData(formattedString);
    }

    @ColorInt
    protected int getValueColor(String symbolCode, Object newValue) {
        // Stays 0 for non-double values, for equal old and new values, and when subclasses keep
        // the default flash attributes, which also return 0.
        @AttrRes int colorAttr = 0;
        if (newValue instanceof Double) {
            double newValueDouble = (double) newValue;
            // The old value comes from the listener using the fraction of the symbol from the last
            // setDataItem; that fraction is unboxed to int, so it must not be null.
            double oldValueDouble = adapterListener.getConvertedValue(symbolCode, symbol.getFraction());
            if (oldValueDouble > newValueDouble) {
                colorAttr = getDownFlashColorAttr();
            } else if (oldValueDouble < newValueDouble) {
                colorAttr = getUpFlashColorAttr();
            }
        }
        return ViewUtil.getAttributeColor(rootView.getContext(), colorAttr);
    }

    protected abstract void initTextViews(List<MtxTextView> textViews);

    @AttrRes
    protected abstract int getFlashTextColorAttr();

    @AttrRes
    protected abstract int getTextColorAttr();

    public abstract View getDifferenceArrowView();

    /**
     * Returns 0 unless a subclass overrides it to give a real flash color.
     */
    @AttrRes
    protected int getUpFlashColorAttr() {
        return 0;
    }

    @AttrRes
    protected int getDownFlashColorAttr() {
        return 0;
    }

    @ColorInt
    protected abstract int getDifferenceBarColor(MAKSymbol symbol);

    @AttrRes
    protected int getDownArrowAttr() {
        return R.attr.dataTableDownArrow;
    }

    @AttrRes
    protected int getDownColorAttr() {
        return R.attr.dataTableDownColor;
    }

    public abstract View getDifferenceBarView();

    @AttrRes
    protected int getFrontBackgroundAttr() {
        return R.attr.dataTableFrontLayoutBgColor;
    }

    @AttrRes
    protected int getFrontBackgroundHoveredAttr() {
        return R.attr.dataTableFrontLayoutBgColorHovered;
    }

    /**
     * Milliseconds a flash stays before it is cleared.
     */
    protected int getFlashDuration() {
        return 600;
    }

    @AttrRes
    protected int getNeutralArrowAttr() {
        return R.attr.dataTableNeutralArrow;
    }

    public void animateLeft() {
        // Ignored while a left slide runs. The listener is told first, then the front moves to
        // minus the back layout's width, so the whole back layout is revealed.
        if (animating) {
            return;
        }
        animating = true;
        adapterListener.onSlided(getAdapterPosition());
        ViewPropertyAnimator animateLeft = frontLayout.animate();
        animateLeft.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animateLeft.x(-backLayout.getWidth());
        isOpened = true;
    }

    /**
     * Has no animating guard and does not notify the listener.
     */
    public void animateRight() {
        isOpened = false;
        frontLayout.animate().x(0);
    }

    @AttrRes
    protected int getNeutralColorAttr() {
        return R.attr.dataTableNeutralColor;
    }

    @Override
    public void bind(DataTableListItem item) {
        // Resets column text colors to neutral outside GRID mode, then binds without flashing,
        // since a recycled holder's current text may belong to another row.
        for (MtxTextView mtxTextView : textViews) {
            if (!getViewMode().equals(DataTableView.ViewMode.GRID)) {
                ViewUtil.setTextColor(mtxTextView, getNeutralColorAttr());
            }
        }
        setDataItem(item, false);
    }

    @AttrRes
    protected int getUpArrowAttr() {
        return R.attr.dataTableUpArrow;
    }

    public void close() {
        animateRight();
    }

    /**
     * Used on detach so a recycled row does not reappear slid open.
     */
    public void closeWithoutAnimation() {
        isOpened = false;
        frontLayout.setX(0);
    }

    @AttrRes
    protected int getUpColorAttr() {
        return R.attr.dataTableUpColor;
    }


    @ColorInt
    protected int getFrontBackgroundColor() {
        return ViewUtil.getAttributeColor(rootView.getContext(), getFrontBackgroundAttr());
    }

    public MAKSymbol getMakSymbol() {
        return symbol;
    }

    protected void updateArrow(MAKSymbol symbol) {
        View differenceArrowView = getDifferenceArrowView();
        if (differenceArrowView != null) {
            // Initial data always gets the neutral arrow; otherwise the sign of the side arrow
            // picks up, down or neutral.
            if (symbol.isInitialData()) {
                ViewUtil.setBackgroundResource(differenceArrowView, getNeutralArrowAttr());
            } else {
                if (symbol.getSideArrow() > 0) {
                    ViewUtil.setBackgroundResource(differenceArrowView, getUpArrowAttr());
                } else if (symbol.getSideArrow() < 0) {
                    ViewUtil.setBackgroundResource(differenceArrowView, getDownArrowAttr());
                } else {
                    ViewUtil.setBackgroundResource(differenceArrowView, getNeutralArrowAttr());
                }
            }
        }
    }

    protected void updateColumnValue(MAKSymbol symbol, TextView textView, DataTableRowMetaData metaData, boolean applyColor) {
        try {
            // The column's value is read through the symbol's getter named after the field key
            String fieldKey = metaData.getFieldKey();
            // Example: field key "last" becomes getLast.
            String methodName = "get" + fieldKey.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldKey.substring(1);
            // getMethod finds only public methods, inherited ones included; a missing getter is
            // logged and the text left as it was.
            Method method = symbol.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object valueObject = method.invoke(symbol);
            String v = formatValue(metaData, symbol, valueObject);
            // Flashing compares the new text with what the view shows now, so identical text never
            // flashes.
            String previousValue = textView.getText().toString();
            if (applyColor && metaData.isFlashingColumn() && !v.equals(previousValue)) {
                applyFlashColor(previousValue, valueObject, textView);
            }
            textView.setText(v);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalArgumentException | IllegalAccessException e) {
            Log.e("Reflection", e.getMessage(), e);
        }
    }

    @Override
    public void onCreated() {
        initTextViews(textViews);
    }

    @Override
    public void onDetached() {
        if (isOpened) {

            closeWithoutAnimation();
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Returning true for DRAG_STARTED is what lets this view receive the later events of the
        // drag. Entering highlights the row and reports its position, and a drop reports the
        // position and restores the background.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return true;
            case DragEvent.ACTION_DROP:
                Log.v("Drag Item Droped", "pos : " + getAdapterPosition());
                adapterListener.dragDroped(getAdapterPosition());
                ViewUtil.setBackgroundResource(frontLayout, getFrontBackgroundAttr());
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                Log.v("Drag Entered", "pos : " + getAdapterPosition());
                ViewUtil.setBackgroundResource(frontLayout, getFrontBackgroundHoveredAttr());
                adapterListener.dragPositionAt(getAdapterPosition());
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.v("Drag Exited", "pos : " + getAdapterPosition());
                ViewUtil.setBackgroundResource(frontLayout, getFrontBackgroundAttr());
            // DRAG_EXITED falls through here after restoring the background, so it returns false
            // like DRAG_ENDED.
            case DragEvent.ACTION_DRAG_ENDED:
            default:
                return false;
        }

    }

    public void setDataItem(DataTableListItem item, boolean applyFlashColor) {
        // The symbol is looked up fresh by code on each call; an unknown code leaves every view as
        // it was.
        symbol = adapterListener.getSymbol(item.getSymbolCode());
        if (symbol == null) {
            return;
        }

        updateArrow(symbol);
        updateDifferenceColors(symbol);
        updateLastPriceColor(symbol);

        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            // Text view i is paired with visible column i, and flashing is held back while the
            // symbol still has initial data.
            DataTableRowMetaData metaData = adapter.visibleMetaData.get(i);
            updateColumnValue(symbol, textView, metaData, applyFlashColor && !symbol.isInitialData());
        }
    }

}
