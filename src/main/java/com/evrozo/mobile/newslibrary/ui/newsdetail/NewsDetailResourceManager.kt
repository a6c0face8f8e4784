/*
 * Declares the string resource ids the news detail alerts need. It also declares strings for the
 * detail web view's font, text, background and link colours, text size and line height. Each
 * subclass supplies all of these.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import android.content.Context

import androidx.annotation.StringRes

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class NewsDetailResourceManager(context: Context) : ResourceManager(context) {
    @get:StringRes
    abstract val strOk: Int

    @get:StringRes
    abstract val strWarning: Int

    @get:StringRes
    abstract val strBiUnknownError: Int

    @get:StringRes
    abstract val strNewsNoRecord: Int

    abstract fun webViewFontStyle(): String
    abstract fun webViewTextColor(): String
    abstract fun webViewBackgroundColor(): String
    abstract fun webViewLinkColor(): String
    abstract fun webViewTextSize(): String
    abstract fun webViewLineHeight(): String
}
