/*
 * Starts a FingerprintManager scan bound to the given Cipher through a CryptoObject. It returns
 * the CancellationSignal so the caller can call cancel to stop the scan. Results arrive on the
 * supplied AuthenticationCallback.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import javax.crypto.Cipher;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHandler {

    public static CancellationSignal startAuth(FingerprintManager manager,
                               Cipher cipher, FingerprintManager.AuthenticationCallback callback) {

        CancellationSignal cancellationSignal = new CancellationSignal();
        FingerprintManager.CryptoObject cryptoObject
                = new FingerprintManager.CryptoObject(cipher);
        // Flags are 0 and the handler is null, so callbacks are delivered on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, callback, null);
        return cancellationSignal;
    }
}
