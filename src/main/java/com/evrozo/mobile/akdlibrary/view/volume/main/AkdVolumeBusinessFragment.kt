/*
 * Drives a sortable company volume table: it wires a RecyclerView to a subclass-supplied adapter,
 * inflates a swappable column header, and styles the header cells to show which column is sorted.
 * Header clicks change the sort field or the header variant on the adapter. The adapter reports
 * back through onAkdVolumeSort and onChangeHeader, which redraw the arrows or rebuild the header.
 * A company picker dialog is built in onCreate, filled from the presenter's company lists on
 * button click, and its selection goes back to the presenter. Presenter callbacks through the
 * contract push totals, descriptions, list data, loader state and the filter icon into the view
 * holder.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeHeader
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeSortBy
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeCompany
import com.evrozo.mobile.akdlibrary.view.volume.main.adapter.AkdVolumeAdapter
import com.evrozo.mobile.akdlibrary.view.volume.main.adapter.AkdVolumeAdapterViewHolder
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import java.util.Locale

/**
 * Base for concrete volume screens. Subclasses supply the adapter, the dialog and header layouts
 * and the per-row binding, while this class owns the shared header, sorting, menu and picker
 * wiring. It is also the picker's parent and the adapter's listener, so the dialog and adapter
 * callbacks below all land here.
 */
abstract class AkdVolumeBusinessFragment<RM : AkdVolumeResourceManager, VH : AkdVolumeBusinessFragmentViewHolder, VC : AkdVolumeBusinessFragmentContract, BP : AkdVolumeBusinessPresenter<VC, RM>, VE : AkdVolumeViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), AkdVolumeBusinessFragmentContract, AkdVolumeAdapter.AkdVolumeAdapterListener, ObjectPicker.ObjectPickerParent {

    /**
     * Kept only after onCreateOptionsMenu has inflated a real menu, so menuFilterController can
     * restyle the filter icon later. While it is null, that method does nothing.
     */
    private var optionsMenu: Menu? = null

    /**
     * Built once in onCreate and reused for every opening of the company picker. Every use goes
     * through a safe call, so a null value silently skips the picker.
     */
    private var companyPickerDialog: ObjectPicker.ObjectPickerDialog? = null


    /**
     * Fills one picker row view for a company. It is called from onViewCreate only for rows of the
     * company dialog.
     */
    protected abstract fun bindCompanyItem(view: View, item: AkdVolumeCompany)
    /**
     * Every call site assumes this returns the same adapter instance each time, because the
     * listener, the header and the sort field are all set on whatever it returns.
     */
    protected abstract fun getAdapter(): AkdVolumeAdapter<out AkdVolumeAdapterViewHolder>

    /**
     * Theme passed to the picker builder in createCompanyPickerBuilder.
     */
    @StyleRes
    protected abstract fun getDialogStyle(): Int

    /**
     * Row layout for each company entry in the picker.
     */
    @LayoutRes
    protected abstract fun getItemLayout(): Int

    /**
     * Outer layout of the picker dialog.
     */
    @LayoutRes
    protected abstract fun getDialogLayout(): Int

