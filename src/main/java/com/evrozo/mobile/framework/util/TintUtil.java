package com.evrozo.mobile.framework.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Returns drawables tinted with the colour of a theme attribute. */
public final class TintUtil {
    private TintUtil() {
    }

    /** Id 0 means no icon: null. */
    public static Drawable getTintedIcon(Context context, @DrawableRes int drawableRes, @AttrRes int colorAttr) {
        if (drawableRes == 0) return null;
        return getTintedIcon(context, ContextCompat.getDrawable(context, drawableRes), colorAttr);
    }

    /** Tints a copy, so other users of the same drawable keep their colour. */
    public static Drawable getTintedIcon(Context context, Drawable drawable, @AttrRes int colorAttr) {
        if (drawable == null) return null;
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, ViewUtil.getAttributeColor(context, colorAttr));
        return tinted;
    }

    /** As getTintedIcon, but null when there is no context yet. */
    public static Drawable getDefaultTintedIcon(Context context, @DrawableRes int drawableRes, @AttrRes int colorAttr) {
        return context == null ? null : getTintedIcon(context, drawableRes, colorAttr);
    }
}
