package com.evrozo.mobile.framework.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;

/** Reads theme attributes and applies them to views. */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static int getAttributeColor(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0 && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }

    public static int getAttributeDrawableResourceId(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /** Background from a theme attribute that names a drawable or a colour. */
    public static void setBackgroundResource(View view, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) view.setBackgroundResource(value.resourceId);
        else view.setBackgroundColor(value.data);
    }

    public static void setTextColor(TextView textView, @AttrRes int attr) {
        textView.setTextColor(getAttributeColor(textView.getContext(), attr));
    }
}
