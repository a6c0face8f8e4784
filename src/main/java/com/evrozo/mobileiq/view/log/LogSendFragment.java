/*
 * Hosts a log-sending screen whose widgets and sending logic live in the injected
 * LogSendBusinessView. On each refresh the fragment passes that view its defaults, app details and
 * the ID from the stored login data, then hands it the layout's container. The fragment is also
 * the view's callback. When the view asks for an image, it opens the gallery picker and passes the
 * returned URI back. It shows the view's messages as short toasts, and on back it has the view
 * delete the selected image before normal back handling runs.
 */
package com.evrozo.mobileiq.view.log;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.mtxlogpages.interfaces.LogViewInterface;
import com.belmenex.mtxlogpages.view.LogSendBusinessView;
import com.belmenex.mtxlogpages.view.LogViewHolder;

import javax.inject.Inject;

public class LogSendFragment extends BaseFragment implements LogViewInterface {

    @Inject
    UserManager userManager;

    @Inject
    MarketLoginDataProperty marketLoginDataProperty;

    /**
     * onActivityResult checks this request code, so only the picker's result reaches the business
     * view. Other results that reach this fragment are passed to the base class only.
     */
    final static private int REQUEST_PICK_IMAGE = 27;

    @Inject
    LogSendBusinessView<LogViewHolder> logSendBusinessView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log_send_view;
    }

    /**
     * Called with the inflated layout. Every setter on the business view runs before onViewCreated
     * at the end, so all values are already set when the view receives its container. The two
     * defaults are set before the base refresh runs, and the rest after it.
     */
    @Override
    protected void refreshChildActivityState(View activityView) {
        logSendBusinessView.setDefaultEmailAddress("support@vendor.example");
        logSendBusinessView.setDefaultLogInfo("|EXAMPLEBROKERLOG");
        super.refreshChildActivityState(activityView);
        // The view with id container in this layout becomes the parent that the business view
        // builds into.
        LinearLayout linearLayout = activityView.findViewById(R.id.container);
        // Registers this fragment for the view's callbacks: image picking, messages and the
        // send-button drawables.
        logSendBusinessView.setLogViewInterface(this);
        logSendBusinessView.setAppVersion("1.2.6");
        logSendBusinessView.setAppPackageName(getContext().getPackageName());
        logSendBusinessView.setAppLogName(getString(R.string.app_name) + " Log");
        // The login data may be absent, for example before any login. The fallback below then
        // passes an empty string, so this path never hands the setter a null ID.
        MTXBridgeLoginData loginData = marketLoginDataProperty.getValue();
        logSendBusinessView.setMatriksId(loginData != null ? loginData.getMatriksID() : "");
        logSendBusinessView.onViewCreated(linearLayout);
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_settings_send_log);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is forwarded only when both the request code matches and the result is
        // RESULT_OK. A cancelled pick leaves the earlier selection as it was.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                logSendBusinessView.setSelectedImageUri(selectedImage);
            }
        }
    }

    @Override
    public String[] getDeclarationClickDesc() {
        return new String[0];
    }

    @Override
    public boolean onBackPressed() {
        // The image is deleted before delegating, so backing out always discards the pick. The
        // base class's return value is passed through unchanged.
        logSendBusinessView.deleteSelectedImage();
        return super.onBackPressed();
    }

    @Override
    public void onDeclarationClicked() {

    }

    @Override
    public void selectedImage() {
        // ACTION_PICK over external image content. The chosen image's URI comes back in
        // onActivityResult under REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public Drawable getSendBtnActiveDrawable() {
        return null;
    }

    @Override
    public Drawable getSendBtnPassiveDrawable() {
        return null;
    }

    @Override
    public void showMessage(String message) {
        // A short toast on the fragment's current context.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


}
