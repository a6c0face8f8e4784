/*
 * Screen for creating news alarms: the alarm logic lives in a NewsBusinessFragmentImp placed in
 * R.id.container, and this fragment receives that fragment's events. onCreate copies an optional
 * symbol into the arguments under NEWS_ALARM_SYMBOL_CODE, creates the business fragment with those
 * arguments and registers itself for its events. The business fragment reports outcomes through
 * onAlarmMessageType, which turns each one into a warning, info or error dialog. It asks for
 * symbol selection through openSymbolSelectPage, and the result comes back in onActivityResult.
 * onResume shows a one-time license notice, guarded by AlarmShowManager's flag, before telling the
 * business fragment it resumed.
 */
package com.evrozo.mobileiq.view.alarm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solrera.mtx_alarm.data.enums.AlarmMessageType;
import com.solrera.mtx_alarm.view.manager.AlarmShowManager;
import com.solrera.mtx_alarm.view.news.NewsViewEvents;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.alarm.news.NewsBusinessFragmentImp;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsAlertFragment extends BaseFragment implements NewsViewEvents {

    /**
     * Keys shared by getOpeningBundle and onCreate; both must use the same keys for the symbol and
     * title flag to arrive.
     */
    private static class BundleParameters{
        private static final String alarmSymbolKey = "AlarmSymbol";
        private static final String titleActiveKey = "TITLE_ACTIVE";
    }

    /**
     * Ties the symbol-select launch in openSymbolSelectPage to the branch in onActivityResult; any
     * other code is ignored there.
     */
    private static final int SYMBOL_SELECT_REQUEST_CODE = 101;

    /**
     * Stays false unless the arguments carry it; it decides whether getTitle uses the news alarm
     * title or the base title.
     */
    private boolean titleActive;

    /**
     * The symbol may be null. Bundles built here always contain the key, even with a null value,
     * so onCreate copies it either way.
     */
    public static Bundle getOpeningBundle(String alarmSembol, boolean titleActive) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.alarmSymbolKey, alarmSembol);
        bundle.putBoolean(BundleParameters.titleActiveKey, titleActive);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_or_price_alert_view;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
    }

    @Override
    public String getTitle() {
        if(titleActive){
            return getString(R.string.str_new_alarm);
        }else {
            return super.getTitle();
        }


    }

    /**
     * Acts only on an OK result for SYMBOL_SELECT_REQUEST_CODE. The chosen symbol, read from
     * extras under SINGLE_SELECT_INTENT_DATA_KEY, is wrapped in a one-element list, e.g. picking X
     * sends [X] to the business fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == SYMBOL_SELECT_REQUEST_CODE) {
            String symbol = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
            ArrayList<String> list = new ArrayList<>();

            list.add(symbol);
            newsBusinessFragment.changeSymbolCodeList(list);
        }
    }

    /**
     * Opens symbol selection with the choose-symbol title and a true flag, using the request code
     * that onActivityResult checks.
     */
    @Override
    public void openSymbolSelectPage() {
        startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(getString(R.string.choose_symbol),true), SYMBOL_SELECT_REQUEST_CODE);

    }

    /**
     * Shows a toast only for a non-null, non-empty message, and returns true whether or not
     * anything was shown.
     */
    @Override
    public boolean showBusinessAlert(AlertModel alert) {
        if (alert != null && alert.getMessage() != null && !alert.getMessage().isEmpty()) {
            Toast.makeText(getContext(), alert.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return true;
    }


    /**
     * Maps each outcome to a dialog: warnings, info and errors each use their own DialogHelpers
     * method, and each dialog gets its own click handler.
     */
    @Override
    public void onAlarmMessageType(@Nullable String symbol,@NotNull AlarmMessageType alarmMessageType) {
        DialogInterface.OnClickListener listener;
        switch (alarmMessageType) {
            // The only two-button case: the call button opens the dialer with the call-center
            // number, and OK just dismisses.
            case NOT_FOUND_LICENSE:
                DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn),
                        getString(R.string.str_not_found_news_license), false, getString(R.string.no_akd_licence_dialog_call),
                        (dialog, which) -> callCallCenterFromNoLicense(dialog, which),
                        getString(R.string.ok), (dialog, which) -> dismissLicenseDialog(dialog, which)
                        ,null,null);
                break;

            case EMPTY_SYMBOL:
                listener = (dialog, which) -> dismissEmptySymbolDialog(dialog, which);
                DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.price_alarm_warn_empty_sembol), listener);
                break;

            // Prefixes the symbol to the message, e.g. symbol X gives "X " followed by the saved
            // text; a null symbol is printed as null.
            case SUCCESS:
                listener = (dialog, which) -> dismissSaveSuccessDialog(dialog, which);
                DialogHelpers.showInfoDialog(getLifecycleActivity(), String.format("%s %s", symbol, getString(R.string.str_news_alarm_saved)), listener);

                break;

            case ALL_ALARM_SAVED:
                listener = (dialog, which) -> dismissAllSavedDialog(dialog, which);
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_alarm_saved), listener);
                break;

            case ALARM_MAX_COUNT:
                listener = (dialog, which) -> dismissMaxCountDialog(dialog, which);
                DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.news_max_count_alarm_alarm_exists), listener);
                break;

            case ALARM_ALREADY_EXISTS:
                listener = (dialog, which) -> dismissAlreadyExistsDialog(dialog, which);
                DialogHelpers.showWarnDialog(getLifecycleActivity(), getString(R.string.news_alarm_alarm_exists), listener);
                break;

            // Unlike the other cases, confirming this error leaves the screen by triggering the
            // activity's back handling.
            case ALARM_CAN_NOT_BE_CREATED:
                listener = (dialog, which) -> navigateBackOnDialog(dialog, which);
                DialogHelpers.showErrorDialog(getLifecycleActivity(), String.format("%s %s", symbol, getString(R.string.str_news_alarm_not_saved)),listener);
                break;

            case ALARMS_CAN_NOT_BE_GOT:
                listener = (dialog, which) -> dismissCannotGetDialog(dialog, which);
                DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.str_not_all_new_alarm), listener);
                break;

            case ALARM_CAN_NOT_BE_UPDATED:
                listener = (dialog, which) -> dismissCannotUpdateDialog(dialog, which);
                DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.str_not_update_news_alarm), listener);
                break;

            case ALARM_CAN_NOT_BE_DELETED:
                listener = (dialog, which) -> dismissCannotDeleteDialog(dialog, which);
                DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.not_delete_all_news_alarm), listener);
                break;

            // Any outcome not listed above shows nothing.
            default:
                break;
        }
    }

    /**
     * Created in onCreate and used afterwards by onResume and onActivityResult.
     */
    private NewsBusinessFragmentImp newsBusinessFragment;

    @Inject
    AppManager appManager;

    @Inject
    AlarmShowManager alarmShowManager;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same Bundle object that getArguments returns, so the symbol copied below is
        // present when it is passed to the business fragment.
        Bundle arguments = getArguments();

        if(getArguments() != null){
            // Stores the symbol again under NEWS_ALARM_SYMBOL_CODE, alongside the original key.
            if (getArguments().containsKey(BundleParameters.alarmSymbolKey)) {
                getArguments().putString("NEWS_ALARM_SYMBOL_CODE", getArguments().getString(BundleParameters.alarmSymbolKey));
            }

            if(getArguments().containsKey(BundleParameters.titleActiveKey)){
                titleActive = getArguments().getBoolean(BundleParameters.titleActiveKey,false);
            }
        }

        // Creates the business fragment in R.id.container with a fixed tag; setViewEvents then
        // routes its callbacks back to this fragment.
        newsBusinessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, NewsBusinessFragmentImp.class, "newsBusinessFragmentImp", arguments);

        newsBusinessFragment.setViewEvents(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the dialog is shown, so later resumes skip the notice for as long
        // as the manager keeps the flag true, e.g. returning from symbol selection does not show
        // it again.
        if(!alarmShowManager.isShowLicenceMessage())
        {
            alarmShowManager.setShowLicenceMessage(true);
            DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn),
                    getString(R.string.str_alert_not_license_message), false, getString(R.string.no_akd_licence_dialog_call),
                    (dialog, which) -> callCallCenterFromLicenseAlert(dialog, which),
                    getString(R.string.ok), (dialog, which) -> dismissLicenseAlertDialog(dialog, which)
                    ,null,null);
        }
        // Runs on every resume, whether or not the license notice appeared.
        newsBusinessFragment.resumed();
    }

    @Override
    public void onViewAttached(boolean configurationChange, boolean firstAttach) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onPresenterAttached(boolean configurationChange) {

    }

    @Override
    public void onPresenterDetached() {

    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in but does not place the call; the
     * dialog is dismissed after the dialer starts.
     */
    private void callCallCenterFromLicenseAlert(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + appManager.getAppConfig().getK001().getCallCenterPhone()));
        startActivity(intent);
        dialog.dismiss();
    }

    private static void dismissLicenseAlertDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callCallCenterFromNoLicense(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + appManager.getAppConfig().getK001().getCallCenterPhone()));
        startActivity(intent);
        dialog.dismiss();
    }

    private static void dismissLicenseDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Leaves the screen through the activity's back handling instead of only closing the dialog.
     */
    private void navigateBackOnDialog(DialogInterface dialog, int which) {
        getLifecycleActivity().onBackPressed();
    }

    /**
     * This handler and the static handlers below only dismiss their dialog and ignore which button
     * was pressed.
     */
    private static void dismissEmptySymbolDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissAlreadyExistsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSaveSuccessDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissAllSavedDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCannotDeleteDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCannotUpdateDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCannotGetDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissMaxCountDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
