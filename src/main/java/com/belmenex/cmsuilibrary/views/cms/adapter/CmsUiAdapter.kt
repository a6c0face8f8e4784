/*
 * RecyclerView adapter over a list of ContentResult items. setData replaces the list, and
 * onCreateViewHolder inflates the subclass layout and hands it to createViewHolderForView.
 * onBindViewHolder then writes each item's content name into the holder's description view and
 * sends row clicks to the listener given to setListener.
 */
package com.belmenex.cmsuilibrary.views.cms.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.belmenex.cmsuilibrary.data.interface_.ICmsUiOnItemClickListener
import com.belmenex.cmsuilibrary.data.model.ContentResult

abstract class CmsUiAdapter<VH : CmsUiAdapterViewHolder> : RecyclerView.Adapter<VH>() {
    private var data = arrayListOf<ContentResult>()
    private var listener: ICmsUiOnItemClickListener? = null

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(contentResultList: List<ContentResult>) {
        data.clear()
        data.addAll(contentResultList)
        notifyDataSetChanged()
    }

    fun setListener(iCmsUiOnItemClickListener: ICmsUiOnItemClickListener) {
        this.listener = iCmsUiOnItemClickListener
    }

    @LayoutRes
    abstract fun getIdLayoutByView(): Int

    override fun onBindViewHolder(holder: VH, position: Int) {
        val cmsUIModelData = data[position]

        holder.tvDescription()?.text = cmsUIModelData.contentItem.contentName

        // The handler captures the item bound at this position, and with no listener set a click
        // does nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(cmsUIModelData)
        }


    }


    abstract fun createViewHolderForView(view: View): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(getIdLayoutByView(), parent, false)
        return createViewHolderForView(layoutView)
    }
}
