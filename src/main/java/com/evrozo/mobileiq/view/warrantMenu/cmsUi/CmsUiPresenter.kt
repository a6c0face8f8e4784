/*
 * Turns a menu item into the arguments for the CMS business fragment, and gets the menu title from
 * the trade menu manager.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi

import android.os.Bundle
import com.evrozo.mobile.framework.infrastructure.BasePresenter
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager
import javax.inject.Inject

class CmsUiPresenter @Inject constructor(private val tradeMenuManager: TradeMenuManager) : BasePresenter<CmsUiContract.View>(), CmsUiContract.Presenter {
    /**
     * It is called when view is attached
     */
    override fun onViewAttached() {

    }

    /**
     * It is called when view is detached
     */
    override fun onViewDetached() {
    }

    override fun createBundle(warrantMenu: ActionMenu) {
        val bundle = Bundle()
        // subType must be a numeric string, or Integer.valueOf throws NumberFormatException; for
        // example, "12" becomes 12.
        bundle.putInt("CATEGORYID", Integer.valueOf(warrantMenu.subType))
        bundle.putString("CORPORATIONID", warrantMenu.type)
        // This needs an attached view, since the bundle is passed straight to it.
        getView().showBusinessFragment(bundle)
    }

    override fun getTitle(warrantMenu: ActionMenu): String {
        return tradeMenuManager.getMenuTitleByLanguage(warrantMenu)
    }
}