    /**
     * Resolves which header layout to inflate for the given variant. The inflated layout must
     * contain the column and arrow views that updateHeaderView picks up.
     */
    protected abstract fun getHeaderLayout(header: AkdVolumeHeader): Int
    /**
     * Rebuilds the header from scratch for one variant. It clears the container, inflates the
     * layout, lets the view holder re-find its views, then attaches click handlers. Each handler
     * captures this header value, so the method must run again whenever the variant changes,
     * otherwise the clicks would keep using the old column meanings.
     */
    private fun bindHeader(header: AkdVolumeHeader) {
        // Removing old children first keeps exactly one header inflated when the variant changes
        // repeatedly.
        viewHolder.frHeaderContainer?.removeAllViews()

        // With a non-null parent and attachToRoot set to true, inflate returns the parent
        // container rather than the new child. If the container is null, it returns the inflated
        // view itself.
        val view = LayoutInflater.from(context).inflate(getHeaderLayout(header), viewHolder.frHeaderContainer, true)

        // The view holder must re-resolve tvColumn0 to tvColumn3 and the arrows from the fresh
        // views, or the listeners below would attach to the discarded header.
        viewHolder.updateHeaderView(view)

        // Column 0 sorts by company in every header variant.
        viewHolder.tvColumn0?.run {
            setOnClickListener {
                getAdapter().akdVolumeSortBy = AkdVolumeSortBy.COMPANY
            }
        }

        // Column 1 means BID in DEFAULT, ASK in TOTAL_VOLUME and TOTAL in PERCENT. This must stay
        // in step with the column used for the same field in updateSortIndicators.
        viewHolder.tvColumn1?.run {
            setOnClickListener {
                // Any other header variant makes the click a no-op.
                when (header) {
                    AkdVolumeHeader.DEFAULT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.BID
                    }
                    AkdVolumeHeader.TOTAL_VOLUME -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.ASK
                    }
                    AkdVolumeHeader.PERCENT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.TOTAL
                    }
                    else -> {
                    }
                }
            }
        }

        // Column 2 means ASK in DEFAULT, TOTAL in TOTAL_VOLUME and NET in PERCENT.
        viewHolder.tvColumn2?.run {
            setOnClickListener {
                when (header) {
                    AkdVolumeHeader.DEFAULT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.ASK
                    }
                    AkdVolumeHeader.TOTAL_VOLUME -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.TOTAL
                    }
                    AkdVolumeHeader.PERCENT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.NET
                    }
                    else -> {
                    }
                }
            }
        }

        // Column 3 means TOTAL in DEFAULT, NET in TOTAL_VOLUME and PERCENT in PERCENT.
        viewHolder.tvColumn3?.run {
            setOnClickListener {
                when (header) {
                    AkdVolumeHeader.DEFAULT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.TOTAL
                    }
                    AkdVolumeHeader.TOTAL_VOLUME -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.NET
                    }
                    AkdVolumeHeader.PERCENT -> {
                        getAdapter().akdVolumeSortBy = AkdVolumeSortBy.PERCENT
                    }
                    else -> {
                    }
                }
            }
        }

        // Moves forward through DEFAULT, then TOTAL_VOLUME, then PERCENT. It does not wrap, so on
        // PERCENT the click does nothing. Only the adapter's header is changed here, and this
        // fragment rebuilds its header when onChangeHeader is called.
        viewHolder.ivNext?.run {
            setOnClickListener {
                if (header == AkdVolumeHeader.DEFAULT) {
                    getAdapter().setChangeHeader(AkdVolumeHeader.TOTAL_VOLUME)
                } else if (header == AkdVolumeHeader.TOTAL_VOLUME) {
                    getAdapter().setChangeHeader(AkdVolumeHeader.PERCENT)
                }
            }
        }

        // Moves backward through the same sequence without wrapping, so on DEFAULT the click does
        // nothing.
        viewHolder.ivPrev?.run {
            setOnClickListener {
                if (header == AkdVolumeHeader.PERCENT) {
                    getAdapter().setChangeHeader(AkdVolumeHeader.TOTAL_VOLUME)
                } else if (header == AkdVolumeHeader.TOTAL_VOLUME) {
                    getAdapter().setChangeHeader(AkdVolumeHeader.DEFAULT)
                }
            }
        }

        // Draws the indicators from the adapter's current state, so a rebuilt header shows the
        // sort that is already in effect instead of blank arrows.
        updateSortIndicators(getAdapter().akdVolumeSortBy, getAdapter().sortDirection, getAdapter().akdVolumeHeader)
    }

    // Highlights the sorted column and shows its direction arrow; the other columns get the passive arrow.
    private fun updateSortIndicators(akdVolumeSortBy: AkdVolumeSortBy, sortDirection: Int, akdVolumeHeader: AkdVolumeHeader) {
        // The same sort field can sit in different columns depending on the header. For example,
        // TOTAL is column 3 under DEFAULT, column 2 under TOTAL_VOLUME and column 1 under PERCENT.
        // The header is therefore resolved first, then the field.
        when (akdVolumeHeader) {
            AkdVolumeHeader.DEFAULT -> {
                when (akdVolumeSortBy) {
                    AkdVolumeSortBy.COMPANY -> {
                        // A sortDirection of exactly 1 shows the active down arrow. Any other
                        // value, including 0 or -1, shows the active up arrow.
                        if (sortDirection == 1) {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        // One column gets the active color and the other three get the default
                        // color. Each branch resets every column, so nothing left over from an
                        // earlier sort remains.
                        viewHolder.tvColumn0?.setTextColor(resourceManager.activeColor)

                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.BID -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.ASK -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    AkdVolumeSortBy.TOTAL -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.activeColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    else -> {
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                }
            }
            // In this variant there is no column for BID, so a BID sort falls through to the
            // all-passive branch below.
            AkdVolumeHeader.TOTAL_VOLUME -> {
                when (akdVolumeSortBy) {
                    // Same company styling as DEFAULT, with the colors set before the arrows. The
                    // order does not matter because they are independent properties.
                    AkdVolumeSortBy.COMPANY -> {
                        viewHolder.tvColumn0?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        if (sortDirection == 1) {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }

                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.ASK -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.TOTAL -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    AkdVolumeSortBy.NET -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.activeColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    else -> {
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                }
            }
            // In this variant there is no column for BID or ASK, so both fall through to the
            // all-passive branch.
            AkdVolumeHeader.PERCENT -> {
                when (akdVolumeSortBy) {
                    AkdVolumeSortBy.COMPANY -> {
                        viewHolder.tvColumn0?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        if (sortDirection == 1) {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn0?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }

                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.TOTAL -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn1?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                    AkdVolumeSortBy.NET -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn2?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.activeColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    AkdVolumeSortBy.PERCENT -> {
                        if (sortDirection == 1) {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeDown, null)
                            }
                        } else {
                            viewHolder.tvColumn3?.run {
                                setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.activeUp, null)
                            }
                        }
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.activeColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }

                    else -> {
                        viewHolder.tvColumn0?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn1?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn2?.setTextColor(resourceManager.defaultColor)
                        viewHolder.tvColumn3?.setTextColor(resourceManager.defaultColor)

                        viewHolder.tvColumn0?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn1?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn2?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                        viewHolder.tvColumn3?.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceManager.passiveDown, null)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Cancelling the picker needs no action here; the current selection stays with the presenter.
     */
    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    /**
     * No-op; the match test for typed filter text is done in selectOnFilter instead.
     */
    override fun onFilter(view: View, item: ObjectPicker.SelectionItem, filterText: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    /**
     * Open so subclasses can customize the builder. The tag AKD_VOLUME_COMPANY_DIALOG passed here
     * is what the callback methods compare against before they treat an item as an
     * AkdVolumeCompany. The dialog is placed at the bottom of the screen.
     */
    protected open fun createCompanyPickerBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, AKD_VOLUME_COMPANY_DIALOG, null, null, true, getDialogStyle(), getDialogLayout(), getItemLayout()).setGravity(Gravity.BOTTOM)
    }

    /**
     * Sets up the list, the picker button and the initial header. bindHeader runs before the
     * listener and header are set on the adapter, so the first indicator pass reads whatever sort
     * state the adapter already holds.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.rvAkdVolume?.run {
            // The adapter is attached through the outer fragment, because inside this run block
            // `this` is the RecyclerView.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@AkdVolumeBusinessFragment.getAdapter()
        }
        viewHolder.btnCompanySelect?.run {
            setOnClickListener {
                // With an empty company list the button does nothing, so the dialog never opens
                // without options.
                if (presenter.companyList.isNotEmpty()) {
                    // The full list is always offered, and only the preselection depends on the
                    // filter.
                    companyPickerDialog?.setItems(presenter.companyList.toTypedArray())
                    // A filter holding only the single "ALL" entry preselects every company. Any
                    // other filter, for example two specific companies, preselects just those. An
                    // empty filter list takes the else branch and preselects nothing.
                    if (presenter.filterCompanyList.size == 1 && presenter.filterCompanyList[0].memberCode == "ALL") {
                        companyPickerDialog?.setInitialItems(presenter.companyList.toTypedArray())
                    } else {
                        companyPickerDialog?.setInitialItems(presenter.filterCompanyList.toTypedArray())
                    }
                    companyPickerDialog?.showDialog()
                }
            }
        }
        // Every freshly created view starts on the DEFAULT header, whatever variant the adapter
        // had before.
        val defaultHeader = AkdVolumeHeader.DEFAULT
        bindHeader(defaultHeader)

        // Registering this fragment lets the adapter call back onAkdVolumeSort, onChangeHeader and
        // onItemSelect.
        getAdapter().setAkdVolumeListener(this)
        getAdapter().akdVolumeHeader = defaultHeader
    }

    /**
     * The dialog is built here so that it exists before the picker button can be clicked. The
     * options menu is offered only when the presenter reports the licence, so without it
     * onCreateOptionsMenu is not requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        companyPickerDialog = createCompanyPickerBuilder().build()
        setHasOptionsMenu(presenter.hasAKDLicence())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A menu resource id of 0 means this screen has no menu, so nothing is inflated or stored.
        if (viewHolder.getMenuItemId() != 0) {
            optionsMenu = menu
            inflater.inflate(viewHolder.getMenuItemId(), menu)
            // Syncs the filter icon right after inflation so it reflects any filter already
            // active.
            menuFilterController()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Looks through every menu item for the filter id and sets its icon to selectedFilter when
     * presenter.checkFilterOptions() is true, otherwise to defaultFilter. It is safe to call
     * before the menu exists because the null menu skips the loop.
     */
    override fun menuFilterController() {
        optionsMenu?.let {

            for (i in 0 until it.size()) {
                if (optionsMenu!!.getItem(i).itemId == viewHolder.getFilterId()) {
                    optionsMenu!!.getItem(i).setIcon(
                        if (presenter.checkFilterOptions())
                            resourceManager.selectedFilter
                        else
                            resourceManager.defaultFilter

                    )
                }
            }
        }
    }

    /**
     * Handles filter and refresh, then always returns the superclass result. If both ids were
     * equal, only the filter branch would run because when takes the first match.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            viewHolder.getFilterId() -> viewEvents.openFilter()
            viewHolder.getRefreshId() -> refresh()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public entry point for reloading, which delegates entirely to the presenter.
     */
    fun refresh() {
        presenter.refresh()
    }

    /**
     * Resolves a member code to a display name through the presenter.
     */
    override fun convertCodeToDisplayName(memberCode: String): String {
        return presenter.getMemberName(memberCode)
    }

    override fun setSelectCompanyDesc(strDesc: String) {
        viewHolder.btnCompanySelect?.setText(strDesc)
    }

    override fun setBtnCompanySelectText(title: String) {
        viewHolder.btnCompanySelect?.setText(title)
    }

    /**
     * Decides whether a picker row matches the typed filter text: 1 means match and 0 means
     * hidden. Both strings are lowercased with Locale.ROOT so the result does not depend on device
     * language. For example, the text "ab" matches "Abc" and returns 1, but does not match "xAbc"
     * and returns 0. An empty text matches every row. Rows of any other dialog always get 0.
     */
    override fun selectOnFilter(text: String, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog): Int {
        return if (objectPickerDialog.dialogTag == AKD_VOLUME_COMPANY_DIALOG) {
            val companyItem = item.getItem(AkdVolumeCompany::class.java)
            // memberDesc is asserted non-null, so a company without a description throws here
            // while filtering.
            if (companyItem.memberDesc!!.lowercase(Locale.ROOT).startsWith(text.lowercase(Locale.ROOT))) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    /**
     * Binds each picker row through the subclass. The "ALL" entry is also flagged isSelectAll so
     * the picker treats it as the select-all option.
     */
    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        if (objectPickerDialog.dialogTag == AKD_VOLUME_COMPANY_DIALOG) {
            val companyItem = item.getItem(AkdVolumeCompany::class.java)
            bindCompanyItem(view, companyItem)
            if (companyItem.memberCode == "ALL") {
                item.isSelectAll = true
            }
        }
    }

    /**
     * Button tags come from the picker. DIALOG_CANCEL only hides the dialog and does not change
     * the presenter's selection.
     */
    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when (buttonTag) {
            DIALOG_CANCEL -> {
                objectPickerDialog.hideDialog()
            }

            BTN_DONE -> {
                objectPickerDialog.selections
            }
        }
    }

    /**
     * Only selections from the company dialog are forwarded. The cast is unchecked, so element
     * types are not verified until the presenter reads them as AkdVolumeCompany.
     */
    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        if (objectPickerDialog.dialogTag == AKD_VOLUME_COMPANY_DIALOG) {
            @Suppress("UNCHECKED_CAST")
            presenter.setSelectCompanies(selectedItems as MutableList<AkdVolumeCompany>)
        }
    }

    /**
     * Clears filter state in the presenter; the menu icon updates only when menuFilterController
     * runs again.
     */
    fun clearFilterOptions() {
        presenter.clearFilterOptions()
    }

    /**
     * Called by the adapter after its sort changes. It redraws only the header arrows and colors,
     * and the row ordering is the adapter's job.
     */
    override fun onAkdVolumeSort(akdVolumeSortBy: AkdVolumeSortBy, sortDirection: Int, akdVolumeHeader: AkdVolumeHeader) {
        updateSortIndicators(akdVolumeSortBy, sortDirection, akdVolumeHeader)
    }

    /**
     * Forwards the selection first, then refreshes every row so that row state changed by the
     * selection is redrawn.
     */
    override fun onItemSelect(akdVolumeItem: AkdVolumeItem, agentName: String) {
        viewEvents.onItemSelect(akdVolumeItem, agentName)
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Same licence check that onCreate uses to decide whether to show the options menu.
     */
    fun hasAKDLicence(): Boolean {
        return presenter.hasAKDLicence()
    }

    /**
     * Errors are not shown here; they are passed to the host through viewEvents.
     */
    override fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, exception: InteractionException?) {
        viewEvents.onAkdVolumeErrorType(akdVolumeErrorType, exception)
    }

    /**
     * Rebuilding is required because the column click handlers capture the header value at bind
     * time.
     */
    override fun onChangeHeader(akdVolumeHeader: AkdVolumeHeader) {
        bindHeader(akdVolumeHeader)
    }

    override fun showLoader() {
        viewHolder?.loaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    /**
     * Both labels use resource format strings with `top` inserted as the first argument.
     * String.format here uses the default locale.
     */
    override fun setCompanyDesc(top: String) {
        viewHolder.tvBuyerTotalDesc?.run {
            text = String.format(resourceManager.netBuyTotalDesc, top)
        }

        viewHolder.tvSellerTotalDesc?.run {
            text = String.format(resourceManager.netSellTotalDesc, top)
        }
    }

    /**
     * The presenter supplies already formatted text, and this method only places it in the view.
     */
    override fun setTotalVolume(totalVolume: String) {
        viewHolder.tvBistTotal?.run {
            text = totalVolume
        }
    }

    override fun setNetBidVolume(netBidVolume: String) {
        viewHolder.tvNetBuyerTotal?.run {
            text = netBidVolume
        }
    }

    override fun setNetAskVolume(netAskVolume: String) {
        viewHolder.tvSellerTotal?.run {
            text = netAskVolume
        }
    }

    override fun setDifference(difference: String) {
        viewHolder.tvDiffTotal?.run {
            text = difference
        }
    }

    /**
     * Passes the list straight to the adapter; sorting and row rendering happen there.
     */
    override fun setData(akdVolumeItemList: List<AkdVolumeItem>) {
        getAdapter().setData(akdVolumeItemList)
    }

    /**
     * Tags for routing picker callbacks. AKD_VOLUME_COMPANY_DIALOG identifies the company dialog,
     * and the other two are the button tags compared in onButtonClicked.
     */
    companion object {
        const val AKD_VOLUME_COMPANY_DIALOG = "AKD_VOLUME_COMPANY_DIALOG"
        const val DIALOG_CANCEL = "DIALOG_CANCEL"
        const val BTN_DONE = "BTN_DONE"
    }
}
