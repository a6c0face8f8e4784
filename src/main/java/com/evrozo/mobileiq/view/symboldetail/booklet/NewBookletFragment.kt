/*
 * Shows the order booklet and the realized trades for one symbol by placing two child business
 * fragments in this screen's layout and registering itself as the event view for both. A row tap
 * in a child calls onSelectItem, which saves the side and price and asks the presenter to check
 * whether trading is allowed. The presenter answers through navigateToLogin, navigateToStockOrder
 * and the error callbacks. When login returns successfully, the check runs again with the saved
 * values. A messenger disconnect event shows one reconnect dialog at a time, and both children
 * resubscribe when the user confirms or the network comes back.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedEventView
import com.evrozo.mobile.depthlibrary.newbooklet.BookletEventView
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.infrastructure.app.BaseFragment
import com.evrozo.mobileiq.managers.AccountAvailableManager
import com.evrozo.mobileiq.managers.VersionManager
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment
import com.evrozo.mobileiq.view.symboldetail.depth.realized.RealizedBusinessFragmentImp
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import com.belmenex.dumrul.eventbus.MessengerDisconnectEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewBookletFragment : BaseFragment(), BookletEventView, RealizedEventView, BookletContract.BookletViewContract {

    companion object {
        /**
         * Request code that navigateToLogin passes to the login activity and onActivityResult
         * matches to retry the trade check.
         */
        const val REQUEST_LOGIN : Int = 100
    }

    /**
     * Read from the "SYMBOL" argument in onCreate and passed to both children; it stays null when
     * the fragment has no arguments.
     */
    private var symbol: String? = null

    private lateinit var bookletBusinessFragmentImp: BookletBusinessFragmentImpl

    private lateinit var realizedBusinessFragmentImp: RealizedBusinessFragmentImp

    @Inject
    lateinit var presenter: BookletContract.BookletPresenterContract

    @Inject
    lateinit var versionManager: VersionManager

    @Inject
    lateinit var accountAvailableManager: AccountAvailableManager

    /**
     * Price from the last onSelectItem, kept so the trade check can be repeated after login; it is
     * 0.0 until a row is selected.
     */
    private var price: Double = 0.0

    private var reconnectDialog: AlertDialog? = null

    /**
     * True from the moment a reconnect dialog is queued until the user reconnects or onPause
     * dismisses the dialog, so repeated disconnect events do not stack dialogs.
     */
    private var reconnectPending: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.booklet_fragment
    }

    override fun refreshChildActivityState(rootView: View?) {
        super.refreshChildActivityState(rootView)
        // Attached here and detached in onDestroyView, so presenter callbacks reach this view only
        // between those two points.
        presenter.attach(this)
    }

    /**
     * Priority 2 with cancelEventDelivery means lower-priority subscribers never see this
     * disconnect event. Delivery is cancelled even when a dialog is already pending.
     */
    @Subscribe(priority = 2)
    fun onMessengerDisconnectEvent(event: MessengerDisconnectEvent?) {
        if (!reconnectPending) {
            reconnectPending = true
            // No dialog is shown when the fragment has no activity at that moment.
            lifecycleActivity?.let { activity ->
                activity.runOnUiThread {
                    showReconnectDialog(this, activity)
                }
            }
        }
        EventBus.getDefault().cancelEventDelivery(event)
    }

    override fun onResume() {
        super.onResume()
        logger.log(LogType.INFO, "EKRAN", "Emir Defteri")
    }

    override fun isNetworkReconnect() {
        super.isNetworkReconnect()

        // Both children subscribe again on reconnect, in the same way as onReconnectClicked.
        bookletBusinessFragmentImp.subscribe()

        realizedBusinessFragmentImp.subscribe()
    }

    override fun onPause() {
        // Dismisses a reconnect dialog that is still showing and clears the flag, so the next
        // disconnect after resuming can show a fresh dialog.
        reconnectDialog?.let { dialog ->
            if (reconnectPending && dialog.isShowing) {
                dialog.dismiss()
                reconnectDialog = null
                reconnectPending = false
            }
        }
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            symbol = bundle.getString("SYMBOL")
        }

        // Both children receive the symbol under the same key, and the realized list is limited to
        // 4 visible columns.
        val bookletBundle = Bundle().apply {
            putString("depth_view_symbol_name_key", symbol)
        }

        val realizedBundle = Bundle().apply {
            putString("depth_view_symbol_name_key", symbol)

            putInt("VISIBLE_COLUMN_COUNT", 4)
        }

        // Children are created into the booklet_view and depthRealizedView containers under fixed
        // tags. These lateinit fields must be set here before isNetworkReconnect or
        // onReconnectClicked calls subscribe on them.
        bookletBusinessFragmentImp = businessFragmentManager.initBusinessFragment(R.id.booklet_view, BookletBusinessFragmentImpl::class.java, "BookletBusinessFragmentImp", bookletBundle)

        realizedBusinessFragmentImp = businessFragmentManager.initBusinessFragment(R.id.depthRealizedView, RealizedBusinessFragmentImp::class.java, "RealizedBusinessFragmentImp", realizedBundle)

        bookletBusinessFragmentImp.setViewEvents(this)

        realizedBusinessFragmentImp.setViewEvents(this)
    }

    override fun symbolMustBeBistShareError() {

    }

    override fun symbolNotFoundError() {

    }

    override fun showBusinessAlert(alertModel: AlertModel?): Boolean {
        return false
    }

    override fun navigateToStockOrder(symbol: String?, side: EnumTransactionSide?, price: Double?) {
        // Nothing happens without stock authority. The log line picks its side label with Buy
        // against any other side, including null.
        if (accountAvailableManager.isAccountAuthorityStock(context)) {
            logger.log(LogType.INFO, NewBookletFragment::class.java.simpleName, String.format("(Hisse) Sembol EmirDefteri %s basıldı.", if (side == EnumTransactionSide.Buy) "Alış" else "Satış"))
            startChildActivity(StockOrderNavigatorFragment::class.java, StockOrderNavigatorFragment.getBundle(symbol, side, price))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK answer to REQUEST_LOGIN acts. It reruns the check with this fragment's
        // symbol and the side and price saved by onSelectItem; transactionSide is still null if
        // nothing was selected.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                REQUEST_LOGIN -> presenter.checkTradeStatus(symbol, transactionSide, price)
            }
        }
    }

    /**
     * Side and price are stored before the check so that a detour through login can replay the
     * same request.
     */
    override fun onSelectItem(symbol: String, price: Double, transactionSide: EnumTransactionSide) {
        this.transactionSide = transactionSide

        this.price = price

        presenter.checkTradeStatus(symbol, transactionSide, price)
    }

    override fun navigateToLogin() {
        startChildActivityForResult(CompanyLoginNavigator::class.java, null, REQUEST_LOGIN)
    }

    override fun userHasNoValidLicenceError() {

    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {

    }

    override fun onViewDetached() {

    }

    override fun onPresenterAttached(retained: Boolean) {

    }

    override fun onPresenterDetached() {

    }

    override fun onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(lifecycleActivity)
    }

    /**
     * The returned dialog is stored on the fragment so that onPause can dismiss it. Its single
     * button leads to onReconnectClicked.
     */
    private fun showReconnectDialog(fragment: NewBookletFragment, activity: FragmentActivity) {
        fragment.reconnectDialog = DialogHelpers.showDialog(
            activity,
            fragment.getString(R.string.dialog_title_warn),
            fragment.getString(R.string.multiConnect),
            false,
            fragment.getString(R.string.re_connect),
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int -> fragment.onReconnectClicked(fragment, dialogInterface, i) },
            null,
            null,
            null,
            null
        )
    }

    /**
     * Clears the pending flag before dismissing, then resubscribes both children so data flows
     * again.
     */
    private fun onReconnectClicked(fragment: NewBookletFragment, dialog: DialogInterface, i: Int) {
        fragment.reconnectPending = false
        dialog.dismiss()
        fragment.bookletBusinessFragmentImp.subscribe()
        fragment.realizedBusinessFragmentImp.subscribe()
    }

    /**
     * Selected side from the last onSelectItem; it is null until then.
     */
    private var transactionSide: EnumTransactionSide? = null
}
