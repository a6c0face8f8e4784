package com.evrozo.mobile.framework.ui.model.datepicker;

import java.util.Calendar;

/** What a screen asks its host to show as a date picker. */
public class DatePickerModel {
    private Calendar selectedDate = Calendar.getInstance();
    private Calendar maxDate;
    private DatePickerListener datePickerListener;

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public DatePickerListener getDatePickerListener() {
        return datePickerListener;
    }

    public void setDatePickerListener(DatePickerListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }
}
