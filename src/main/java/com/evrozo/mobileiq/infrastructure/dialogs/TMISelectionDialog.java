/*
 * Shows a full-screen, title-less dialog for picking live or demo mode, with a "don't ask me
 * again" box, and reports the choice through the listener given to show(listener). The radio
 * group's change listener keeps the checked states of the two buttons mirrored. When OK is tapped,
 * its handler maps the group's checked id to a TMIType.
 */
package com.evrozo.mobileiq.infrastructure.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.widgets.IQRadioButton;
import com.evrozo.mobileiq.view.basemenu.BaseMenuPresenter;

public class TMISelectionDialog extends Dialog {

    /**
     * Assigned by show(listener); the OK handler dereferences it, so the dialog must be shown
     * through that method.
     */
    private TMISelectionDialogListener listener;

    public interface TMISelectionDialogListener {
        void onOkButtonClicked(TMISelectionDialog dialog, BaseMenuPresenter.TMIType tmiType, boolean dontAskMeAgain);
    }


    public TMISelectionDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tmi_selection);
        getWindow().setBackgroundDrawable(getContext().getDrawable(R.drawable.color_dialog_overlay));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Radio button init
        RadioGroup radioGroup = findViewById(R.id.dialogTmiSelection_radioGroup);
        IQRadioButton liveTMIRadioButton = findViewById(R.id.dialogTmiSelection_radioButton_live);
        IQRadioButton demoTMIRadioButton = findViewById(R.id.dialogTmiSelection_radioButton_demo);
        // Explicitly checks the chosen button and clears the other one. Ids other than the two
        // buttons fall through the switch and change nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialogTmiSelection_radioButton_live:
                        liveTMIRadioButton.setChecked(true);
                        demoTMIRadioButton.setChecked(false);
                        break;
                    case R.id.dialogTmiSelection_radioButton_demo:
                        demoTMIRadioButton.setChecked(true);
                        liveTMIRadioButton.setChecked(false);
                        break;
                }
            }
        });

        // OK Button
        findViewById(R.id.dialogTmiSelection_textView_ok).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Looked up on each tap, so the box's state at that moment is what gets reported.
                CheckBox dontAskAgain = findViewById(R.id.dialogTmiSelection_checkBox_dontAskMeAgain);
                // Only the demo button yields DEMO. The live button, or no selection at all (the
                // group then reports -1), yields LIVE.
                if(radioGroup.getCheckedRadioButtonId() == R.id.dialogTmiSelection_radioButton_demo) {
                    listener.onOkButtonClicked(TMISelectionDialog.this, BaseMenuPresenter.TMIType.DEMO, dontAskAgain.isChecked());
                } else {
                    listener.onOkButtonClicked(TMISelectionDialog.this, BaseMenuPresenter.TMIType.LIVE, dontAskAgain.isChecked());
                }
            }
        });

    }

    public void show(TMISelectionDialogListener listener) {
        this.listener = listener;
        super.show();
    }
}
