/*
 * Shows a bottom-anchored ObjectPicker that lists account names and hands the picked name to an
 * AccountSelectListener. show builds the dialog, registers this object as its parent and stores
 * the listener. The picker then calls onViewCreate for each row and onSelectionCompleted when the
 * user is done. The listener field is overwritten on every show, so with a shared instance only
 * the latest caller is notified.
 */
package com.evrozo.mobileiq.infrastructure.objectpickers;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountsObjectPicker implements ObjectPicker.ObjectPickerParent {

    /**
     * Tag given to the dialog built by show; onViewCreate fills in rows only for a dialog carrying
     * this tag.
     */
    public final static String TAG_ACCOUNT_LIST_DIALOG = "TAG_ACCOUNT_LIST_DIALOG";

    private AccountSelectListener accountSelectListener;

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {
        // No action.
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> items, ObjectPicker.ObjectPickerDialog dialog) {
        // Reports only the first item of the selection, cast to String.
        accountSelectListener.onAccountSelect((String) items.get(0));
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        if (Objects.equals(dialog.getDialogTag(), TAG_ACCOUNT_LIST_DIALOG)) {
            TextView textView = view.findViewById(R.id.cellSimpleDialog3WithCheck_textview_name);
            String initialItemName = selectionItem.getItem(String.class);
            textView.setText(initialItemName);
            ImageView imageView = view.findViewById(R.id.cellSimpleDialog3WithCheck_imageview_name);

            // Shows the check mark only on the row equal to the first initial item. For example,
            // with initial value "ACC-2" the row "ACC-2" is marked and every other row is GONE.
            // The length check guards an empty initial array.
            if (dialog.getInitialItems().length > 0 && Objects.equals(initialItemName, dialog.getInitialItems()[0])) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem item, String filterStr, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public int selectOnFilter(String operandString, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        // Returns the fixed value 0 for every item and filter string.
        return 0;
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    public void show(FragmentManager fragmentManager, List<String> accountsList, String initialValue, AccountSelectListener accountSelectListener) {
        this.accountSelectListener = accountSelectListener;
        // initialValue is wrapped as the single initial item, which onViewCreate compares each row
        // against.
        ObjectPicker.ObjectPickerDialog dialog = new ObjectPicker.Builder(fragmentManager,
                AccountsObjectPicker.TAG_ACCOUNT_LIST_DIALOG,
                accountsList.toArray(),
                new String[]{initialValue},
                false,
                com.evrozo.mobileiq.R.style.DialogSnack,
                R.layout.simple_dialog_3,
                R.layout.cell_simple_dialog_3_with_check)
                .setGravity(Gravity.BOTTOM)
                .build();
        // Registered before showDialog, so the parent callbacks are in place before the dialog is
        // displayed.
        dialog.setObjectPickerParent(this);
        dialog.showDialog();
    }

    public interface AccountSelectListener {
        void onAccountSelect(String account);
    }

}
