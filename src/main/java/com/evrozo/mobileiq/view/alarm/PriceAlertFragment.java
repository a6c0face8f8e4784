/*
 * Hosts the price-alert editing flow for one symbol. onCreate copies the opening arguments into
 * the key the hosted business fragment reads, creates that fragment in the container and registers
 * itself as its view-event listener. The business fragment reports outcomes through
 * onAlarmMessageType, which turns each message type into a warning, error or info dialog. Symbol
 * picking goes out through openSymbolSelectPage and comes back through onActivityResult into
 * changeSymbolCode. Pause and resume are forwarded to the business fragment, and an event-bus
 * refresh triggers a delayed reload of all prices.
 */
package com.evrozo.mobileiq.view.alarm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.solrera.mtx_alarm.data.enums.AlarmMessageType;
import com.solrera.mtx_alarm.view.manager.AlarmShowManager;
import com.solrera.mtx_alarm.view.price.PriceViewEvents;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.alarm.price.PriceBusinessFragmentImp;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PriceAlertFragment extends BaseFragment implements PriceViewEvents {

    /**
     * The config is read only for the call-center phone number when the user chooses to call from
     * a licence dialog.
     */
    @Inject
    AppManager appManager;
    /**
     * Holds the flag that onResume checks; it is set to true before the licence notice is shown,
     * so the notice is not shown again while the flag stays set.
     */
    @Inject
    AlarmShowManager alarmShowManager;
    /**
     * Links the symbol-selection result to this screen in onActivityResult; results with any other
     * code are ignored.
     */
    private static final int symbolSelectRequestCode = 101;
    /**
     * Assigned in onCreate, so every method that calls it relies on onCreate having run first.
     */
    private PriceBusinessFragmentImp businessFragment;
    /**
     * Stays false when the opening arguments lack the key, and getTitle then falls back to the
     * base title.
     */
    private boolean titleActive;

    /**
     * getOpeningBundle writes these keys and onCreate reads them, so both sides must use the same
     * strings.
     */
    private static class BundleKeys {
        private static final String alarmSymbolKey = "AlarmSymbol";
        private static final String titleActiveKey = "TITLE_ACTIVE";
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
    }

    @Override
    public String getTitle() {
        if (this.titleActive) {
            return getString(R.string.str_price_alarm);
        } else {
            return super.getTitle();
        }
    }

    /**
     * A cancelled selection leaves the current symbol unchanged, because only an OK result with
     * the symbol-select code is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == symbolSelectRequestCode) {
                Bundle bundle = data.getExtras();
                String symbolCode = bundle.getString("SINGLE_SELECT_INTENT_DATA_KEY");
                businessFragment.changeSymbolCode(symbolCode);
            }
        }
    }

    /**
     * The event bus delivers this on the main thread, so the no-argument Handler posts to the main
     * looper. A refresh event schedules reloadAllPrices one second later, and any other event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmListRefresh(NotificationSettingManager.AlarmListRefresh event) {
        if (event.isRefresh()) {
            new Handler().postDelayed(() -> {
                reloadAllPrices(event);
            }, 1000);
        }
    }

    /**
     * The flag is checked again when the delayed task runs, and then the business fragment is
     * asked to reload all price alarms.
     */
    private void reloadAllPrices(NotificationSettingManager.AlarmListRefresh event) {
        if (event.isRefresh()) {
            businessFragment.allPrice();
        }
    }

    /**
     * Creation failure and success prefix the symbol code to the message through "%s %s", for
     * example "ABC" plus the saved text. Confirming the creation-failure error leaves the screen.
     * The other dialogs close on confirmation, and a message type without a case shows nothing.
     */
    @Override
    public void onAlarmMessageType(@Nullable String symbolCode, @NotNull AlarmMessageType messageType) {
        switch (messageType) {
            case ALARM_ALREADY_EXISTS: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_alarm_exists), (dialog, which) -> dismissAlreadyExistsDialog(dialog, which)); break;
            case ALARM_MAX_COUNT: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_max_count_alarm_alarm_exists), (dialog, which) -> dismissMaxCountDialog(dialog, which)); break;
            case ALARM_CAN_NOT_BE_CREATED: DialogHelpers.showErrorDialog(getLifecycleActivity(), String.format("%s %s", symbolCode, getString(R.string.str_price_alarm_not_saved)), (dialog, which) -> goBack(dialog, which)); break;
            case ALARMS_CAN_NOT_BE_GOT: DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.str_not_all_price_alarm), (dialog, which) -> dismissCannotGetDialog(dialog, which)); break;
            case ALARM_CAN_NOT_BE_UPDATED: DialogHelpers.showErrorDialog(getLifecycleActivity(),  getString(R.string.str_not_update_price_alarm), (dialog, which) -> dismissCannotUpdateDialog(dialog, which)); break;
            case ALARM_CAN_NOT_BE_DELETED: DialogHelpers.showErrorDialog(getLifecycleActivity(),  getString(R.string.not_delete_all_price_alarm), (dialog, which) -> dismissCannotDeleteDialog(dialog, which)); break;
            case EMPTY_CONDITION_TYPE: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_warn_empty_field), (dialog, which) -> dismissEmptyConditionTypeDialog(dialog, which)); break;
            case NEED_AUTHENTICATION: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.str_alarm_needs_authentication), (dialog, which) -> dismissAuthenticationDialog(dialog, which)); break;
            case VALUE_GREATER_ZERO: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_value_greater_zero), (dialog, which) -> dismissValueGreaterZeroDialog(dialog, which)); break;
            case EMPTY_CRITERIA: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_warn_empty_criteria), (dialog, which) -> dismissEmptyCriteriaDialog(dialog, which)); break;
            case EMPTY_VALUE: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_warn_empty_value), (dialog, which) -> dismissEmptyValueDialog(dialog, which)); break;
            case SUCCESS: DialogHelpers.showInfoDialog(getLifecycleActivity(), String.format("%s %s", symbolCode, getString(R.string.str_price_alarm_saved)), (dialog, which) -> dismissSuccessDialog(dialog, which)); break;
            case EMPTY_SYMBOL: DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_warn_empty_sembol), (dialog, which) -> dismissEmptySymbolDialog(dialog, which)); break;
            // This is the only case that offers two buttons: one opens the dialer with the
            // call-center number and OK closes the dialog.
            case NOT_FOUND_LICENSE: DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn),getString(R.string.str_not_found_price_license), false, getString(R.string.no_akd_licence_dialog_call), ((dialog, which) -> dialCallCenter(dialog, which)),getString(R.string.ok),(dialog, which) -> dismissNoLicenseDialog(dialog, which), null ,null );
        }
    }

    /**
     * Callers use this to build the arguments for opening this screen, and onCreate reads both
     * values back.
     */
    public static Bundle getOpeningBundle(final String alarmSymbol, final boolean isActive) {
        Bundle params = new Bundle();

        params.putString(BundleKeys.alarmSymbolKey, alarmSymbol);
        params.putBoolean(BundleKeys.titleActiveKey, isActive);

        return params;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();

        // getArguments returns the same bundle that is held in arguments. Writing
        // "PRICE_ALARM_SYMBOL_CODE" here therefore puts the symbol into the bundle that is handed
        // to the business fragment below.
        if (getArguments() != null) {
            if (getArguments().containsKey(BundleKeys.alarmSymbolKey)) {
                getArguments().putString("PRICE_ALARM_SYMBOL_CODE", getArguments().getString(BundleKeys.alarmSymbolKey));
            }
            if (getArguments().containsKey(BundleKeys.titleActiveKey)) {
                this.titleActive = getArguments().getBoolean(BundleKeys.titleActiveKey, false);
            }
        }

        // The business fragment is placed in R.id.container under a fixed tag, and setViewEvents
        // routes its callbacks back to this fragment.
        this.businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, PriceBusinessFragmentImp.class, "priceBusinessFragmentImp", arguments);
        this.businessFragment.setViewEvents(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_or_price_alert_view;
    }

    @Override
    public void onPause() {
        // The business fragment is paused before the base class pauses.
        businessFragment.paused();
        super.onPause();

    }

    @Override
    public void onResume() {
        // The licence notice shows only while the shared flag is unset. The business fragment is
        // resumed whether or not the notice appeared.
        super.onResume();
        if (!alarmShowManager.isShowLicenceMessage()) {
            alarmShowManager.setShowLicenceMessage(true);
            DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn), getString(R.string.str_alert_not_license_message), false, getString(R.string.no_akd_licence_dialog_call), ((dialog, which) -> dialCallCenterOnResume(dialog, which)), getString(R.string.ok), (dialog, which) -> dismissNoLicenseAlertDialog(dialog, which), null, null);
        }
        businessFragment.resumed();
    }

    /**
     * The attach and detach callbacks of the view-events interface need no handling here.
     */
    @Override
    public void onViewAttached(final boolean b, final boolean b1) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onPresenterAttached(final boolean b) {

    }

    @Override
    public void onPresenterDetached() {
    }

    @Override
    public void openSymbolSelectPage() {
        // Passes an empty string when no symbol is chosen yet; the selection returns through
        // onActivityResult under symbolSelectRequestCode.
        String initialSymbolCode =  !(businessFragment.getSymbolCode() == null) ? businessFragment.getSymbolCode() : "";
        this.startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(initialSymbolCode, true), symbolSelectRequestCode);
    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        // A null or empty message shows no toast, yet the method still returns true.
        if (alertModel != null && alertModel.getMessage() != null && !alertModel.getMessage().isEmpty()) {
            Toast.makeText(getContext(), alertModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    private void dismissNoLicenseAlertDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    /**
     * ACTION_DIAL opens the dialer with the call-center number filled in but does not place the
     * call. The dialog is then closed.
     */
    private void dialCallCenterOnResume(DialogInterface dialog, int which) { final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + appManager.getAppConfig().getK001().getCallCenterPhone()));
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * The activity's back handling closes this screen after a failed save.
     */
    private void goBack(DialogInterface dialog, int which) { getLifecycleActivity().onBackPressed(); }

    /**
     * This and the other dismiss handlers only close their dialog; each message type has its own
     * handler.
     */
    private void dismissCannotGetDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissCannotUpdateDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissCannotDeleteDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissEmptySymbolDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    /**
     * Does the same as dialCallCenterOnResume, but for the NOT_FOUND_LICENSE dialog.
     */
    private void dialCallCenter(DialogInterface dialog, int which) {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + appManager.getAppConfig().getK001().getCallCenterPhone()));
        startActivity(intent);
        dialog.dismiss();
    }

    private void dismissNoLicenseDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissAlreadyExistsDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissMaxCountDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissSuccessDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissEmptyValueDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissEmptyCriteriaDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissValueGreaterZeroDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissAuthenticationDialog(DialogInterface dialog, int which) { dialog.dismiss(); }

    private void dismissEmptyConditionTypeDialog(DialogInterface dialog, int which) { dialog.dismiss(); }
}
