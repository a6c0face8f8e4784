/*
 * Rounds doubles to two decimals or to grouped whole numbers, forcing period separators whatever
 * the locale.
 */
package com.belmenex.swapanalysislibrary.utils;

import android.annotation.SuppressLint;

public class SwapDecimalFormat {

    @SuppressLint("DefaultLocale")
    public static double digitTwoDouble(double amount) {
        return Double.parseDouble(String.format("%.2f", amount).replace(',', '.'));
    }

    @SuppressLint("DefaultLocale")
    public static String digitThreeInt(double amount) {
        return String.format("%,.0f", amount).replace(',', '.');
    }
}
