/*
 * Maps the three texts the library's CMS list resource manager asks for (a warning title, a
 * cannot-reach-server message and an OK label) to this app's string resources, using the Context
 * passed in.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business

import android.content.Context
import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.cms.CmsUiResourceManager

class CmsUiResourceManagerImp(contex: Context) : CmsUiResourceManager(contex) {
    override fun getStringWarning(): String {
        return getString(R.string.strWarning)
    }

    override fun getStringNotFoundServer(): String {
        return getString(R.string.strNotConnectServer)
    }

    override fun getStringOk(): String {
        return getString(R.string.ok)
    }

}
