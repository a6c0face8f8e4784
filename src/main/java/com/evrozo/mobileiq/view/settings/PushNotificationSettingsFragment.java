/*
 * Shows one checkbox for order notifications and an OK button, and hands all reading and saving to
 * the injected presenter. The presenter calls back through the View methods here to set the box,
 * toggle the loader, show an error dialog or pop the screen.
 */
package com.evrozo.mobileiq.view.settings;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class PushNotificationSettingsFragment extends BaseFragment
        implements PushNotificationSettingsContract.View {

    private CheckBox notificationCheckBox;
    private MtxLoaderView loaderView;

    @Inject
    PushNotificationSettingsContract.Presenter presenter ;

    @Override
    protected int getLayoutId() {
        return R.layout.push_notification_settings;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_push_notification_settings);
    }

    @Override
    protected void refreshChildActivityState(android.view.View view) {
        super.refreshChildActivityState(view);

        notificationCheckBox = view.findViewById(R.id.cb_realized_orders_notifications);
        loaderView = view.findViewById(R.id.loaderView);

        TextView okButton = view.findViewById(R.id.tvOkBtn);
        // The presenter is attached before the click listener and the state check, so getView()
        // calls made from checkOrderNotificationState reach this fragment. The views are looked up
        // first because those calls touch the checkbox.
        presenter.attach(this);

        okButton.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                // Sends the checkbox state as it is at click time; the presenter then either
                // closes the screen or shows an error.
                presenter.saveOrderNotificationSettings(notificationCheckBox.isChecked());
            }
        });

        presenter.checkOrderNotificationState();
    }

    @Override
    public void setOrderNotificationState(boolean isChecked) {
        notificationCheckBox.setChecked(isChecked);
    }

    @Override
    public void showError(InteractionException e) {
        // The dialog shows the exception message, and its button listener only dismisses it,
        // leaving the user on this screen.
        DialogHelpers.showErrorDialog(getLifecycleActivity(),
                e.getMessage(), (dialog, which) -> dismissDialog(dialog, which));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void returnPreviousScreen() {
        pop();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }
}
