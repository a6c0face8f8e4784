/*
 * Two page layouts keyed by an int, each able to report the string resource id of its label.
 */
package com.evrozo.mobile.mtxtradeui.data;

import com.evrozo.mobile.mtxtradeui.R;

public enum PageViewType {

    CLASSIC(0),

    CARD(1);

    private final int value;

    PageViewType(int value) {
        this.value = value;
    }

    /**
     * Only 1 yields CARD. Every other value, whether 0 or out of range like 7, falls back to
     * CLASSIC.
     */
    public static PageViewType getEnum(int value) {

        if (value == 1) {
            return CARD;
        }

        return CLASSIC;
    }

    public int getDescriptionId() {
        if (value == 1) {
            return R.string.str_page_card_view;
        }
        return R.string.str_page_default_view;
    }

    public int getValue() {
        return value;
    }
}
