/*
 * Looks up the three text views once, while this base constructor runs, using whatever ids the
 * subclass getters return at that moment; a lookup that finds nothing leaves its field null.
 */
package com.evrozo.prime.view.primeevent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PrimeEventAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract val tvEventTimeId: Int

    abstract val tvCategoryId: Int

    abstract val tvEventContentId: Int

    var tvEventTime: MtxTextView? = itemView.findViewById(tvEventTimeId)

    var tvCategory: MtxTextView? = itemView.findViewById(tvCategoryId)

    var tvEventContent: MtxTextView? = itemView.findViewById(tvEventContentId)

}
