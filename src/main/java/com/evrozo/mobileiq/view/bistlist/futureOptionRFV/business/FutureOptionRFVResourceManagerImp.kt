/*
 * Gives the raising/falling volume screen its texts and two attributes. Three getters return
 * strings from this app's resources. The bid and ask getters return theme attribute ids, not
 * resolved values, so these must still be resolved against a theme before use.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business

import android.content.Context
import com.evrozo.mobile.datatable.ui.futureOptionRFV.ResourceManagerFutureOptionRFV
import com.evrozo.mobileiq.R

class FutureOptionRFVResourceManagerImp(context: Context) : ResourceManagerFutureOptionRFV(context) {

    override fun getStringOk(): String {
        return getString(R.string.ok)
    }

    override fun getStringWarning(): String {
        return getString(R.string.strWarning)
    }


    override fun getStringNotFoundServer(): String {
        return getString(R.string.strNotConnectServer)
    }

    override fun getAttrBid(): Int {
        return R.attr.bid
    }

    override fun getAttrAsk(): Int {
        return R.attr.ask
    }

}
