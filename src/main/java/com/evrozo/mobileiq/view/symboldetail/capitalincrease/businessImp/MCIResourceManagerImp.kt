package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import android.content.Context
import androidx.core.content.ContextCompat
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.MCIResourceManager

/**
 * Feeds app strings and colours to the capital-increase library. The first getters return resolved
 * text, while the last five return resource ids that the library resolves.
 */
class MCIResourceManagerImp(private val contex: Context) : MCIResourceManager(contex) {
    override fun getErrorAlertTitle(): String? {
        return contex.resources.getString(R.string.strError)
    }

    override fun getStringCancel(): String? {
        return contex.resources.getString(R.string.cancel)
    }

    override fun getStringList(): String? {
        return contex.resources.getString(R.string.list)
    }

    override fun getStringNetworkPermissionMessage(): String? {
        return contex.resources.getString(R.string.strNetworkPermissionMessage)
    }

    override fun getStringNotFoundCapitalIncrease(): String? {
        return contex.resources.getString(R.string.strNotFoundCapitalIncrease)
    }

    override fun getStringNotFoundServer(): String? {
        return contex.resources.getString(R.string.strNotFoundServer)
    }

    override fun getStringOk(): String? {
        return contex.resources.getString(R.string.ok)
    }

    override fun getStringViewWith(): String? {
        return contex.resources.getString(R.string.strViewWith)
    }

    override fun getStringWarning(): String? {
        return contex.resources.getString(R.string.strWarning)
    }

    /**
     * Theme attributes follow the current theme, but the fixed colour resources below do not. The
     * background and the tab background share table_header_bg.
     */
    override fun getViewColorBg(): Int {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_bg)
    }

    override fun getViewColorButtonColor(): Int {
        return ContextCompat.getColor(getContext(), R.color.micViewButtonColor)
    }

    override fun getViewColorItemColor(): Int {
        return ContextCompat.getColor(getContext(), R.color.micViewColorItemColor)
    }

    override fun getViewColorTabBg(): Int {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_bg)
    }

    override fun getViewColorTextColor(): Int {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_font)
    }

    override fun getViewColorView(): Int {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_row_border)
    }

    override fun getStringBonusIssue(): Int {
        return R.string.strBonusIssue
    }

    override fun getStringDate(): Int {
        return R.string.str_date
    }

    override fun getStringDividend(): Int {
        return R.string.strDividend
    }

    override fun getStringDivisionRate(): Int {
        return R.string.strDivisionRate
    }

    override fun getStringRightsIssue(): Int {
        return R.string.strRightsIssue
    }
}
