/*
 * Provides the symbol selection screen with its texts, icons and check icon color attributes, all
 * drawn from the context given to the base constructor. Strings come either from the inherited
 * getString helper or from context!!.getString. The second form throws if the context is null. The
 * arrow and clear icons are tinted with the icon_default_color attribute through TintUtil. The
 * check icon is loaded through ContextCompat with no tint applied here.
 */
package com.evrozo.mobileiq.view.symbolselect

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.evrozo.mobile.framework.util.TintUtil
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionResourceManager
import com.evrozo.mobileiq.R

class SymbolSelectionResourceManagerImp : SymbolSelectionResourceManager {
    constructor(context: Context) : super(context) {}

    /**
     * Uses the inherited getString, not context!!, as do the previous-search, alarm limit and
     * refresh failure messages.
     */
    override fun getAllCategoryName(): String {
        return getString(R.string.symbol_all_category)
    }

    override fun getAllSymbolsString(): String {
        // The !! here and in the other context!!.getString calls throws NullPointerException when
        // the context is null.
        return context!!.getString(R.string.str_all_symbols)
    }

    override fun getArrowDownIcon(): Drawable? {
        return TintUtil.getTintedIcon(context, R.drawable.icon_light_arrow_down, R.attr.icon_default_color)
    }

    override fun getCategoryListLoadErrorString(): String {
        return context!!.getString(R.string.str_category_list_fail)
    }

    override fun getCategoryListTitleString(): String {
        return context!!.getString(R.string.str_symbol_search_categories)
    }

    /**
     * The context goes to ContextCompat.getDrawable without the !! used by the string getters.
     */
    override fun getCheckIconDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.icon_check_passive)
    }

    override fun getDialogOkButtonString(): String {
        return context!!.getString(R.string.ok)
    }

    override fun getDialogTitleString(): String {
        return context!!.getString(R.string.dialog_title_warn)
    }

    override fun getMaxAlarmLimitMessage(): String {
        return getString(R.string.news_max_count_alarm_alarm_exists)
    }

    override fun getPrevSearchName(): String {
        return getString(R.string.str_prev_search_symbols)
    }

    override fun getSearchClearIconDrawable(): Drawable? {
        return TintUtil.getTintedIcon(context, R.drawable.search_close_icon, R.attr.icon_default_color)
    }

    /**
     * A generic unknown-error string serves as the refresh failure message.
     */
    override fun getSymbolRefreshFailedMessage(): String {
        return getString(R.string.bi_unknown_error)
    }

    /**
     * Returns the attribute id R.attr.active itself, not a resolved color. The passive getter
     * below does the same, unlike the realized resource manager, which resolves its attributes to
     * colors.
     */
    override fun getCheckIconActiveColor(): Int {
        return R.attr.active
    }

    override fun getCheckIconPassiveColor(): Int {
        return R.attr.icon_rate_passive
    }
}
