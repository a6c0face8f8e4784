/*
 * Requires context-backed resource managers for depth screens to supply a theme attribute id for
 * the column flash colour and an hour text.
 */
package com.evrozo.mobile.depthlibrary.depth

import android.content.Context
import androidx.annotation.AttrRes
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class DepthResourceManager(context: Context) : ResourceManager(context) {

    @get:AttrRes
    abstract val columnFlashColor: Int

    abstract val adapterHourText: String

}
