package com.evrozo.mobileiq.view.warrantMenu.cmsUi

import android.content.DialogInterface
import android.os.Bundle
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.infrastructure.app.BaseFragment
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.CmsUiBusinessFragmentImp
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.CmsUiDetailFragment
import com.belmenex.cmsuilibrary.data.model.ContentResult
import com.belmenex.cmsuilibrary.views.cms.CmsUiViewEvent
import javax.inject.Inject

class CmsUiFragment : BaseFragment(), CmsUiViewEvent, CmsUiContract.View {
    @Inject
    lateinit var presenter: CmsUiContract.Presenter

    /**
     * Set only in onCreate from arguments. Without arguments it stays uninitialized, and later
     * reads throw UninitializedPropertyAccessException.
     */
    private lateinit var warrantMenu: ActionMenu

    override fun getLayoutId(): Int {
        return R.layout.cms_container_main
    }

    /**
     * It is called when presenter is attached
     */
    override fun onPresenterAttached(presenterRecreated: Boolean) {

    }

    /**
     * It is called when presenter is detached
     */
    override fun onPresenterDetached() {
    }

    /**
     * It is called when view is attached
     */
    override fun onViewAttached(presenterRecreated: Boolean, isAlreadyAttached: Boolean) {}

    /**
     * It is called when view is detached
     */
    override fun onViewDetached() {}

    /**
     * Attaches the presenter and asks it to build the business fragment bundle for the menu.
     *
     * @param parentView parent view of the fragment.
     */
    override fun refreshChildActivityState(parentView: android.view.View?) {
        super.refreshChildActivityState(parentView)
        // Attach must come before createBundle, which calls back into the view through getView().
        presenter.attach(this)
        presenter.createBundle(warrantMenu)
    }

    /**
     * Gets opening bundle for fragment.
     *
     * @return Bundle bundle.
     */
    companion object {
        /**
         * Argument key; onCreate reads the menu back under this same key.
         */
        const val MENU = "MENU"

        /**
         * A null menu is stored as null, and the non-null cast in onCreate then throws.
         */
        fun getOpeningBundle(warrantMenu: ActionMenu?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(MENU, warrantMenu)
            return bundle
        }
    }

    /**
     * Gets title of fragment.
     *
     * @return String title.
     */
    override fun getTitle(): String {
        return presenter.getTitle(warrantMenu)
    }


    /**
     * this method is executed when user clicked new content and it goes detail page.
     * @property contentResult model data with all of information.
     */
    override fun itemClick(contentResult: ContentResult) {
        // Opens the detail page as a child activity with the clicked content in its bundle.
        startChildActivity(CmsUiDetailFragment::class.java, CmsUiDetailFragment.getOpeningBundle(contentResult))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            warrantMenu = it.getSerializable(MENU) as ActionMenu
        }
    }
    /**
     * It is called when view is destroyed.
     */
    override fun onDestroyView() {
        // Pairs with the attach in refreshChildActivityState.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Shows the alert message sent from the business layer in an error dialog.
     *
     * @param alertModel alert model object with the message to show.
     * @return boolean need to end UI command.
     */
    override fun showBusinessAlert(alertModel: AlertModel?): Boolean {
        // alertModel must be non-null here. Returning true marks the alert as handled.
        DialogHelpers.showErrorDialog(context, alertModel!!.message) { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }
        return true
    }

    /**
     * Dismisses the error dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, logoutType: Int) {
        // The button value passed as logoutType is ignored; any button just dismisses.
        dialog.dismiss()
    }

    override fun showBusinessFragment(bundle: Bundle?) {
        // The business fragment is placed in R.id.container under this tag. Passing this lets
        // itemClick reach the fragment.
        var businessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.container, CmsUiBusinessFragmentImp::class.java, "CmsUiBusinessFragmentImp", bundle) as CmsUiBusinessFragmentImp
        businessFragment.setViewEvents(this)
    }
}
