/*
 * Static helpers for biometric login: a fingerprint feature check, a builder for the system
 * BiometricPrompt and a factory for CancellationSignal objects. The prompt's authenticate call
 * takes a CancellationSignal, and the one from cancellationSignal can be passed there to stop the
 * scan. The class holds no state, so its empty constructor is never needed to use it.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin.biometricprompt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import com.evrozo.mobile.mtxtradeui.R;

public class BiometricPromt {

    public BiometricPromt() {
    }

    /**
     * This only asks the package manager for FEATURE_FINGERPRINT, so a true result means the
     * hardware exists, not that a fingerprint is enrolled.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isSupportBiometric(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * This needs API 28 for BiometricPrompt.Builder and Context.getMainExecutor. build requires a
     * title and a negative button, so a null title makes it throw.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static BiometricPrompt createBiometricPrompt(Context context, String title, String subtitle, String description) {
        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButton(context.getString(R.string.str_cancel),
                        context.getMainExecutor(), new DialogInterface.OnClickListener() {
                            // The cancel button's listener runs on the main executor and does
                            // nothing itself.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                .build();

        return biometricPrompt;
    }

    /**
     * Each call returns a new signal whose cancel listener is empty, so cancel() only stops the
     * operation the signal was given to.
     */
    public static CancellationSignal cancellationSignal() {
        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        return cancellationSignal;
    }
}
