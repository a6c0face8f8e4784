/*
 * Defines six container constants as a plain enum, carrying no fields or behavior.
 */
package com.evrozo.prime.data.enums

enum class PrimeContainerEnum {
    GrowthRatesAndRatios,
    TrentMeter,
    BHAdvices,
    PivotAnalysis,
    IndicatorSignals,
    Swap
}
