/*
 * Callbacks that MtxNDChartView forwards from the chart's back button, custom toolbar buttons and
 * more-menu selections.
 */
package com.belmenex.mtxcharts.view.veldefen;

import android.view.View;

public interface MtxNdChartToolbarActionListener {

    void chartBackButtonClicked();

    void onCustomBtnClicked(View view);

    void onShowMoreMenuItemSelect(int i, String item);
}
