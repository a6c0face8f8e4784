/*
 * Holds the data for one tip. It carries title, message, vertical window placement, pointer
 * placement, and two offsets that TipsDialog converts from dp to pixels. The key is the only field
 * that can change after construction.
 */
package com.evrozo.mobileiq.view.tips;

public class Tip {
    /**
     * Chooses where TipsDialog places its window vertically.
     */
    public enum Gravity {
        TOP,
        BOTTOM,
        CENTER
    }

    /**
     * Places the pointer horizontally. CENTER_BOTTOM and CENTER_TOP also override the pointer's
     * vertical placement.
     */
    public enum PointerGravity {
        START,
        END,
        CENTER,
        CENTER_BOTTOM,
        CENTER_TOP
    }

    private String message;
    private String title;
    /**
     * The constructor does not set this field, so it stays null until setKey is called from this
     * package.
     */
    private String key;
    private Gravity gravity;
    private PointerGravity pointerGravity;
    /**
     * Vertical offset in dp, which becomes the window's y offset.
     */
    private int top;
    /**
     * Margin in dp from the start or end edge. The three centred pointer settings ignore it.
     */
    private int pointerMargin;


    public Tip(Gravity gravity, PointerGravity pointerGravity, int top, int pointerMargin, String title, String message) {
        this.gravity = gravity;
        this.top = top;
        this.title = title;
        this.message = message;
        this.pointerGravity = pointerGravity;
        this.pointerMargin = pointerMargin;
    }

    String getKey() {
        return key;
    }

    void setKey(String k) {
        this.key = k;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public String getMessage() {
        return message;
    }

    public PointerGravity getPointerGravity() {
        return pointerGravity;
    }

    public int getPointerMargin() {
        return pointerMargin;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }
}
