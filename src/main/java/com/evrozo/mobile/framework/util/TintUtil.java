package com.evrozo.mobile.framework.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Returns drawables tinted with a colour. */
public final class TintUtil {
    private TintUtil() {
    }

    /** Tinted with the colour of a theme attribute. */
    public static Drawable getTintedIcon(Context context, @DrawableRes int drawableRes, @AttrRes int colorAttr) {
        return getDefaultTintedIcon(context, drawableRes, ViewUtil.getAttributeColor(context, colorAttr));
    }

    /** Tinted with the given colour value. */
    public static Drawable getDefaultTintedIcon(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) return null;
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
