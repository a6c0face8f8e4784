/*
 * A FrameLayout that keeps a row of action buttons behind a content row and lets a horizontal drag
 * slide the content left to uncover them. Once the finger moves more than touchSlop pixels from
 * where it went down, onInterceptTouchEvent takes over the gesture. onTouchEvent then moves
 * contentContainer's X within the menu width, and on release animates it to open or closed. Every
 * addMenuItem overload ends in one method, which builds a MenuItem record and its MenuItemView and
 * puts the view at the front of menuContainer. Opening first closes whatever swipe view the
 * ancestor SwipeViewContainer reports as active, then registers this one as active.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.R;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MtxSwipeView extends FrameLayout {

    /**
     * Notified by expandMenu and collapseMenu unless they are called with silent set.
     */
    public interface MenuListener {

        void onMenuClosed();

        void onMenuOpen();

    }

    /**
     * Run when its menu item is tapped, right after the menu starts collapsing.
     */
    public interface Action {

        void doAction();

    }

    /**
     * Implemented by an ancestor view. expandMenu uses it to close the previously active swipe
     * view, and touch handling reports through setSwipeState whether a drag is in progress: true
     * once the slop is passed, false on up or cancel.
     */
    public interface SwipeViewContainer {

        public void setSActiveSwipeView(MtxSwipeView activeSwipeView);

        public MtxSwipeView getActiveSwipeView();

        void setSwipeState(boolean swipeState);
    }

    /**
     * Used for both the menu row and the sliding content row.
     */
    public class LayoutContainer extends LinearLayout {

        public LayoutContainer(Context context) {
            super(context);
        }

        public LayoutContainer(Context context, @Nullable AttributeSet in_pAttribSet) {
            super(context, in_pAttribSet);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Never intercepting lets child views such as menu buttons receive the events first.
            return false;
        }

        @Override
        public boolean onTouchEvent (MotionEvent e) {
            // Consuming ACTION_DOWN makes this container the touch target, so the rest of the
            // gesture is delivered here unless a parent intercepts it.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            } else {
                return super.onTouchEvent(e);
            }
        }

    }

    /**
     * One button in the menu row: an optional icon above optional text, both hidden until
     * setMenuItem supplies them.
     */
    public class MenuItemView extends LinearLayout {

        private MtxTextView textView;
        private ImageView imageView;

        public MenuItemView(Context context) {
            super(context);
            initChildViews();
        }

        public MenuItemView(Context context, @Nullable AttributeSet in_pAttribSet) {
            super(context, in_pAttribSet);
            initChildViews();
        }

        private void initChildViews() {
            setOrientation(LinearLayout.VERTICAL);
            // The width is MenuItemSettings' dp width converted to px. addMenuItem later casts
            // these params to LinearLayout.LayoutParams to add an end margin.
            setLayoutParams(new LinearLayout.LayoutParams((int) getMenuItemSettings().getWidthPx(), LayoutParams.MATCH_PARENT));
            setGravity(Gravity.CENTER);


            textView = new MtxTextView(getContext());
            textView.setLayoutParams(new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));

            textView.setVisibility(GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getMenuItemSettings().getTextSize());
            // Selected state together with marquee ellipsize lets a long single-line label scroll
            // instead of being cut.
            textView.setSelected(true);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setGravity(Gravity.CENTER);


            imageView = new ImageView(getContext());
            int iconSize;
            // Reads the outer view's settings, which initViews creates before any item view
            // exists. With useStaticSize (the default), the icon is a square of iconSizeDp
            // converted to px; otherwise it takes the drawable's own size.
            if (menuItemSettings.useStaticSize) {
                iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizeDp, getResources().getDisplayMetrics());
            } else {
                iconSize = LayoutParams.WRAP_CONTENT;
            }
            LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
            layoutParams.setMargins(0, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setVisibility(GONE);


            // The icon is added before the text, so in vertical orientation it sits above it.
            addView(imageView);
            addView(textView);

        }

        /**
         * A zero in any int field of the record means unset and leaves the view's default in
         * place.
         */
        void setMenuItem(MenuItem in_pMenuItem){
            textView.setText(in_pMenuItem.text);

            // An item without an action still collapses the menu when tapped.
            if (in_pMenuItem.action != null) {
                setOnClickListener(v -> onItemClick(in_pMenuItem, v));
            } else {
                setOnClickListener(v -> onDefaultClick(v));
            }

            // Color takes precedence over resource; the MenuItem constructor already clears the
            // color when both are given.
            if (in_pMenuItem.backgroundColor != 0) {
                setBackgroundColor(in_pMenuItem.backgroundColor);
            } else if (in_pMenuItem.backgroundRes != 0) {
                setBackgroundResource(in_pMenuItem.backgroundRes);
            }

            if (in_pMenuItem.imageRes != 0) {
                imageView.setImageResource(in_pMenuItem.imageRes);
                imageView.setVisibility(VISIBLE);
            }

            // The text view is shown only for non-empty text, so an item can be icon-only.
            if (in_pMenuItem.text != null && in_pMenuItem.text.length() > 0) {
                textView.setVisibility(VISIBLE);
                if (getMenuItemSettings().isBold()) {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                }
            }
            textView.setSingleLine(in_pMenuItem.singleLine);


            if (in_pMenuItem.textColor != 0) {
                textView.setTextColor(in_pMenuItem.textColor);
            }

        }

        /**
         * Leaves visibility alone, so text set here stays hidden on an item that was created
         * without text.
         */
        public void setText(String text) {
            textView.setText(text);
        }

        /**
         * The collapse starts, and the listener hears onMenuClosed, before the item's action runs.
         */
        private void onItemClick(MenuItem item, View view) {
            MtxSwipeView.this.collapseMenu(true, false);
            item.action.doAction();
        }

        private void onDefaultClick(View v) {
            MtxSwipeView.this.collapseMenu(true, false);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            return super.onTouchEvent(event);
        }

    }

    /**
     * Settings of one menu entry. view links back to the MenuItemView that addMenuItem builds for
     * it.
     */
    public class MenuItem {

        String tag, text;
        View view;
        boolean singleLine = true;
        Action action;
        int imageRes = 0, backgroundRes = 0, backgroundColor = 0, textColor = 0;

        private MenuItem(String in_sText, int in_iImageRes, Action in_pAction, int in_iBackgroundRes, int in_iBackgroundColor, int in_iTextColor) {
            this.action = in_pAction;
            this.imageRes = in_iImageRes;
            this.action = in_pAction;
            this.text = in_sText;
            this.backgroundRes = in_iBackgroundRes;
            this.backgroundColor = in_iBackgroundColor;
            this.textColor = in_iTextColor;
            // Example: resource R and color C both non-zero gives backgroundColor 0, so
            // setMenuItem applies R.
            if (in_iBackgroundRes != 0 && in_iBackgroundColor != 0) {
                // can not add both background "color" and "res"
                this.backgroundColor = 0;
            }
        }

        /**
         * Needs view to be set, which addMenuItem does; an item obtained through getMenuItemByTag
         * already has it.
         */
        public void setAction(Action action) {
            this.action = action;
            view.setOnClickListener(v -> onItemClick(action, v));
        }

        private void onItemClick(Action action, View view) {
            MtxSwipeView.this.collapseMenu(true, false);
            action.doAction();
        }
    }

    /**
     * The caller's row view; it lives inside contentContainer.
     */
    private View contentView;
    private LayoutContainer menuContainer;
    /**
     * The row whose X is animated; menuContainer stays fixed underneath it.
     */
    private LayoutContainer contentContainer;
    private LayoutInflater inflater;
    /**
     * X of the last touch event seen, updated on every drag move so each move applies only the new
     * delta.
     */
    private float downX = 0;
    private ArrayList<MenuItem> menuItems;
    /**
     * Raw pixels, not dp.
     */
    private final int touchSlop = 50;
    private final int iconSizeDp = 20;
    /**
     * In dp; converted to px where margins are applied and where the drag limit is computed.
     */
    private int menuItemEndMargin = 1;
    /**
     * True from interception until the finger lifts or the gesture is cancelled.
     */
    private boolean swiping = false;
    private boolean menuOpen = false;
    private MenuListener menuListener;
    private SwipeViewContainer swipeContainer;
    private MenuItemSettings menuItemSettings;
    private int contentLayoutRes = 0;
    /**
     * Stored by the two-argument constructor before initViews, which reads content_layout from it.
     */
    private AttributeSet attrs;

    public MtxSwipeView (@NonNull Context in_pContext) {
        super(in_pContext);
        initViews();
    }

    public MtxSwipeView (@NonNull Context in_pContext, @Nullable AttributeSet in_pAttrs) {
        super(in_pContext, in_pAttrs);
        attrs = in_pAttrs;
        initViews();
    }

    /**
     * Animates X back to 0 over 500 ms. menuOpen and the listener update immediately, not when the
     * animation ends. silent suppresses only the listener.
     */
    private void collapseMenu(boolean animate, boolean silent) {
        if (animate) {
            ValueAnimator va = ValueAnimator.ofFloat(contentContainer.getX(), 0F);
            va.setDuration(500);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
            va.addUpdateListener(this::onCloseAnimationUpdate);
            va.start();
        } else {
            contentContainer.setX(0);
        }
        menuOpen = false;
        if (!silent && menuListener != null) {
            menuListener.onMenuClosed();
        }
    }

    /**
     * Both update listeners copy the animated value straight into contentContainer's X.
     */
    private void onCloseAnimationUpdate(ValueAnimator in_pValueAnimator) {
        float interpolatorValue = (float) in_pValueAnimator.getAnimatedValue();
        contentContainer.setX(interpolatorValue);
    }

    private void onOpenAnimationUpdate(ValueAnimator in_pValueAnimator) {
        float interpolatorValue = (float) in_pValueAnimator.getAnimatedValue();
        contentContainer.setX(interpolatorValue);
    }

    private void expandMenu(boolean animate, boolean silent) {
        // With no SwipeViewContainer found, which onSizeChanged looks up, the menu neither opens
        // by swipe nor by openMenu.
        if (swipeContainer == null) return;
        // The other view is closed with the same animate flag, and its listener is notified.
        if (swipeContainer.getActiveSwipeView() != null && !swipeContainer.getActiveSwipeView().equals(this)) {
            swipeContainer.getActiveSwipeView().collapseMenu(animate, false);
        }

        swipeContainer.setSActiveSwipeView(this);
        // Example: 70 dp at density 2 is 140 px; with 3 items the target X is -420. The overshoot
        // interpolator passes slightly beyond that and settles back.
        float expand = getMenuItemSettings().getWidthPx() * menuItems.size();
        if (animate) {
            ValueAnimator va = ValueAnimator.ofFloat(contentContainer.getX(), -expand);
            va.setDuration(500);
            va.setInterpolator(new OvershootInterpolator());
            va.addUpdateListener(this::onOpenAnimationUpdate);
            va.start();
        } else {
            contentContainer.setX(-expand);
        }
        menuOpen = true;
        if (!silent && menuListener != null) {
            menuListener.onMenuOpen();
        }

    }

    public void addMenuItem(MtxSwipeMenu.Item in_pItem) {
        // Maps an MtxSwipeMenu.Item onto the overload that carries a tag.
        addMenuItem(in_pItem.getTag(), in_pItem.getText(), in_pItem.getImageRes(), in_pItem.getBackgroundColor(), in_pItem.getBackgroundRes(), in_pItem.getTextColor(), in_pItem.getAction());
    }

    public void clearMenuItems() {
        // Collapses immediately and silently first, so the content is not left offset over an
        // empty menu row.
        collapseMenu(false, true);
        menuItems.clear();
        menuContainer.removeAllViews();
    }

    public void closeMenu(boolean animate) {
        collapseMenu(animate, false);
    }

    /**
     * Walks up the parent chain until a parent implements SwipeViewContainer. If none does, the
     * field keeps its previous value.
     */
    void findSwipeContainer(ViewParent in_pViewParant) {
        if (in_pViewParant == null) {
            return;
        }

        if (in_pViewParant instanceof SwipeViewContainer) {
            swipeContainer = (SwipeViewContainer) in_pViewParant;
        } else {
            ViewParent parant = in_pViewParant.getParent();
            findSwipeContainer(parant);
        }

    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Linear search returning the first match. Items added without a tag have a null tag and never
     * match. The argument must be non-null because equals is called on it.
     */
    public MenuItem getMenuItemByTag(String tag) {
        for (MenuItem mit : menuItems) {
            if (tag.equals(mit.tag)) {
                return mit;
            }
        }
        return null;
    }

    public MenuItemSettings getMenuItemSettings() {
        return menuItemSettings;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the down point the slop test measures from.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true claims the rest of the gesture, so later events go to this view's
            // onTouchEvent instead of the children.
            if (Math.abs(ev.getX() - downX) > touchSlop) {
                swiping = true;

                if (swipeContainer != null) {
                    swipeContainer.setSwipeState(true);
                }

                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Up and cancel both end the drag and clear the container's swipe state.
            swiping = false;
            if (swipeContainer != null) {

                swipeContainer.setSwipeState(false);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            if (swipeContainer != null) {
                swipeContainer.setSwipeState(false);
            }
            return false;
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A non-zero width comes after the view is attached and laid out, so the parent chain is
        // complete here; the lookup repeats on every resize.
        if (w > 0) {
            findSwipeContainer(this.getParent());
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // menuWidth bounds the drag: item width times count, plus menuItemEndMargin in px times
        // count, minus one. Example: 140 px items, 2 px margin, 3 items gives 420 + 6 - 1 = 425.
        float menuWidth = getMenuItemSettings().getWidthPx() * menuItems.size();
        float menuEnMarjinsTotal = TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, menuItemEndMargin, this.getContext().getResources().getDisplayMetrics()) *
                menuItems.size() - 1;
        menuWidth += menuEnMarjinsTotal;
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            if (swiping) {
                // The new X is the current X plus the finger's travel since the last event. A move
                // that would leave [-menuWidth, 0] is skipped rather than clamped.
                float current = ev.getX() - downX + contentContainer.getX();
                if (!menuOpen) {
                    if (current <= 0 && current >= -menuWidth) {
                        contentContainer.setX(current);
                    }
                } else {
                    if (current >= -menuWidth && current <= 0) {
                        contentContainer.setX(current);
                    }
                }
                downX = ev.getX();
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (swiping) {
                if (menuOpen == false) {
                    // From closed, the menu opens once dragged more than half an item; with 140 px
                    // items that is more than 70 px left.
                    if (Math.abs(contentContainer.getX()) > getMenuItemSettings().getWidthPx() / 2) {
                        expandMenu(true, false);
                    } else {
                        collapseMenu(true, false);
                    }
                } else {
                    // From open, the menu stays open only if X is still within half an item of
                    // fully open. Example: menuWidth 425 and 140 px items keep it open for X in
                    // [-425, -355]; anything further right closes it.
                    if (contentContainer.getX() >= -menuWidth && contentContainer.getX() <= -menuWidth + getMenuItemSettings().getWidthPx() / 2) {
                        expandMenu(true, false);
                    } else {
                        collapseMenu(true, false);
                    }
                }

                if (swipeContainer != null) {
                    swipeContainer.setSwipeState(false);
                }
            }
        }
        // Events not consumed above fall through to FrameLayout's handling.
        return super.onTouchEvent(ev);
    }

    public void openMenu(boolean animate) {
        expandMenu(animate, false);
    }

    public void resetSwipe(boolean silent) {
        // Only acts on an open menu, and jumps to closed without animation.
        if (menuOpen) {
            collapseMenu(false, silent);
        }
    }

    /**
     * The new view must already carry LayoutParams, since its height is read to size the container
     * at full width.
     */
    public void setLayout(View in_pLayout){
        contentContainer.removeAllViews();

        contentContainer.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        in_pLayout.getLayoutParams().height)
        );

        contentView = in_pLayout;
        contentContainer.addView(contentView);
    }

    public void setMenuItemEndMargin(int in_iMenuItemEndMargin) {
        menuItemEndMargin = in_iMenuItemEndMargin;
    }

    public void setMenuItemTexSize(int in_iTextSize) {
        // Only item views created afterwards pick this up; existing ones read the size when they
        // were built.
        getMenuItemSettings().setTextSize(in_iTextSize);
    }

    /**
     * Shows or hides the item's view, matching it among menuContainer's children by identity.
     */
    public void setMenuItemVisibility (@NotNull String tag, int visibility) {
        MenuItem item = getMenuItemByTag(tag);

        if (item == null || item.view == null) {
            return;
        }

        for (int i = 0; i < menuContainer.getChildCount(); i++) {
            if (menuContainer.getChildAt(i) == item.view) {
                menuContainer.getChildAt(i).setVisibility(visibility);
            }
        }
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    //region ADD MENU ITEM
    public void addMenuItem(String in_sText, int in_iImgRes, int in_iBackgroundColor, int in_iBackgroundRes, int in_iTextColor, Action in_pAction) {
        // Adds an item with no tag, which getMenuItemByTag then cannot find.
        addMenuItem(null, in_sText, in_iImgRes, in_iBackgroundColor, in_iBackgroundRes, in_iTextColor, in_pAction);
    }

    public void addMenuItem(String in_sTag, String in_sText, int in_iImgRes, int in_iBackgroundColor, int in_iBackgroundRes, int in_iTextColor, Action in_pAction) {
        addMenuItem(in_sTag, in_sText, in_iImgRes, in_iBackgroundColor, in_iBackgroundRes, in_iTextColor, in_pAction, false, null);
    }

    public void addMenuItem(String in_sTag, String in_sText, int in_iImgRes, int in_iBackgroundColor, int in_iBackgroundRes, int in_iTextColor, Action in_pAction, @Nullable Integer in_iGravity) {
        addMenuItem(in_sTag, in_sText, in_iImgRes, in_iBackgroundColor, in_iBackgroundRes, in_iTextColor, in_pAction, false, in_iGravity);
    }

    public void addMenuItem(String in_sTag, String in_sText, int in_iImgRes, int in_iBackgroundColor, int in_iBackgroundRes, int in_iTextColor, Action in_pAction, boolean in_bSingleLine) {
        addMenuItem(in_sTag, in_sText, in_iImgRes, in_iBackgroundColor, in_iBackgroundRes, in_iTextColor, in_pAction, in_bSingleLine, null);
    }

    public void addMenuItem(String in_sTag, String in_sText, int in_iImgRes, int in_iBackgroundColor, int in_iBackgroundRes, int in_iTextColor, Action in_pAction, boolean in_bSingleLine, @Nullable Integer in_iGravity) {
        // The view is built with the settings current at this call. A null or -1 gravity leaves
        // the item view's CENTER gravity.
        MenuItem item = new MenuItem(in_sText, in_iImgRes, in_pAction, in_iBackgroundRes, in_iBackgroundColor, in_iTextColor);
        item.tag = in_sTag;
        item.singleLine = in_bSingleLine;
        menuItems.add(item);

        MenuItemView menuItemView = new MenuItemView(getContext());

        if (in_iGravity != null && in_iGravity != -1) {
            menuItemView.setGravity(in_iGravity);
        }

        menuItemView.setMenuItem(item);
        item.view = menuItemView;

        // Always true right after the add, so every item gets an end margin of menuItemEndMargin
        // dp.
        if (menuItems.size() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) menuItemView.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    menuItemEndMargin, this.getContext().getResources().getDisplayMetrics()), 0);
        }

        // Inserting at index 0 in a row with END gravity puts the first-added item at the right
        // edge and each new item to the left of the others.
        menuContainer.addView(menuItemView, 0);
    }
    //endregion

    //region Inner classes
    public class MenuItemSettings {

        /**
         * Defaults: 70 dp item width and 10 sp text.
         */
        private int widthDP = 70, textSize = 10;
        private boolean bold = false, useStaticSize = true;

        private float getWidthPx() {
            // Converted on each call with the current display metrics.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    widthDP, MtxSwipeView.this.getContext().getResources().getDisplayMetrics());
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getWidthDP() {
            return widthDP;
        }

        public void setWidthDP(int widthDP) {
            this.widthDP = widthDP;
        }

        public boolean isBold() {
            return bold;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }


        public void setUseStaticSize(boolean in_bConstantSize) {
            // Read only when an item view is built, so it affects items added later.
            this.useStaticSize = in_bConstantSize ;
        }
    }
    //endregion

    private void initViews() {



        // Created before anything else, because MenuItemView reads the settings.
        menuItemSettings = new MenuItemSettings();
        menuItems = new ArrayList<>();
        inflater = LayoutInflater.from(getContext());

        if (attrs != null) {
            TypedArray atrArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MtxSwipeView);
            contentLayoutRes = atrArray.getResourceId(R.styleable.MtxSwipeView_content_layout, 0);
            atrArray.recycle();
        }



        if(contentLayoutRes != 0){
            // Passing this as root gives the inflated view layout params without attaching it; it
            // is attached to contentContainer below.
            contentView = inflater.inflate(contentLayoutRes, this, false);
        }

        menuContainer = new LayoutContainer(getContext());
        menuContainer.setBackgroundColor(Color.WHITE);
        menuContainer.setOrientation(LinearLayout.HORIZONTAL);
        menuContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        menuContainer.setGravity(Gravity.END);
        contentContainer = new LayoutContainer(getContext());

        contentContainer.setOrientation(LinearLayout.HORIZONTAL);

        if (contentView != null) {
            // The container copies the inflated view's width and height params.
            contentContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    contentView.getLayoutParams().width,
                    contentView.getLayoutParams().height));
        }

        if (contentView != null) {
            contentContainer.addView(contentView);
        }

        // The menu is added first, so the content row draws above it and covers it until slid
        // aside.
        addView(menuContainer);
        addView(contentContainer);
    }
}
