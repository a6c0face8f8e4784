/*
 * Supplies the capital increase library with this app's texts and colors through the
 * MCIResourceManager overrides. Texts are read from resources through the constructor context each
 * time a getter is called, and nothing is cached. Colors come either from theme attributes through
 * ViewUtil.getAttributeColor, which follow the active theme, or from fixed color resources through
 * ContextCompat. The last five properties return string resource ids rather than text, so the
 * caller resolves them.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import android.content.Context
import androidx.core.content.ContextCompat
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.MCIResourceManager

class MCIResourceManagerImp(private val contex: Context) : MCIResourceManager(contex) {
    /**
     * Each of these text getters reads the string again on every access, so a configuration or
     * locale change is picked up without rebuilding this object.
     */
    override val errorAlertTitle: String? get() {
        return contex.resources.getString(R.string.strError)
    }

    override val stringCancel: String? get() {
        return contex.resources.getString(R.string.cancel)
    }

    override val stringList: String? get() {
        return contex.resources.getString(R.string.list)
    }

    override val stringNetworkPermissionMessage: String? get() {
        return contex.resources.getString(R.string.strNetworkPermissionMessage)
    }

    override val stringNotFoundCapitalIncrease: String? get() {
        return contex.resources.getString(R.string.strNotFoundCapitalIncrease)
    }

    override val stringNotFoundServer: String? get() {
        return contex.resources.getString(R.string.strNotFoundServer)
    }

    override val stringOk: String? get() {
        return contex.resources.getString(R.string.ok)
    }

    override val stringViewWith: String? get() {
        return contex.resources.getString(R.string.strViewWith)
    }

    override val stringWarning: String? get() {
        return contex.resources.getString(R.string.strWarning)
    }

    /**
     * Resolves the theme attribute through the base class context; viewColorTabBg uses the same
     * table_header_bg attribute, so both backgrounds always match.
     */
    override val viewColorBg: Int get() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_bg)
    }

    /**
     * These two colors are fixed resources rather than theme attributes, so a theme switch changes
     * them only if the resource itself has per-configuration values.
     */
    override val viewColorButtonColor: Int get() {
        return ContextCompat.getColor(getContext(), R.color.micViewButtonColor)
    }

    override val viewColorItemColor: Int get() {
        return ContextCompat.getColor(getContext(), R.color.micViewColorItemColor)
    }

    override val viewColorTabBg: Int get() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_bg)
    }

    /**
     * Text color and divider color come from the table_header_font and table_row_border attributes
     * of the current theme.
     */
    override val viewColorTextColor: Int get() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_header_font)
    }

    override val viewColorView: Int get() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.table_row_border)
    }

    /**
     * From here on the values are string resource ids, not resolved text.
     */
    override val stringBonusIssue: Int get() {
        return R.string.strBonusIssue
    }

    override val stringDate: Int get() {
        return R.string.str_date
    }

    override val stringDividend: Int get() {
        return R.string.strDividend
    }

    override val stringDivisionRate: Int get() {
        return R.string.strDivisionRate
    }

    override val stringRightsIssue: Int get() {
        return R.string.strRightsIssue
    }
}
