/*
 * Shows a full-screen, untitled dialog that closes itself in four ways: a tap on its root view, a
 * touch outside, a pause, or three seconds after each resume. The stateSaved flag links the resume
 * timer to onSaveInstanceState. onResume clears the flag, and saving state sets it, so the delayed
 * dismiss is skipped once the fragment state has been saved. Dismissing after a state save would
 * make the fragment manager throw IllegalStateException.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.BaseDialogFragment;
import com.evrozo.mobileiq.R;

public class RotationInfoDialog extends BaseDialogFragment {


    @Override
    protected int getLayoutRes() {
        return R.layout.rotation_info_dialog_fragment;
    }

    private boolean stateSaved = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, or the no-title full-screen
        // style is not applied.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    private void dismissOnClick(View view) {

        dismiss();
    }

    @Override
    public void onPause() {
        // Closing on pause means the dialog is gone when the screen comes back to the foreground,
        // instead of being shown again.
        if (isVisible()) {
            dismiss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;


        if (getView() != null) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Set by onSaveInstanceState between resume and the end of the delay;
                    // dismissing at that point would throw.
                    if (stateSaved) {
                        return;
                    }

                    dismiss();
                }
            }, 3000);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        // The whole content view acts as a close button.
        view.setOnClickListener(this::dismissOnClick);
    }
}
