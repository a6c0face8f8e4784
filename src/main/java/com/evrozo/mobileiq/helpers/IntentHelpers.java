/*
 * Opens web links and other apps from an Activity, trying the richer option first and falling back
 * to a plain view intent when no installed activity can take the first one.
 */
package com.evrozo.mobileiq.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import javax.inject.Inject;

/**
 * Opens links and other apps from the menus.
 */
public class IntentHelpers {

    /**
     * Injectable constructor; the class keeps no state, so any instance behaves the same.
     */
    @Inject
    public IntentHelpers() {
    }

    public void openUrlInCustomTab(Activity activity, String url) {
        try {
            // launchUrl throws ActivityNotFoundException when nothing can handle the tab; the
            // fallback may throw it again, and that escapes to the caller.
            new CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Launches the installed app, or opens its store page when it is not installed.
     */
    public void openApp(Activity activity, String packageName) {
        // Null when the package is not installed or has no launchable activity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no app handles the market: scheme; the browser fallback can still
            // throw.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
