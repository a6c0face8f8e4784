/*
 * Hosts a symbol's order-book depth panel and its realized-trades panel, each created in onCreate
 * as a business fragment from its own bundle and wired back to this fragment for view events.
 * Selecting a depth price stores the price and side and asks the presenter to check trade status.
 * The presenter then calls back to open login, a stock or VIOP order screen, or an unavailable
 * message. A successful login replays the same check with the stored values. In portrait, a
 * rotation listener reopens the screen in landscape when system auto-rotate is on, and a messenger
 * disconnect shows a one-time reconnect dialog that resubscribes both panels.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.evrozo.mobile.depthlibrary.depth.DepthEventView
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedEventView
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.data.properties.LandScapeDialogProperty
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.infrastructure.app.BaseFragment
import com.evrozo.mobileiq.infrastructure.orientation.MtxOrientationListener
import com.evrozo.mobileiq.managers.AccountAvailableManager
import com.evrozo.mobileiq.managers.VersionManager
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment
import com.evrozo.mobileiq.view.symboldetail.akd.RotationInfoDialog
import com.evrozo.mobileiq.view.symboldetail.depth.realized.RealizedBusinessFragmentImp
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import com.belmenex.dumrul.eventbus.MessengerDisconnectEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DepthFragment :
    BaseFragment(),
    DepthEventView,
    RealizedEventView,
    SymbolDepthContract.SymbolDepthViewContract {
    /**
     * Set from the portrait resource in onCreate; it picks the column counts and decides whether
     * the rotation listener and rotation info dialog are used.
     */
    private var portraitMode = true
    private var symbolName: String? = null
    private var transactionSide: EnumTransactionSide? = null
    private lateinit var depthBusinessFragmentImp: DepthBusinessFragmentImp
    private lateinit var realizedBusinessFragmentImp: RealizedBusinessFragmentImp
    /**
     * Keeps reconnect dialogs from stacking: set when a disconnect event first shows the dialog,
     * cleared on reconnect or when onPause dismisses it.
     */
    private var multiConnectWarningShown = false
    private var multiConnectDialog: AlertDialog? = null
    private var orientationListener: OrientationEventListener? = null
    private var rotationInfoDialog: RotationInfoDialog? = null
    /**
     * Last selected price, kept with transactionSide so the trade-status check can be repeated
     * after login; 0.0 until a row is selected.
     */
    private var price: Double = 0.0

    @Inject
    lateinit var presenter: SymbolDepthContract.SymbolDepthPresenterContract

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var landScapeDialogProperty: LandScapeDialogProperty

    @Inject
    lateinit var versionManager: VersionManager

    @Inject
    lateinit var accountAvailableManager: AccountAvailableManager

    override fun getLayoutId(): Int = R.layout.symbol_depth_fragment

    /**
     * Non-cancelable warning with a single reconnect button; the dialog is stored so onPause can
     * dismiss it.
     */
    private fun showMultiConnectDialog(fragment: DepthFragment, activity: FragmentActivity) {
        fragment.multiConnectDialog =
            DialogHelpers.showDialog(
                activity,
                getString(R.string.dialog_title_warn),
                getString(R.string.multiConnect),
                false,
                getString(R.string.re_connect),
                { dialog, which -> onReconnectClicked(fragment, dialog, which) },
                null,
                null,
                null,
                null,
            )
    }

    private fun onReconnectClicked(
        fragment: DepthFragment,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Cleared before resubscribing so a later disconnect can show the dialog again.
        fragment.multiConnectWarningShown = false
        dialog.dismiss()
        // Both panels resubscribe, the same as in isNetworkReconnect.
        fragment.depthBusinessFragmentImp.subscribe()
        fragment.realizedBusinessFragmentImp.subscribe()
    }

    private fun isPortrait(): Boolean = resources.getBoolean(R.bool.portrait)

    /**
     * The presenter is attached here and detached in onDestroyView. The listener exists only in
     * portrait, and onResume and onPause enable and disable it, so it reacts only while the screen
     * is in the foreground.
     */
    override fun refreshChildActivityState(parentView: View?) {
        super.refreshChildActivityState(parentView)
        presenter.attach(this)
        if (portraitMode) {
            orientationListener =
                object : MtxOrientationListener(lifecycleActivity) {
                    override fun onSwitchToPortrait() {
                    }

                    override fun onSwitchToLandscape() {
                        // Switch to landscape only when system auto-rotate is enabled
                        if (Settings.System.getInt(
                                lifecycleActivity!!.contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION,
                                0,
                            ) ==
                            1
                        ) {
                            // Disabled before launching so further orientation callbacks do not
                            // start the landscape screen a second time.
                            orientationListener?.disable()
                            // Reopens this same fragment class for the current symbol; in
                            // landscape, onCreate then gives 8 depth columns and 7 realized
                            // columns.
                            startRefreshLandscapeChildActivity(
                                DepthFragment::class.java,
                                SymbolFragment.getOpeningBundle(symbolName),
                            )
                        }
                    }
                }
        }
    }

    override fun isNetworkReconnect() {
        super.isNetworkReconnect()
        depthBusinessFragmentImp.subscribe()
        realizedBusinessFragmentImp.subscribe()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only an OK result for REQUEST_LOGIN repeats the check; a cancelled login leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                presenter.checkTradeStatus(symbolName, transactionSide, price)
            }
        }
    }

    override fun onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(lifecycleActivity)
    }

    /**
     * Returns false for every alert, whatever alertModel holds.
     */
    override fun showBusinessAlert(alertModel: AlertModel?): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // symbolName stays null when there are no arguments or no "SYMBOL" key, and that null is
        // passed to both panels and the order screens.
        arguments?.let {
            symbolName = it.getString("SYMBOL")
        }

        portraitMode = isPortrait()

        val depthBundle =
            Bundle().apply {
                putString("depth_view_symbol_name_key", symbolName)
                // 4 columns in portrait and 8 in landscape; the realized panel uses 7 in
                // landscape.
                putInt("VISIBLE_COLUMN_COUNT", if (portraitMode) 4 else 8)
                putInt("DEPTH_ROW_COUNT", settingsManager.depthRowCount.toInt())
                putBoolean("FLASHING_ENABLED", true)
                putBoolean("FOOTER_ENABLED", true)
                putBoolean("TOTAL_DEPTH_STEP", settingsManager.getTotalDepthForVisibleRows())
            }

        val realizedBundle =
            Bundle().apply {
                putString("depth_view_symbol_name_key", symbolName)
                putInt("VISIBLE_COLUMN_COUNT", if (portraitMode) 4 else 7)
            }

        // Both lateinit panels must be created here before setViewEvents or any subscribe call
        // from the reconnect paths, or accessing them throws.
        depthBusinessFragmentImp =
            businessFragmentManager.initBusinessFragment(
                R.id.depthView,
                DepthBusinessFragmentImp::class.java,
                "DepthBusinessFragmentImp",
                depthBundle,
            )
        realizedBusinessFragmentImp =
            businessFragmentManager.initBusinessFragment(
                R.id.depthRealizedView,
                RealizedBusinessFragmentImp::class.java,
                "RealizedBusinessFragmentImp",
                realizedBundle,
            )

        depthBusinessFragmentImp.setViewEvents(this)
        realizedBusinessFragmentImp.setViewEvents(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Priority 2 runs this ahead of lower-priority subscribers. Cancelling delivery at the end
     * stops them from also handling the same event, even when the dialog is already showing. The
     * dialog is posted to the UI thread because the event may arrive on another thread.
     */
    @Subscribe(priority = 2)
    fun onMessengerDisconnectEvent(e: MessengerDisconnectEvent?) {
        if (!multiConnectWarningShown) {
            multiConnectWarningShown = true
            lifecycleActivity?.let { activity ->
                activity.runOnUiThread {
                    showMultiConnectDialog(this@DepthFragment, activity)
                }
            }
        }
        EventBus.getDefault().cancelEventDelivery(e)
    }

    /**
     * The dialog is dismissed only while showing, and the flag is reset so a disconnect after
     * resume can show it again.
     */
    override fun onPause() {
        multiConnectDialog?.let { dialog ->
            if (multiConnectWarningShown && dialog.isShowing) {
                dialog.dismiss()
                multiConnectDialog = null
                multiConnectWarningShown = false
            }
        }

        rotationInfoDialog?.dismiss()

        orientationListener?.disable()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        logger.log(LogType.INFO, "EKRAN", "Derinlik")
        if (portraitMode) {
            // Shown once: the stored flag is set before the dialog appears, so later resumes skip
            // it. It cannot be dismissed by back or outside taps.
            if (!landScapeDialogProperty.depthValue) {
                landScapeDialogProperty.depthValue = true
                rotationInfoDialog =
                    RotationInfoDialog().apply {
                        this.isCancelable = false
                        show(childFragmentManager, "RotationInfoDialog")
                    }
            }
            orientationListener?.enable()
        }
    }

    /**
     * Called by the depth panel when a price row is selected.
     */
    override fun onSelectItem(
        price: Double,
        transactionSide: EnumTransactionSide,
    ) {
        this.transactionSide = transactionSide
        this.price = price
        presenter.checkTradeStatus(symbolName, transactionSide, price)
    }

    override fun onPresenterAttached(retained: Boolean) {
    }

    override fun onPresenterDetached() {
    }

    override fun onViewAttached(
        retained: Boolean,
        reAttached: Boolean,
    ) {
    }

    override fun onViewDetached() {
    }

    /**
     * The result comes back through onActivityResult with REQUEST_LOGIN.
     */
    override fun navigateToLogin() {
        startChildActivityForResult(CompanyLoginNavigator::class.java, null, REQUEST_LOGIN)
    }

    override fun navigateToStockOrder(
        symbolName: String?,
        action: EnumTransactionSide?,
        price: Double,
    ) {
        // Opens the order screen only when the account has stock authority; otherwise this call
        // does nothing.
        if (accountAvailableManager.isAccountAuthorityStock(context)) {
            logger.log(
                LogType.INFO,
                "${DepthFragment::class.java.simpleName}",
                String.format("(Hisse) Sembol Derinlik %s basıldı.", if (action == EnumTransactionSide.Buy) "Alış" else "Satış"),
            )
            startChildActivity(StockOrderNavigatorFragment::class.java, StockOrderNavigatorFragment.getBundle(symbolName, action, price))
        }
    }

    override fun navigateToViopOrder(
        symbolName: String?,
        action: EnumTransactionSide?,
        price: Double,
    ) {
        // Same flow as navigateToStockOrder, but gated on futures authority.
        if (accountAvailableManager.isAccountAuthorityFuture(context)) {
            logger.log(
                LogType.INFO,
                "${DepthFragment::class.java.simpleName}",
                String.format("(Viop) Sembol Derinlik %s basıldı.", if (action == EnumTransactionSide.Buy) "Alış" else "Satış"),
            )
            startChildActivity(
                ViopOrderNavigatorFragment::class.java,
                ViopOrderNavigatorFragment.getBundle(
                    symbolName,
                    action,
                    price,
                ),
            )
        }
    }

    override fun nonDepthLicence() {
    }

    override fun showStockNotAvailableMessage() {
        DialogHelpers.showInfoDialog(lifecycleActivity, getString(R.string.stock_operations_not_supported)) { dialog, which -> onStockInfoDismissed(dialog, which) }
    }

    override fun showViopNotAvailableMessage() {
        DialogHelpers.showInfoDialog(lifecycleActivity, getString(R.string.viop_operations_not_supported)) { dialog, which -> onViopInfoDismissed(dialog, which) }
    }

    private fun onStockInfoDismissed(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    private fun onViopInfoDismissed(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    companion object {
        /**
         * The request code shared by navigateToLogin and onActivityResult.
         */
        const val REQUEST_LOGIN = 100
    }
}
