/*
 * Holds the Bundle keys a caller uses to pass arguments to the CMS screens;
 * CmsUiBusinessPresenter.setValues reads six of them, MATRIKSID and CATEGORYID as Int values and
 * the other four as strings.
 */
package com.belmenex.cmsuilibrary.constants

object Constant {

    // Bundle argument keys
    const val UPLOADROOTPATH: String = "UPLOADROOTPATH"
    const val MATRIKSID: String = "MATRIKSID"
    const val CATEGORYID: String = "CATEGORYID"
    const val CORPORATIONID: String = "CORPORATIONID"
    const val DEVICEID: String = "DEVICEID"
    const val PAGETITLE: String = "PAGETITLE"
    const val SOURCETYPE: String = "SOURCETYPE"
    const val SOURCEADRESS: String = "SOURCEADRESS"
    const val IMAGEPATH: String = "IMAGEPATH"
    const val CATEGORYNAME: String = "CATEGORYNAME"
    const val APPVERSION: String = "APPVERSION"
    const val NEW_CONTENT_RESULT: String = "NEWCONTENTRESULT"
    const val APPLICATIONID: String = "APPLICATIONID"
}
