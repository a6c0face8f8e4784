package com.veldefen.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * Stand-in for the chart SDK's volume rounding type (the chart SDK is not served by any registry): the unit volumes are shown in.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ChartRoundValueType.ROUND_NONE, ChartRoundValueType.ROUND_THOUSANDS, ChartRoundValueType.ROUND_MILION,
        ChartRoundValueType.ROUND_BILION})
public @interface ChartRoundValueType {
    int ROUND_NONE = 0;
    int ROUND_THOUSANDS = 1;
    int ROUND_MILION = 2;
    int ROUND_BILION = 3;
}
