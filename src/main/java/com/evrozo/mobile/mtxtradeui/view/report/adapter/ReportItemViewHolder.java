/*
 * Caches the five text cells of one report row, found by id once when the row view is created so
 * each bind can reuse them.
 */
package com.evrozo.mobile.mtxtradeui.view.report.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

class ReportItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter null-checks data4 before use but not the other cells, so a row layout may leave
     * out tvData4.
     */
    MtxTextView data0, data1, data2, data3, data4;

    ReportItemViewHolder(@NonNull View itemView) {
        super(itemView);
        data0 = itemView.findViewById(R.id.tvData0);
        data1 = itemView.findViewById(R.id.tvData1);
        data2 = itemView.findViewById(R.id.tvData2);
        data3 = itemView.findViewById(R.id.tvData3);
        data4 = itemView.findViewById(R.id.tvData4);
    }
}
