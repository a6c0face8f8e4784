/*
 * Holds strings named as request method names and an operating-system label, plus a random-number
 * helper.
 */
package com.belmenex.cmsconnection.util;

import java.util.Random;

public class CMSConstant {

    /**
     * These are not final, so reassigning one changes it for every later reader.
     */
    public static String getSymbolReminderList = "getSymbolReminders";
    public static String getInsertSymbolReminder = "insertSymbolReminder";
    public static String getDeleteSymbolReminder = "deleteSymbolReminder";
    public static String getUpdateSymbolReminderPushID = "updateSymbolReminderPushID";
    public static String getOperatingSystem = "android";
    public static String getMethodNameContentCategories = "getContentCategories";
    public static String getMethodNameContent = "getContents";
    public static String getMethodNameAggrement = "setAggrement";
    public static String getMethodNameAnalytics = "setContentStatistic";
    public static String getMethodNameSetBulletin = "SetBulletin";


    /**
     * Returns minRand plus a value from 0 to maxRand-1; for example, min 1 and max 10 give 1 to
     * 10. A maxRand of 0 or less makes nextInt throw IllegalArgumentException.
     */
    public static int getRandomNumber(int minRand, int maxRand) {
        Random random = new Random();
        return minRand + random.nextInt(maxRand);
    }
}
