/*
 * Single callback, with no arguments, for delayed data notification.
 */
package com.evrozo.mobile.datatable.ui;

public interface DataTableDelayedDataListener {

    void onDelayedData();
}
