/*
 * Supplies the calendar library's view holder with this app's layout resource ids, one getter per
 * view the library looks up: the period tabs, the event list, the filter and sort controls, the
 * two-date picker and the loader.
 */
package com.evrozo.mobileiq.view.news.economic;

import com.evrozo.mobileiq.R;
import com.belmenex.mtxecocalendarlibrary.view.MECBusinessViewHolder;

/**
 * Each id comes from the app's R class, so it must match a view in the layout the calendar screen
 * inflates.
 */
public class MECBusinessViewHolderImp  extends MECBusinessViewHolder {
    @Override
    public int getTvTodayId() {
        return R.id.tvToday;
    }

    @Override
    public int getTvTomorrowId() {
        return R.id.tvTomorrow;
    }

    @Override
    public int getTvThisWeekId() {
        return R.id.tvThisWeek;
    }

    @Override
    public int getTvNextWeekId() {
        return R.id.tvNextWeek;
    }

    @Override
    public int getTvThisMonthId() {
        return R.id.tvThisMonth;
    }

    @Override
    public int getTvNextMonthId() {
        return R.id.tvNextMonth;
    }

    @Override
    public int getRvEcoCalendarId() {
        return R.id.rvEcoCalendar;
    }

    @Override
    public int getLlPeriodId() {
        return R.id.llPeriod;
    }

    @Override
    public int getIvFilterId() {
        return R.id.ivFilter;
    }

    @Override
    public int getTvDdPickerStartDateId() {
        return R.id.mtx_dd_picker_start_date;
    }

    @Override
    public int getTvDdPickerEndDateId() {
        return R.id.mtx_dd_picker_end_date;
    }

    @Override
    public int getBtnFilterDeleteId() {
        return R.id.btn_filter_delete;
    }

    @Override
    public int getVDoubleDatePickerId() {
        return R.id.v_double_date_picker;
    }

    @Override
    public int getLlFilterId() {
        return R.id.llFilter;
    }

    @Override
    public int getLoaderViewId() {
        return R.id.loaderView;
    }

    @Override
    public int getIvSortId() {
        return R.id.ivSort;
    }

}
