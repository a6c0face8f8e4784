/*
 * Abstract source of the texts and colors the company card presenter and its views need, each
 * supplied by a subclass for its own resources. The string properties are resource IDs, not text,
 * except errorAlertTitle.
 */
package com.evrozo.companycard.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class CompanyCardResourceManager(context: Context) : ResourceManager(context) {

    /**
     * The presenter uses this directly as the title of every error alert.
     */
    abstract val errorAlertTitle: String?

    @get:StringRes
    abstract val curPosAsset: Int
    @get:StringRes
    abstract val curPosLiability: Int
    @get:StringRes
    abstract val curPosNet: Int
    @get:StringRes
    abstract val derPosNet: Int
    @get:StringRes
    abstract val masterAccountPosNet: Int
    @get:StringRes
    abstract val noncacheLoan: Int

    @get:ColorInt
    abstract val colorActiveDefault: Int
    @get:ColorInt
    abstract val colorPassiveDefault: Int
}
