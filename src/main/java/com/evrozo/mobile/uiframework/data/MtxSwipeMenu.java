/*
 * Plain data holder: a list of Item entries and an optional Settings block, each exposed through
 * getters. Items are fixed at construction except for their action, which is attached later with
 * setAction. Settings uses boxed types, so each of its values can be left null on its own.
 */
package com.evrozo.mobile.uiframework.data;

import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe menu a list row opens: its items and the optional look settings. A null setting keeps
 * the MtxSwipeView default.
 */
public class MtxSwipeMenu {

    private final List<Item> item;
    private final Settings settings;

    public MtxSwipeMenu(List<Item> item, Settings settings) {
        // A null list is replaced by an empty ArrayList, so getItem never returns null; a list
        // that is passed in is kept by reference, so later changes to it show up here.
        this.item = item != null ? item : new ArrayList<>();
        // Settings itself may stay null when no look settings are given.
        this.settings = settings;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this menu.
     */
    public List<Item> getItem() {
        return item;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Item {
        private final String tag;
        private final String text;
        /**
         * These four look values are plain ints, so unlike the Settings values they have no null
         * to mark them unset.
         */
        private final int imageRes;
        private final int backgroundColor;
        private final int backgroundRes;
        private final int textColor;
        /**
         * The only mutable field; it stays null until setAction is called.
         */
        private MtxSwipeView.Action action;

        public Item(String tag, String text, int imageRes, int backgroundColor, int backgroundRes, int textColor) {
            this.tag = tag;
            this.text = text;
            this.imageRes = imageRes;
            this.backgroundColor = backgroundColor;
            this.backgroundRes = backgroundRes;
            this.textColor = textColor;
        }

        public String getTag() {
            return tag;
        }

        public String getText() {
            return text;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public int getTextColor() {
            return textColor;
        }

        public MtxSwipeView.Action getAction() {
            return action;
        }

        /**
         * Can be called at any time and replaces any earlier action.
         */
        public void setAction(MtxSwipeView.Action action) {
            this.action = action;
        }
    }

    public static class Settings {
        /**
         * Boxed so null can mean no value given; unboxing a null getter result into an int throws
         * NullPointerException, so callers must check first.
         */
        private final Integer endMargin;
        private final Boolean bold;
        private final Integer textSize;
        private final Boolean useStaticSize;
        private final Integer widthDP;

        public Settings(Integer endMargin, Boolean bold, Integer textSize, Boolean useStaticSize, Integer widthDP) {
            this.endMargin = endMargin;
            this.bold = bold;
            this.textSize = textSize;
            this.useStaticSize = useStaticSize;
            this.widthDP = widthDP;
        }

        public Integer getEndMargin() {
            return endMargin;
        }

        public Boolean getBold() {
            return bold;
        }

        public Integer getTextSize() {
            return textSize;
        }

        public Boolean getUseStaticSize() {
            return useStaticSize;
        }

        public Integer getWidthDP() {
            return widthDP;
        }
    }
}
