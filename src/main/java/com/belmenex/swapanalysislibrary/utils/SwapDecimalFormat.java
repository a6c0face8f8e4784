package com.belmenex.swapanalysislibrary.utils;

import android.annotation.SuppressLint;

public class SwapDecimalFormat {

    @SuppressLint("DefaultLocale")
    public static double digitTwoDouble(double amount) {
        double decimal = Double.parseDouble(String.format("%.2f", amount).replace(',', '.'));
        return decimal;
    }

    @SuppressLint("DefaultLocale")
    public static String digitThreeInt(double amount) {
        String decimal1 = String.format("%,.0f", amount).replace(',', '.');
        return decimal1;
    }
}
