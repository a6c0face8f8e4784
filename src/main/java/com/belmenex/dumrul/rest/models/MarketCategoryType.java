package com.belmenex.dumrul.rest.models;

/** DEFAULT categories list their symbols; ANALYSIS opens the rising/falling/volume analysis. */
public enum MarketCategoryType {
    DEFAULT,
    ANALYSIS
}
