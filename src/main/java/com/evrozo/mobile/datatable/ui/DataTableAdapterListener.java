/*
 * Callbacks the adapter and view holders use to reach their host: they look up symbols and their
 * converted or formatted values, report taps, swipes and drag steps by adapter position, and ask
 * whether dragging is allowed.
 */
package com.evrozo.mobile.datatable.ui;

import android.content.Context;

import com.belmenex.dumrul.rest.models.MAKSymbol;

public interface DataTableAdapterListener {

    Context getContext();

    double getConvertedValue(String symbolCode, int fraction);

    String getFormattedValue(double value, int fraction);

    boolean isInMypageList(String symbolCode);

    MAKSymbol getSymbol(String symbolCode);

    boolean isSymbolTradable(String symbolCode);

    void onSlided(int adapterPosition);

    void onRowSelected(int position);

    void onItemClicked(String symbolCode, int adapterPosition);

    boolean isDragEnabled();

    void dragStarted(int pos);

    void dragDroped(int pos);

    void dragPositionAt(int getAdapterPosition);
}
