/*
 * Adapts the library's NotificationsCmsView to this app. It supplies the layout, an adapter, the
 * package name and app version name as default type and value, and enables pull to refresh. It
 * keeps its own reference to the presenter so NotificationCenterFragment can read the category and
 * notification lists and trigger delete-all or read-all. Errors show a dialog with a fixed message
 * instead of the exception's details.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsAdapter;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsAdapterViewHolder;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsContract;
import com.evrozo.notificationlibrary.ui.notificationcms.NotificationsCmsView;

import javax.inject.Inject;

public class NotificationCmsViewImp extends NotificationsCmsView<NotificationCmsViewHolderImp>
{
    /**
     * The same presenter is also passed to super. This copy backs getPresenter.
     */
    private final NotificationsCmsContract.Presenter presenter;

    @Inject
    public NotificationCmsViewImp(NotificationCmsViewHolderImp viewHolderImp, NotificationsCmsContract.Presenter presenter) {
        super(viewHolderImp, presenter);
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.notification_cms_view;
    }

    @Override
    protected NotificationsCmsAdapter<? extends NotificationsCmsAdapterViewHolder> createAdapter()
    {
        // A new adapter is built on the view's current context each time the base class asks.
        return new NotificationCmsAdapterImp(getContext());
    }

    @Override
    protected String getDefaultType()
    {
        return getContext().getPackageName();
    }

    @Override
    protected String getDefaultValue()
    {
        return BaseApplication.getAppVersionName();
    }

    @Override
    protected boolean isRefreshEnabled()
    {
        return true;
    }

    public NotificationsCmsContract.Presenter getPresenter()
    {
        return presenter;
    }

    @Override
    public void showError(InteractionException exception)
    {
        // The context must be an Activity. No dialog is shown while that activity is finishing.
        if (!((Activity) getContext()).isFinishing())
        {
            DialogHelpers.showErrorDialog(getContext(), getContext().getString(R.string.str_notification_error), NotificationCmsViewImp::dismissDialog);
        }
    }

    /**
     * Matches DialogInterface.OnClickListener, so it can be passed as a method reference. The
     * button index is ignored, and any button closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
