/*
 * Checks that BridgeRequestEncryptionInterceptor sends a bridge echo request as one MBRG form
 * field. That field holds the original form, encrypted with two keys from the saved app config,
 * and the reply must still reach the listener. A Loopback HTTP server records the request and
 * returns a canned success reply, and the test decrypts the captured body itself. The bridge
 * singletons are set up inside the try and restored in finally, because they keep their state
 * between tests.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.AppFakes;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class BridgeRequestEncryptionInterceptorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void bridgeFormsAreSentAsOneMbrgFieldThatTheBridgeKeysDecrypt() throws Exception {
        DefaultFileStorage files = new DefaultFileStorage(tmp.newFolder(), null, LoggerInstance::new);
        // AppManager keeps the config in file storage under a temporary folder; only that storage
        // supplier is set.
        AppManager appManager = new AppManager(new StorageManager(null, () -> files, null, null, null, null), null, 1);
        MTXBridgeRequestHelper helper = MTXBridgeRequestHelper.getInstance();
        try (Loopback bridge = new Loopback()) {
            // Points the bridge at the loopback URL and supplies bmk and bsk, the two values
            // decrypt() uses below.
            appManager.saveAppConfig(new Gson().fromJson("{\"configBridge\":\"" + bridge.url("/bridge")
                    + "\",\"k001\":{\"bmk\":\"master key\",\"bsk\":\"secret key\"}}", AppConfig.class));
            // The interceptor gets AppManager through a supplier, so it sees the config saved
            // above.
            helper.setEncryptionInterceptor(new BridgeRequestEncryptionInterceptor(() -> appManager, null, new LoggerInstance()));
            MTXBridgeManager.getInstance().setServiceUrl(bridge.url("/bridge/"));
            // A session key is set so the check below can confirm it does not appear in the
            // encrypted form.
            MTXBridgeManager.getInstance().setSessionKey("SK123");
            // Reply queued for the next request: a successful result whose description the
            // listener passes on.
            bridge.reply(HttpURLConnection.HTTP_OK, "{\"Result\":{\"State\":true,\"Code\":0,\"Description\":\"pong\"}}");

            CompletableFuture<Object> outcome = new CompletableFuture<>();
            // Both outcomes complete the future, so an error shows up as a failed equality check
            // rather than a timeout.
            helper.requestEcho("77", new MTXBridgeListener<BaseResponse>() {
                public void onSuccess(BaseResponse result) { outcome.complete(result.getDescription()); }
                public void onError(RequestError error) { outcome.complete(error); }
            });
            AppFakes.runUntil(outcome::isDone, 10_000);
            assertEquals("pong", outcome.get(10, TimeUnit.SECONDS));

            // Everything after the first newline of the recorded request is taken as the body; the
            // split limit of 2 keeps any later newlines in it.
            String body = bridge.take().split("\n", 2)[1];
            // Exactly one field: the MBRG= prefix and no & separator.
            assertTrue(body, body.startsWith("MBRG=") && !body.contains("&"));
            // substring(5) skips "MBRG=", and the value is URL-decoded before Base64 decoding and
            // AES decryption.
            String form = decrypt(URLDecoder.decode(body.substring(5), "UTF-8"), "master key", "secret key");
            // The plain form is an echo message with ClOrdID 77 and no SessionKey field.
            assertTrue(form, form.startsWith("MsgType=echo&") && form.contains("&ClOrdID=77") && !form.contains("SessionKey"));
            // Sending the request also set the bridge manager's last-request time.
            assertTrue(MTXBridgeManager.getInstance().getLastRequestTime() > 0);
        } finally {
            // Restores shared singleton state: the interceptor is removed and the bridge manager
            // is reset with LoginType.KURUM.
            helper.setEncryptionInterceptor(null);
            MTXBridgeManager.getInstance().reset(com.belmenex.bridgemodule.models.LoginType.KURUM);
        }
    }

    /** What the bridge does: PBKDF2-SHA512 (1000 rounds, 384 bits) gives the AES key and IV. */
    private static String decrypt(String base64, String masterKey, String secretKey) throws Exception {
        // The salt is secretKey's bytes in the platform default charset. The 384-bit output is 48
        // bytes: bytes 0–31 are the AES-256 key and bytes 32–47 the IV.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(
                new PBEKeySpec(masterKey.toCharArray(), secretKey.getBytes(), 1000, 384)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 32, "AES"), new IvParameterSpec(key, 32, 16));
        // Base64 text in, UTF-8 form text out.
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
