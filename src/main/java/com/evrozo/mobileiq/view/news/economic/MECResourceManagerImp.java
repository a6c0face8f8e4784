/*
 * Gives the calendar library this app's look and text: theme colors, importance-level icons,
 * details of the swipe-to-calendar action, dialog labels, date-range validation messages and the
 * affixes around shown values. Every value except the fixed strings is looked up on each call
 * through the context passed to the constructor, so results follow that context's theme and
 * locale.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxecocalendarlibrary.view.MECResourceManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MECResourceManagerImp extends MECResourceManager {
    /**
     * The context is handed to the base class and read back through getContext in every getter
     * below.
     */
    public MECResourceManagerImp(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getSwipeIconCalendar() {
        return R.drawable.ic_eco_calendar;
    }

    @Override
    public int getTextColor() {
        // Resolved from a theme attribute rather than a fixed color, so the value changes with the
        // active theme; the passive color below reads the same attribute.
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_font);
    }

    @Override
    public int getActiveTextColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_active_font);
    }

    @Override
    public int getPassiveTextColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.segment_light_font);
    }

    @Nullable
    @Override
    public Drawable getImportanceOne() {
        // Context.getDrawable returns a new drawable instance on each call, styled with the
        // context's theme.
        return getContext().getDrawable(R.drawable.icon_rate_one);
    }

    @Nullable
    @Override
    public Drawable getImportanceTwo() {
        return getContext().getDrawable(R.drawable.icon_rate_two);
    }

    @Nullable
    @Override
    public Drawable getImportanceThree() {
        return getContext().getDrawable(R.drawable.icon_rate_three);
    }

    @NonNull
    @Override
    public String getFilterNotFoundData() {
        return getContext().getString(R.string.strNotFoundFilter);
    }

    @NonNull
    @Override
    public String getFilterInfo() {
        return getContext().getString(R.string.strNotFoundFilter);
    }

    @Nullable
    @Override
    public String isDataEmpty() {
        return getContext().getString(R.string.comparison_error);
    }

    @Nullable
    @Override
    public String getSwipeAddToCalendar() {
        return  getContext().getString(R.string.add_to_calendar);
    }

    @NotNull
    @Override
    public String getSwipeTag() {
        // Fixed tag that identifies the add-to-calendar swipe action; it is a plain constant and
        // is not translated.
        return "CALENDAR_ADD";
    }

    @Override
    public int getSwipeBtnUIColor() {
        return ViewUtil.getAttributeColor(getContext(),R.attr.navigation_bg);
    }

    @NonNull
    @Override
    public String getAllCountry() {
        return "";
    }

    @NotNull
    @Override
    public String getErrorAlertTitle() {
        return getContext().getString(R.string.strError);
    }

    @NotNull
    @Override
    public String getCancel() {
        return getContext().getString(R.string.strCompanyLogout);
    }

    @NotNull
    @Override
    public String getOk() {
        return getContext().getString(R.string.ok);
    }

    @NotNull
    @Override
    public String getCompareToDateError() {
        // Message for an end date set before the start date; the next getter covers a start date
        // set after the end date.
        return getContext().getString(R.string.str_validation_date_end_before_start);
    }

    @NotNull
    @Override
    public String getCompareToDateError2() {
        return getContext().getString(R.string.str_validation_date_start_after_end);
    }

    @NotNull
    @Override
    public String getPrefix() {
        return "";
    }

    @NotNull
    @Override
    public String getSuffix() {
        return "%";
    }
}
