/*
 * Singleton dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
    }

}
