/*
 * Checks two form widgets under Robolectric. One test covers an edit text whose length validator
 * shows the first failing rule on each text change. The other covers a two-date picker whose start
 * and end dialogs refuse a date that crosses the other date and report it through the listener.
 * The picker's children are used by index: 0 opens the start dialog, 1 the end dialog, and 2 sends
 * refresh.
 */
package com.evrozo.mobile.uiframework.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.evrozo.mobile.uiframework.validators.TextLengthValidator;
import com.evrozo.mobile.uiframework.validators.TextLengthValidator.Condition;
import com.evrozo.mobile.uiframework.validators.TextLengthValidator.Operator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MtxWidgetsTest {

    @Test
    public void editTextShowsTheFirstFailingLengthRuleAsYouType() {
        MtxEditText edit = new MtxEditText(Robolectric.buildActivity(Activity.class).setup().get());
        // Two rules: at least 3 characters, else "too short", and at most 6, else "too long".
        edit.setValidator(new TextLengthValidator(
                new Condition(3, Operator.GreaterThenOrEqual, "too short"),
                new Condition(6, Operator.LessThenOrEqual, "too long")));

        // Two characters break the first rule.
        edit.setText("ab");
        assertEquals("too short", String.valueOf(edit.getError()));
        // Seven characters pass the first rule and break the second.
        edit.setText("abcdefg");
        assertEquals("too long", String.valueOf(edit.getError()));
        // Four characters pass both rules, so the error is cleared.
        edit.setText("abcd");
        assertNull(edit.getError());
        assertTrue(edit.validate());
        // A validator with no conditions reports the text as invalid.
        assertFalse(new TextLengthValidator().validate("abcd"));
    }

    @Test
    public void datePickerRefusesAStartAfterTheEndAndAnEndBeforeTheStart() {
        MtxDoubleDatePicker picker = new MtxDoubleDatePicker(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> events = new ArrayList<>();
        // Each callback appends a marker, so the test can check both the order and the kind of
        // events.
        picker.setEventListener(new MtxDoubleDatePicker.EventListener() {
            public void onStartDateSelected(Date date) { events.add("start"); }
            public void onEndDateSelected(Date date) { events.add("end"); }
            public void onRefreshClicked(Date startDate, Date endDate) { events.add("refresh"); }
            public void onError(MtxDoubleDatePicker.ErrorCode errorCode) { events.add(errorCode.name()); }
        });
        // Dates are given as day/month/year.
        picker.setStartDate("10/01/2024");
        picker.setEndDate("20/01/2024");
        // 86,400,000 ms is one day, so the minimum start is 30 days before 10/01/2024.
        Date minStart = new Date(picker.getStartDate().getTime() - 86_400_000L * 30);
        picker.setMinStartDate(minStart);

        // 25 January is after the end date of 20 January, so it is refused; the start dialog also
        // carries the minimum date set above.
        pick(picker, 0, 25);
        assertEquals(minStart.getTime(), ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        // 5 January is before the start date of 10 January, so it is refused.
        pick(picker, 1, 5);
        // Both of these dates fit, so each is accepted, and refresh then reports the pair.
        pick(picker, 0, 15);
        pick(picker, 1, 20);
        picker.getChildAt(2).performClick();

        assertEquals(List.of("StartDateMustBeSmallerThenEndDate", "EndDateMustBeBiggerThenStartDate", "start", "end", "refresh"), events);
        // Only the accepted start date of the 15th is kept, both in the getter and in the start
        // view's text.
        assertEquals("15/01/2024", picker.getStartDateString());
        assertEquals("15/01/2024", ((android.widget.TextView) picker.getChildAt(0)).getText().toString());
    }

    /** Opens the start (0) or end (1) dialog and confirms a day of January 2024. */
    private static void pick(MtxDoubleDatePicker picker, int view, int day) {
        // The click opens the dialog, and ShadowDialog hands back the most recent one.
        picker.getChildAt(view).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, because DatePickerDialog counts months from zero.
        dialog.updateDate(2024, 0, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the picker's reaction to the click is done
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
