/*
 * Hosts the AKD view for one symbol. onCreate creates an AkdBusinessFragmentImp in R.id.container
 * from this fragment's arguments and registers itself as that fragment's AkdViewEvents listener,
 * so errors come back through onAkdError and are shown as dialogs. In portrait it watches device
 * rotation and, on a turn to landscape, opens a landscape child activity. That activity's bundle,
 * built by getOpeningBundle, carries the symbol, the dates and the loaded data. In landscape it
 * shows the host toolbar and uses the symbol as the title. businessFragment must be set in
 * onCreate before onViewAttached, onPause, onResume or isNetworkReconnect run, since each of them
 * dereferences it.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.OrientationEventListener;

import androidx.annotation.Nullable;

import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType;
import com.evrozo.mobile.akdlibrary.view.AkdViewEvents;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.LandScapeDialogProperty;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.orientation.MtxOrientationListener;
import com.evrozo.mobileiq.view.ChildActivity;
import com.belmenex.dumrul.rest.models.akd.Akd;

import javax.inject.Inject;

public class SymbolAkdFragment extends BaseFragment implements AkdViewEvents {


    /**
     * Filled by SymbolAkdFragment_MembersInjector; its AKD flag records whether the rotation hint
     * has already been shown.
     */
    @Inject
    LandScapeDialogProperty landScapeDialogProperty;

    /**
     * Kept only so onPause can close the hint; it is assigned only when onResume shows the hint.
     */
    private RotationInfoDialog rotationInfoDialog;






    /**
     * Created only when the business fragment is in portrait; it stays null in landscape, which
     * onPause and onResume check before using it.
     */
    private OrientationEventListener orientationListener;

    /**
     * Positive button of the no-licence dialog: asks the business fragment to reach the call
     * center, then closes the dialog.
     */
    private void onCallCenterClicked(DialogInterface dialog, int which) {
        businessFragment.callCenter();
        dialog.dismiss();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onNoDataClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onEndBeforeStartClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onStartAfterEndClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * Shorthand for a portrait bundle with no dates and no preloaded data.
     */
    public static Bundle getOpeningBundle(String symbol) {
        return getOpeningBundle(symbol, true);
    }


    private AkdBusinessFragmentImp businessFragment;

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Reloads the AKD data once the network is back.
        businessFragment.refresh();

    }

    @Override
    public void onAkdError(AkdErrorType akdErrorType) {

        // A null error type or any type not listed below shows nothing.
        if (akdErrorType != null) {
            if (akdErrorType.equals(AkdErrorType.AKD_NON_LICENCE)) {
                // Two-button dialog: "call" runs onCallCenterClicked, and "cancel" only closes the
                // dialog.
                DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn), getString(R.string.strAkdViewNoLicenceError),
                        false, getString(R.string.str_call), this::onCallCenterClicked,
                        getString(R.string.str_cancel), SymbolAkdFragment::onCancelClicked,null,null);
            } else if (akdErrorType.equals(AkdErrorType.AKD_DATA_EMPTY)) {
                DialogHelpers.showWarnDialog(getContext(),getString(R.string.strAkdViewNoDataError), SymbolAkdFragment::onNoDataClicked);
            }else if (akdErrorType.equals(AkdErrorType.START_DATE_MUST_BE_SMALLER_THE_END_DATE)) {
                // START_DATE_MUST_BE_SMALLER_THE_END_DATE shows the end-before-start message, and
                // the next branch shows the start-after-end message for
                // END_DATE_MUST_BE_BIGGER_THEN_START_DATE.
                DialogHelpers.showWarnDialog(getContext(), getString(R.string.str_validation_date_end_before_start), SymbolAkdFragment::onEndBeforeStartClicked);
            }else if (akdErrorType.equals(AkdErrorType.END_DATE_MUST_BE_BIGGER_THEN_START_DATE)) {
                DialogHelpers.showWarnDialog(getContext(), getString(R.string.str_validation_date_start_after_end), SymbolAkdFragment::onStartAfterEndClicked);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same Bundle object that getArguments() returns, so the AKD_SYMBOL key copied
        // in below is also seen by the business fragment. For example, opened with SYMBOL=X, it
        // receives both SYMBOL=X and AKD_SYMBOL=X.
        Bundle arguments = getArguments();
        if (getArguments() != null && getArguments().containsKey("SYMBOL")) {
            getArguments().putString("AKD_SYMBOL", getArguments().getString("SYMBOL"));
        }


        // Creates the business fragment in the container under the tag "akdBusinessFragmentImp"
        // and passes it the whole argument bundle.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, AkdBusinessFragmentImp.class, "akdBusinessFragmentImp", arguments);
        businessFragment.setViewEvents(this);

    }


    /**
     * Writes everything under AKD_ keys, the same key onCreate uses for a symbol passed as SYMBOL;
     * null dates or data are stored as null values.
     */
    public static Bundle getOpeningBundle(String symbol, boolean isPortrait, String startDate, String endDate, Akd akdData) {
        Bundle bundle = new Bundle();
        bundle.putString("AKD_SYMBOL", symbol);
        bundle.putString("AKD_START_DATE", startDate);
        bundle.putString("AKD_END_DATE", endDate);
        bundle.putBoolean("AKD_PORTRAIT", isPortrait);
        bundle.putSerializable("AKD_DATA", akdData);
        return bundle;
    }

    public static Bundle getOpeningBundle(String symbol, boolean isPortrait) {
        return getOpeningBundle(symbol, isPortrait, null, null, null);
    }


    @Override
    public void onViewAttached(boolean fromSavedInstanceState, boolean withAnimation) {
        // Only the portrait screen reacts to rotation; the landscape screen instead sets up the
        // toolbar and title.
        if (businessFragment.isPortrait()) {
            orientationListener = new MtxOrientationListener(getLifecycleActivity()) {
                @Override
                protected void onSwitchToPortrait() {

                }

                @Override
                protected void onSwitchToLandscape() {

                    // Disabled first so that further orientation callbacks cannot start a second
                    // landscape activity while this one opens.
                    orientationListener.disable();
                    // Passes isPortrait=false plus the current dates and data, so the landscape
                    // screen opens on the same period and already loaded data.
                    Bundle openingBundle = getOpeningBundle(businessFragment.getSymbolCode(), false, businessFragment.getStartDate(), businessFragment.getEndDate(), businessFragment.getAkdData());
                    startAkdLandscapeChildActivity(SymbolAkdFragment.class, openingBundle);
                }
            };
        }else {

            // Assumes the host activity is a ChildActivity; the null check covers a fragment no
            // longer attached to an activity.
            if (getLifecycleActivity() != null) {
                ((ChildActivity) getLifecycleActivity()).showToolbar();
                ((ChildActivity) getLifecycleActivity()).disableNavigationButton();
            }

            setTitle(businessFragment.getSymbolCode());
        }

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onPresenterAttached(boolean fromSavedInstanceState) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_akd_fragment;
    }

    @Override
    public void onPause() {
        // Paired with enable() in onResume, so rotation is watched only while this screen is in
        // the foreground.
        if (orientationListener != null && businessFragment.isPortrait()) {
            orientationListener.disable();
        }

        // Closes the hint so it is not left open while the screen is paused.
        if (rotationInfoDialog != null) {
            rotationInfoDialog.dismiss();
        }


        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen-entry log line on every resume.
        getLogger().log(LogType.INFO, "EKRAN", "Aracı Kurum Dağılımı" );
        if (businessFragment.isPortrait()) {
            // The flag is set before the hint is shown, so the hint appears only while the stored
            // value is false and is skipped on later resumes.
            if (!landScapeDialogProperty.getAkdValue()) {
                landScapeDialogProperty.setAkdValue(true);

                rotationInfoDialog = new RotationInfoDialog();
                rotationInfoDialog.setCancelable(false);
                rotationInfoDialog.show(getChildFragmentManager(), "RotationInfoDialog");
            }

            if (orientationListener != null) {
                orientationListener.enable();
            }

        }
    }


    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        // Returns true for every alert model and shows nothing here.
        return true;
    }
}
