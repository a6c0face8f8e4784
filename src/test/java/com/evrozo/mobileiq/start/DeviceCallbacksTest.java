/*
 * Walks the app from its first start to the main screen through the rule's driver, then through
 * the Giriş tab's demo login into the forgot-password screen, sends a phone number and checks that
 * the result dialog carries the bridge's answer. The test waits on dialogTexts, which reads
 * whichever dialog Robolectric created last, and finally checks the server's call log for the
 * bridge call behind that answer.
 */
package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The start with Retrofit as on a device (its Android platform: answers on the main thread), and a screen that
 * builds its result dialog from a bridge answer. (The symbol's tweets and My Page toasts: SymbolJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class DeviceCallbacksTest {
    @Rule
    public final StartRule start = new StartRule();

    @Test
    public void demoForgotPasswordShowsTheBridgeAnswerInItsDialog() {
        Activity main = start.driver.walkToMain();
        assertTrue("stopped at " + main, StartDriver.is(main, "MainActivity"));
        // Retrofit returns a callback executor here only if it detects the Android platform, and
        // that executor is what delivers answers on the main thread, where the dialog is built.
        assertNotNull("Retrofit's Android platform (main-thread callbacks)",
                new Retrofit.Builder().baseUrl(start.server.base()).build().callbackExecutor());

        start.driver.tapTab("Giriş");
        assertTrue(start.driver.tapText("Demo girişi"));
        assertTrue(start.driver.tapText("Şifremi unuttum"));
        assertTrue("forgot password screen", start.driver.waitForScreen("ChildActivity", "Yeni şifre gönder", 10_000));
        ((EditText) StartDriver.byId(start.driver.current(), "et_tel_no")).setText("5551234567");
        assertTrue(start.driver.tapText("Yeni şifre gönder"));
        // The answer arrives asynchronously, so this polls for up to 10 000 ms. The failure
        // message is built once, before the wait starts.
        assertTrue("result dialog " + dialogTexts(), start.driver.runUntil(() -> dialogTexts().contains("Bu numara için bekleyen kayıt yok."), 10_000));
        // Proves the dialog text came back from the bridge call and not from a text held in the
        // app.
        assertTrue(start.server.calls().contains("/bridge/demo D4"));
    }

    private static List<String> dialogTexts() {
        // Returns null if no dialog has been created yet.
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // A dismissed latest dialog yields an empty list, so a stale dialog can never satisfy a
        // wait.
        if (d != null && d.isShowing()) StartDriver.texts(d.getWindow().getDecorView(), texts);
        return texts;
    }
}
