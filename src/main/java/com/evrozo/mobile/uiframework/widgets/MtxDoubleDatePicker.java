/*
 * init builds the layout in code: two equal-width text views for the dates and a refresh button,
 * wired to date dialogs and to the listener. Tapping a date opens a DatePickerDialog bounded by
 * the matching min and max dates. The picked day goes through onDateSelected, which compares
 * calendar days only, then stores the date, refreshes both texts and tells the listener. Texts use
 * a new SimpleDateFormat on each call, so a pattern change takes effect at once. The string
 * setters and the min/max setters do not run the order check.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A start and an end date, each picked from a date dialog, plus a refresh button. Both start as
 * today. A start after the end, or an end before the start, is refused and reported as an error.
 * Dates are read and written as text in the pattern set by setDateStringPattern (dd/MM/yyyy
 * by default).
 */
public class MtxDoubleDatePicker extends LinearLayout {

    public enum ErrorCode {
        StartDateMustBeSmallerThenEndDate,
        EndDateMustBeBiggerThenStartDate
    }

    public interface EventListener {
        void onStartDateSelected(Date date);

        void onEndDateSelected(Date date);

        void onRefreshClicked(Date startDate, Date endDate);

        void onError(ErrorCode errorCode);
    }

    private TextView startDateView;
    private TextView endDateView;
    private EventListener eventListener;
    private String dateStringPattern = "dd/MM/yyyy";
    private Date startDate;
    private Date endDate;
    /**
     * Null means no bound; they are applied only when a dialog opens, so setting them never
     * changes dates already chosen.
     */
    private Date minStartDate, maxStartDate, minEndDate, maxEndDate;

    public MtxDoubleDatePicker(Context context) {
        super(context);
        init();
    }

    public MtxDoubleDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MtxDoubleDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Both fields start as the same Date object; Dates here are only replaced, never changed
        // in place, so the two do not affect each other.
        startDate = endDate = Calendar.getInstance().getTime();
        startDateView = addDateView();
        endDateView = addDateView();
        ImageButton refreshButton = new ImageButton(getContext());
        refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        refreshButton.setOnClickListener(v -> {
            if (eventListener != null)
                eventListener.onRefreshClicked(startDate, endDate);
        });
        addView(refreshButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        startDateView.setOnClickListener(v -> showDialog(true));
        endDateView.setOnClickListener(v -> showDialog(false));
        // Fills both texts once, so the views show today before any date is picked.
        updateTexts();
    }

    private TextView addDateView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        // 8 dp converted to pixels and rounded: at density 1.5 this gives 12.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 makes the two date views share equally the space left after the
        // button.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    private void showDialog(final boolean start) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the date it is editing.
        calendar.setTime(start ? startDate : endDate);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> {
            Calendar selected = Calendar.getInstance();
            // Starting from the stored date keeps its time of day; only year, month and day are
            // replaced.
            selected.setTime(start ? startDate : endDate);
            selected.set(year, month, day);
            onDateSelected(start, selected.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Date min = start ? minStartDate : minEndDate;
        Date max = start ? maxStartDate : maxEndDate;
        // DatePicker takes its bounds as milliseconds since the epoch.
        if (min != null)
            dialog.getDatePicker().setMinDate(min.getTime());
        if (max != null)
            dialog.getDatePicker().setMaxDate(max.getTime());
        dialog.show();
    }

    private void onDateSelected(boolean start, Date date) {
        // Only calendar days are compared, so equal days pass in both directions, even when the
        // start's time of day is later than the end's.
        if (start && dayOf(date) > dayOf(endDate)) {
            // A refused date leaves both dates and both texts unchanged; only the error is
            // reported.
            notifyError(ErrorCode.StartDateMustBeSmallerThenEndDate);
        } else if (!start && dayOf(date) < dayOf(startDate)) {
            notifyError(ErrorCode.EndDateMustBeBiggerThenStartDate);
        } else {
            if (start)
                startDate = date;
            else
                endDate = date;
            // Both texts are refreshed before the listener runs, so the view already shows the new
            // date when the listener reads it.
            updateTexts();
            if (eventListener != null) {
                if (start)
                    eventListener.onStartDateSelected(date);
                else
                    eventListener.onEndDateSelected(date);
            }
        }
    }

    private void notifyError(ErrorCode errorCode) {
        if (eventListener != null)
            eventListener.onError(errorCode);
    }

    private static long dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Packs year and day of year into one sortable number: day 65 of year Y gives Y*1000 + 65.
        // Day of year is at most 366, so every day of a year stays below the values of the next
        // year.
        return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR);
    }

    private SimpleDateFormat format() {
        // A new formatter each call always uses the latest pattern and the current default locale.
        return new SimpleDateFormat(dateStringPattern, Locale.getDefault());
    }

    private void updateTexts() {
        startDateView.setText(getStartDateString());
        endDateView.setText(getEndDateString());
    }

    private Date parse(String text, Date current) {
        if (text == null)
            return current;
        try {
            // Only a ParseException is caught; the default lenient parsing may accept an
            // out-of-range day by rolling it into the next month.
            return format().parse(text);
        } catch (ParseException e) {
            return current;
        }
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDateStringPattern(String dateStringPattern) {
        this.dateStringPattern = dateStringPattern;
        // Re-renders both texts at once; text later given to setStartDate or setEndDate must
        // follow the new pattern.
        updateTexts();
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getStartDateString() {
        return format().format(startDate);
    }

    public String getEndDateString() {
        return format().format(endDate);
    }

    /**
     * Takes text in the current pattern; null or unparsable text leaves the date as it is.
     */
    public void setStartDate(String startDate) {
        // Unlike a dialog pick, this does not compare against the end date and does not notify the
        // listener.
        this.startDate = parse(startDate, this.startDate);
        updateTexts();
    }

    /**
     * Same rules as setStartDate: null or unparsable text keeps the current end date, and no check
     * against the start date is made.
     */
    public void setEndDate(String endDate) {
        this.endDate = parse(endDate, this.endDate);
        updateTexts();
    }

    public void setMinStartDate(Date minStartDate) {
        // Applies only to the start dialog's picker; a start date already set outside the range is
        // kept.
        this.minStartDate = minStartDate;
    }

    public void setMaxStartDate(Date maxStartDate) {
        this.maxStartDate = maxStartDate;
    }

    public void setMinEndDate(Date minEndDate) {
        this.minEndDate = minEndDate;
    }

    public void setMaxEndDate(Date maxEndDate) {
        this.maxEndDate = maxEndDate;
    }
}
