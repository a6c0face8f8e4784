/*
 * Hosts the currency converter screen. On creation it asks the business fragment manager for an
 * MCCBusinessFragmentImp in the container view and registers itself as that fragment's view-event
 * listener. Alerts raised by the business layer come back through showBusinessAlert and are mapped
 * by type onto the app's dialog helpers. A network reconnect triggers a refresh of the same
 * business fragment.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCViewEvents;

public class CurrencyConverterFragment extends BaseFragment implements MCCViewEvents {
    /**
     * Assigned in onCreate; isNetworkReconnect uses it, so it relies on onCreate having run first.
     */
    private MCCBusinessFragmentImp businessFragment;

    private static void dismissWarnDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_currency_converter;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.strCurrencyConvert);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Reloads the converter's data through the business fragment after the base class has
        // handled the reconnect.
        businessFragment.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtains the business fragment for R.id.container from the manager, typed as
        // MCCBusinessFragmentImp and registered under this tag.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, MCCBusinessFragmentImp.class, "mccBusinessFragmentImp", null);
        // Registering this fragment lets the business fragment call back into showBusinessAlert
        // and the other MCCViewEvents methods.
        businessFragment.setViewEvents(this);
    }

    @Override
    public void onPresenterAttached(boolean isRecreated) {

    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModels) {
        // Notice and Info share the warning dialog, Error uses the error dialog, and Success shows
        // a dialog with a single OK button. Any other type shows nothing, yet true is still
        // returned.
        switch (alertModels.getAlertType()) {
            case AlertTypeNotice:
            case AlertTypeInfo:
                DialogHelpers.showWarnDialog(getContext(), alertModels.getMessage(), (dialog, which) -> {
                    dismissWarnDialog(dialog, which);
                });
                break;
            case AlertTypeError:
                DialogHelpers.showErrorDialog(getContext(), alertModels.getMessage(), (dialog, which) -> {
                    dismissErrorDialog(dialog, which);
                });
                break;
            case AlertTypeSuccess:
                // Only this branch passes the alert's title as well as its message.
                DialogHelpers.showDialog(getContext(), alertModels.getTitle(), alertModels.getMessage(), false, getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null, null, null);
                break;
        }
        return true;
    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onViewAttached(boolean isRecreated, boolean isReattached) {

    }

    @Override
    public void onViewDetached() {

    }

}
