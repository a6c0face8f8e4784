/*
 * Hosts the level analysis business fragment on a symbol detail screen. On create it copies the
 * SYMBOL argument into a new bundle under MLA_SYMBOL, places an MLABusinessFragmentImp in the
 * container through the business fragment manager and registers itself as that fragment's view
 * events. Network reconnects make the business fragment refresh. Business alerts become error,
 * warning or plain dialogs according to their type.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.levelanalysislibrary.view.MLAViewEvents;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

public class SymbolLevelAnalysisFragment extends BaseFragment implements MLAViewEvents {

    private MLABusinessFragmentImp businessFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_level_analysis_fragment;
    }

    @Override
    public void onPresenterAttached(boolean b) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onViewAttached(boolean b, boolean b1) {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args stays null when the fragment has no arguments, so the business fragment gets no
        // bundle; if SYMBOL is absent, MLA_SYMBOL is stored as null.
        Bundle args = null;
        if (getArguments() != null) {
            args = new Bundle();
            args.putString("MLA_SYMBOL", getArguments().getString("SYMBOL"));
        }

        // The business fragment is placed in R.id.container under the tag
        // "mlaBusinessFragmentImp". The result is typed as MLABusinessFragmentImp, so that class
        // must be the one created.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, MLABusinessFragmentImp.class, "mlaBusinessFragmentImp", args);
        // This must follow initBusinessFragment, because businessFragment is null until it
        // returns.
        businessFragment.setViewEvents(this);
        getLogger().log(LogType.INFO, "EKRAN","Kademe Analizi");
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // businessFragment is set in onCreate, so this relies on onCreate having run before a
        // reconnect is reported.
        businessFragment.refresh();
    }

    @Override
    public boolean showBusinessAlert(AlertModel alert) {
        // Notice and Info both show the warning dialog. A type not listed shows nothing, yet the
        // alert is still reported as handled because the method returns true.
        switch (alert.getAlertType()) {
            case AlertTypeError:
                DialogHelpers.showErrorDialog(this.getContext(), alert.getMessage(), (dialog, which) -> dismissErrorDialog(dialog, which));
                break;
            case AlertTypeNotice:
                DialogHelpers.showWarnDialog(this.getContext(), alert.getMessage(), (dialog, which) -> dismissWarnDialog(dialog, which));
                break;
            case AlertTypeInfo:
                DialogHelpers.showWarnDialog(this.getContext(), alert.getMessage(), (dialog, which) -> dismissWarnDialog(dialog, which));
                break;
            case AlertTypeSuccess:
                // Only the success dialog uses the alert's title. It has a single OK button, and
                // the remaining button arguments are null.
                DialogHelpers.showDialog(this.getContext(), alert.getTitle(), alert.getMessage(), false, getContext().getString(R.string.ok), (dialog, which) -> dismissSuccessDialog(dialog, which), null, null, null, null);
                break;
        }
        return true;
    }

    /**
     * Each dismiss handler only closes its dialog; the button index in which is not used.
     */
    private static void dismissErrorDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static void dismissSuccessDialog(DialogInterface dialogInterface, int which){
        dialogInterface.dismiss();
    }

    private static void dismissWarnDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
