/*
 * Feeds the shared company card resource manager this app's strings. The error title is resolved
 * to text through getString. The position row titles are returned as string resource IDs, left for
 * the caller to resolve.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.content.Context

import com.evrozo.companycard.view.CompanyCardResourceManager
import com.evrozo.mobileiq.R

open class CompanyCardResourceManagerImp(contex: Context): CompanyCardResourceManager(contex) {

    override val errorAlertTitle: String? get() = getString(R.string.dialog_title_error)

    /**
     * Both colour defaults are the constant 0, so active and passive get the same value.
     */
    override val colorActiveDefault: Int
        get() = 0

    override val colorPassiveDefault: Int
        get() = 0

    override val curPosAsset: Int
        get() = R.string.compant_card_position_title_curPosAsset

    override val curPosLiability: Int
        get() = R.string.compant_card_position_title_curPosLiability

    override val curPosNet: Int
        get() = R.string.compant_card_position_title_curPosNet

    override val derPosNet: Int
        get() = R.string.compant_card_position_title_derPosNet

    override val masterAccountPosNet: Int
        get() = R.string.compant_card_position_title_masterAccountPosNet

    override val noncacheLoan: Int
        get() = R.string.compant_card_position_title_noncacheLoan
}
