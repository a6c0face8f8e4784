/*
 * Holds the key and value text views of one list row, looked up by id once when the holder is
 * created so binding doesn't search the view tree again.
 */
package com.evrozo.mobile.mtxtradeui.view.baseadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public class ListBaseAdapterViewHolder extends RecyclerView.ViewHolder {

	public MtxTextView tvKey;
	public MtxTextView tvValue;

	public ListBaseAdapterViewHolder(@NonNull View itemView) {
		super(itemView);
		this.tvKey = itemView.findViewById(R.id.tvKey);
		this.tvValue = itemView.findViewById(R.id.tvValue);
	}
}
