/*
 * Lists, as abstract properties, the colors, drawables, theme attributes and strings the news
 * screen reads; each subclass supplies the values, and the context goes straight to
 * ResourceManager.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class NewsViewResourceManager(context: Context) :
    ResourceManager(context) {
    /**
     * hourColor is a resolved color value, while iconDefaultColor below is a theme attribute ID
     * that must still be resolved against a theme.
     */
    @get:ColorInt
    abstract val hourColor: Int

    @get:AttrRes
    abstract val iconDefaultColor: Int
    abstract val stringNewsLoading: String
    abstract val strNewsPrevNews: String
    @get:DrawableRes
    abstract val searchCloseIcon: Int
    abstract val strOk: String
    abstract val strSearching: String
    abstract val strWarning: String
    abstract val searchCriteriaWarning: String
    abstract val stringNewsNoRecord: String
	@get:DrawableRes
	abstract val next: Int
}
