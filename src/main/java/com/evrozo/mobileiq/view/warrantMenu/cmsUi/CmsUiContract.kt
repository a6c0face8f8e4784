/*
 * Declares the view and presenter roles for the CMS screen. The presenter builds a bundle from a
 * menu item and hands it back through showBusinessFragment.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi

import android.os.Bundle
import com.evrozo.mobile.framework.infrastructure.PresenterContract
import com.evrozo.mobile.framework.infrastructure.ViewContract
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu

/**
 * Contract between the CMS view and its presenter.
 */
interface CmsUiContract {
    interface View : ViewContract {
        fun showBusinessFragment(bundle: Bundle?)
    }

    interface Presenter : PresenterContract<View> {
        fun createBundle(warrantMenu: ActionMenu)

        fun getTitle(warrantMenu: ActionMenu): String
    }
}
