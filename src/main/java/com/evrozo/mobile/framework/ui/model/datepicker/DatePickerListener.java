package com.evrozo.mobile.framework.ui.model.datepicker;

import java.util.Date;

public interface DatePickerListener {
    void onDateSelected(Date date);
}
