package com.evrozo.mobile.warrantcalculator.ui.params;

import android.os.Bundle;

/**
 * One-method callback taking an Android Bundle of calculation arguments.
 */
public interface CalculationParamsListener {
    void onParametersReady(Bundle arguments);
}
