/*
 * Caches the icon ImageView and name TextView of one company row, looked up once by id when the
 * holder is created, so the adapter can bind them directly on every rebind.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;

public class CompanyListAdapterViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivCompanyIcon;
    public TextView tvCompanyName;
    public CompanyListAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        ivCompanyIcon = itemView.findViewById(R.id.ivCompany);
        tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
    }
}
