/*
 * Supplies the converter library with the app's colors, strings and arrow drawables. Each is
 * resolved on every call from the Context passed to the constructor, not cached.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCResourceManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MCCResourceManagerImp extends MCCResourceManager {

    public MCCResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    @Override
    @Nullable
    public Integer getSelectedColor() {
        // Colors come from theme attributes, so they follow the context's current theme; the
        // unselected color reads segment_light_active_font.
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_font);
    }

    @Override
    @Nullable
    public Integer getUnselectedColorAttr() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_active_font);
    }

    @Override
    @Nullable
    public String getNotFoundCurrencyData() {
        // The key is spelled strNotFoundCurrencyDAta and must match the resource name exactly.
        return getContext().getString(R.string.strNotFoundCurrencyDAta);
    }

    @Override
    @Nullable
    public String getWarning() {
        return getContext().getString(R.string.dialog_title_warn);
    }

    @Override
    @Nullable
    public String getError() {
        return getContext().getString(R.string.dialog_title_error);
    }

    @Override
    @Nullable
    public String getInfo() {
        return getContext().getString(R.string.dialog_title_info);
    }

    @Override
    @Nullable
    public String getOk() {
        return getContext().getString(R.string.ok);
    }

    @Override
    @Nullable
    public String getCancel() {
        return getContext().getString(R.string.str_cancel);
    }

    @Override
    @Nullable
    public String getErrorAlertTitle() {
        // Resolves to the same string as getError, dialog_title_error.
        return getContext().getString(R.string.dialog_title_error);
    }

    @Override
    @Nullable
    public Drawable getUp() {
        // Context.getDrawable needs API level 21 or higher, and both arrow getters depend on it.
        return getContext().getDrawable(R.drawable.ic_up_arrow);
    }

    @Override
    @Nullable
    public Drawable getDown() {
        return getContext().getDrawable(R.drawable.ic_down_arrow);
    }
}
