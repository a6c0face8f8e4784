/*
 * Gives the level analysis library its display strings and progress bar drawables. Each string is
 * read from the app resources through the context given to the base constructor, on every call.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MLAResourceManagerImp extends MLAResourceManager {

    public MLAResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public String getDailyLotTitle() {
        // Nothing is cached, so each call reads the text again from the current context's
        // resources.
        return getContext().getString(R.string.strDailyLot);
    }

    @NotNull
    @Override
    public String getBuyLotTitle() {
        return getContext().getString(R.string.strAkdViewBuyLot);
    }

    @NotNull
    @Override
    public String getSellLotTitle() {
        return getContext().getString(R.string.strAkdViewSellLot);
    }

    @NotNull
    @Override
    public String getDiffTitle() {
        return getContext().getString(R.string.differencePercent);
    }

    @NotNull
    @Override
    public String getPercentTitle() {
        return getContext().getString(R.string.percent);
    }

    /**
     * Declared nullable, yet it returns the resource string and not null.
     */
    @Override
    public @Nullable String getErrorAlertTitle() {
        return getContext().getString(R.string.dialog_title_error);
    }

    @Override
    public @Nullable String getDataEmpty() {
        return getContext().getString(R.string.str_not_found_data);
    }

    @Override
    public @Nullable String getNotFoundSymbol() {
        return getContext().getString(R.string.str_not_found_symbol);
    }

    @Override
    public @Nullable Drawable getGreenProgressBar() {
        // All three progress bar getters return null, so whatever draws those bars gets no
        // drawable from this class.
        return null;
    }

    @Override
    public @Nullable Drawable getRedProgressBar() {
        return null;
    }

    @Override
    public @Nullable Drawable getDefaultProgressBar() {
        return null;
    }
}
