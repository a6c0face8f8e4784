/*
 * Shows companies as rows with an icon and a name, backed by CompanyListItem entries held in the
 * base adapter. setOnChangeItem replaces the whole list, setonChangeBitmap fills in icons later by
 * company code, and taps go to the ItemCompanyListener given at construction.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.companylist.interfaces.ItemCompanyListener;
import com.evrozo.mobile.mtxtradeui.view.companylist.model.CompanyListItem;

import java.util.List;

public class CompanyListBusinessAdapter<VH extends CompanyListAdapterViewHolder> extends BusinessAdapter<CompanyListItem,VH> {

    private ItemCompanyListener listener;


    public CompanyListBusinessAdapter(Context context, ItemCompanyListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getViewResByItemType(int position) {
        return R.layout.company_list_item;
    }

    /**
     * Clears the items, refills them and redraws every row; an empty list leaves the adapter
     * showing nothing.
     */
    public void setOnChangeItem(List<CompanyListItem> items){
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Scans every item and updates each one whose company code equals companyCode, so duplicate
     * codes all get the icon. A null companyCode matches nothing, because equals is called on the
     * item's code.
     */
    public void setonChangeBitmap(String companyCode, Bitmap icon) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getCompany().getCode().equals(companyCode)){
               getItem(i).setBitmap(icon);
               notifyItemChanged(i);
            }
        }
    }

    @Override
    public VH getViewHolder(View view) {
        return (VH) new CompanyListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // When no bitmap is set yet, the icon view is cleared.
        if (null!=getItem(position).getBitmap()){
            holder.ivCompanyIcon.setImageBitmap(getItem(position).getBitmap());
        } else {
            holder.ivCompanyIcon.setImageDrawable(null);
        }

        holder.tvCompanyName.setText(getItem(position).getCompany().getName());
        // The click handler keeps the position from bind time and looks the item up again through
        // getItem when the row is tapped.
        holder.itemView.setOnClickListener(click -> handleItemClick(position,click));
    }

    private void handleItemClick(int position, View click) {
        listener.onItemCompanyListClick(getItem(position));
    }

}
