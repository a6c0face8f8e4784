/*
 * Hosts MyPageSettingsFragment in a bare AppCompatActivity under Robolectric, with its
 * column-count property replaced through TestApplication.inject by one backed by a temporary
 * folder. The value stored beforehand decides which radio button starts checked, and clicking a
 * button writes a value straight back to the same property object.
 */
package com.evrozo.mobileiq.view.settings;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.TestApplication;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My page settings: the symbol lists' column count is offered with the stored one checked, and a new choice is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MyPageSettingsFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theStoredColumnCountIsCheckedAndANewChoiceIsStored() throws Exception {
        SymbolListDataTypeProperty columns = new SymbolListDataTypeProperty(AppFakes.storage(tmp.newFolder()));
        columns.setValue(SymbolListDataType.COLUMN_4);
        // The hook is installed before commitNow below, which builds the fragment synchronously.
        // The instanceof check leaves every other injected screen untouched.
        TestApplication.inject = screen -> {
            if (screen instanceof MyPageSettingsFragment) ((MyPageSettingsFragment) screen).symbolListDataTypeProperty = columns;
        };
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyPageSettingsFragment()).commitNow();

        RadioGroup choices = host.findViewById(R.id.rg_list_type);
        // One radio button is expected per enum constant, so adding a constant to
        // SymbolListDataType changes the expected count without editing the test.
        assertEquals(SymbolListDataType.values().length, choices.getChildCount());
        // Each button's tag holds its enum value, so the checked button is found by id and
        // compared through its tag.
        assertEquals(SymbolListDataType.COLUMN_4, choices.findViewById(choices.getCheckedRadioButtonId()).getTag());

        ((RadioButton) choices.getChildAt(0)).performClick();
        // The first button is expected to carry COLUMN_2, and the click is expected to reach the
        // property at once, with no save step.
        assertEquals(SymbolListDataType.COLUMN_2, columns.getValue());
    }
}
