/*
 * Checks that a selection item wrapping a plain object keeps its selected flag through two parcel
 * round trips, not only the first.
 */
package com.evrozo.mobile.uiframework.dialogs;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectPickerTest {

    @Test
    public void aPlainItemIsSavedAgainAfterItsFirstRestore() {
        // The wrapped value is a bare Object, with no Parcelable support of its own.
        ObjectPicker.SelectionItem item = new ObjectPicker.SelectionItem(new Object());
        item.setSelectedItem(true);
        for (int save = 0; save < 2; save++) {  // two rotations: saved, restored, saved again
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            // Rewinds the parcel so that reading starts at the data just written.
            parcel.setDataPosition(0);
            // The restored item replaces the original, so the second pass writes an item that came
            // from a parcel.
            item = ObjectPicker.SelectionItem.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        assertTrue(item.isSelected());
    }
}
