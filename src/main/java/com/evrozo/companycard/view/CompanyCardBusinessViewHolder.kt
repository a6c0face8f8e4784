/*
 * Abstract holder that finds the company card screen's widgets by IDs that each subclass supplies
 * through the abstract @IdRes properties. findViews fills the publicly readable, privately
 * settable widget fields from those IDs. Until it runs, and for any ID the layout lacks, a field
 * stays or becomes null, so callers must null-check every widget before use.
 */
package com.evrozo.companycard.view

import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class CompanyCardBusinessViewHolder : BusinessFragmentViewHolder() {

    /**
     * Each ID property is read only inside findViews, so a subclass returns the IDs of whichever
     * layout it inflates; the getter annotation lets lint check that they are view IDs.
     */
    @get:IdRes
    abstract val tvPartnerTypeId: Int

    @get:IdRes
    abstract val tvSectionPartnerId: Int
    @get:IdRes
    abstract val tvSectionParticipationId: Int
    @get:IdRes
    abstract val tvSectionPositionId: Int
    @get:IdRes
    abstract val tvSectorId: Int
    @get:IdRes
    abstract val tvCapitalId: Int
    @get:IdRes
    abstract val tvAddressValueId: Int
    @get:IdRes
    abstract val tvPhoneValueId: Int
    @get:IdRes
    abstract val tvFaxValueId: Int
    @get:IdRes
    abstract val tvWebValueId: Int
    @get:IdRes
    abstract val tvParticipateNameId: Int
    @get:IdRes
    abstract val tvCapitalListTitleId: Int
    @get:IdRes
    abstract val tvPercentageId: Int
    @get:IdRes
    abstract val tvTitleId: Int
    @get:IdRes
    abstract val tvValueId: Int
    @get:IdRes
    abstract val loaderViewId: Int
    @get:IdRes
    abstract val rwListId: Int
    @get:IdRes
    abstract val tvDescId: Int
    @get:IdRes
    abstract val nsvContentId: Int
    @get:IdRes
    abstract val tvNoSymbolSelectedId: Int

    /**
     * Widget fields are written only by findViews; the private setters keep other classes from
     * replacing them.
     */
    var loaderView: MtxLoaderView? = null
        private set

    var tvNoSymbolSelected: MtxTextView? = null
        private set

    var tvDesc: MtxTextView? = null
        private set

    var tvSector: MtxTextView? = null
        private set

    var tvCapital: MtxTextView? = null
        private set

    var tvAddressValue: MtxTextView? = null
        private set

    var tvPhoneValue: MtxTextView? = null
        private set

    var tvFaxValue: MtxTextView? = null
        private set

    var tvWebValue: MtxTextView? = null
        private set

    var tvPartnerType: MtxTextView? = null
        private set

    var tvParticipateName: MtxTextView? = null
        private set

    var tvCapitalListTitle: MtxTextView? = null
        private set

    var tvPercentage: MtxTextView? = null
        private set

    var tvTitle: MtxTextView? = null
        private set

    var tvValue: MtxTextView? = null
        private set

    var tvSectionPartner: MtxTextView? = null
        private set

    var tvSectionParticipation: MtxTextView? = null
        private set

    var tvSectionPosition: MtxTextView? = null
        private set

    /**
     * rwList and nsvContent are the only container fields; every other field besides loaderView is
     * a text view.
     */
    var rwList: RecyclerView? = null
        private set

    var nsvContent: NestedScrollView? = null
        private set

    /**
     * Runs all twenty lookups against the given root; a null itemView sets every field to null
     * rather than keeping earlier references. Each result is cast to its field's type, so a view
     * of a different class fails here with a ClassCastException.
     */
    override fun findViews(itemView: View?) {
        loaderView = itemView?.findViewById(loaderViewId)
        tvNoSymbolSelected = itemView?.findViewById(tvNoSymbolSelectedId)
        tvDesc = itemView?.findViewById(tvDescId)
        tvSector = itemView?.findViewById(tvSectorId)
        tvCapital = itemView?.findViewById(tvCapitalId)
        tvAddressValue = itemView?.findViewById(tvAddressValueId)
        tvPhoneValue = itemView?.findViewById(tvPhoneValueId)
        tvFaxValue = itemView?.findViewById(tvFaxValueId)
        tvWebValue = itemView?.findViewById(tvWebValueId)
        tvPartnerType = itemView?.findViewById(tvPartnerTypeId)
        tvParticipateName = itemView?.findViewById(tvParticipateNameId)
        tvCapitalListTitle = itemView?.findViewById(tvCapitalListTitleId)
        tvPercentage = itemView?.findViewById(tvPercentageId)
        tvTitle = itemView?.findViewById(tvTitleId)
        tvValue = itemView?.findViewById(tvValueId)
        tvSectionPartner = itemView?.findViewById(tvSectionPartnerId)
        tvSectionParticipation = itemView?.findViewById(tvSectionParticipationId)
        tvSectionPosition = itemView?.findViewById(tvSectionPositionId)

        rwList = itemView?.findViewById(rwListId)
        nsvContent = itemView?.findViewById(nsvContentId)

    }
}
