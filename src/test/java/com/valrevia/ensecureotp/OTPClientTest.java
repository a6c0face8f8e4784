/*
 * Tests OTPClient's one-time codes under Robolectric, after replacing the AndroidKeyStore provider
 * with an in-memory one before each test. In counter mode, codes are checked against known HOTP
 * values. In time mode, they are checked against a local HOTP computation for the current hour.
 * Clients on the same alias continue from the stored state. Bad constructor arguments and a
 * deactivated client are refused.
 */
package com.valrevia.ensecureotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valrevia.ensecureotp.Enum.BinaryFormat;
import com.valrevia.ensecureotp.Enum.OTPAlgorithm;
import com.valrevia.ensecureotp.Exception.OTPGenerationException;
import com.valrevia.ensecureotp.Exception.OTPMethodException;
import com.valrevia.ensecureotp.Exception.OTPParameterException;
import com.valrevia.ensecureotp.Model.OTPSettings;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OTPClientTest {
    /** Hex form of the RFC 4226 test secret "12345678901234567890". */
    private static final String SECRET = "3132333435363738393031323334353637383930";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installKeyStore() {
        // Removing any provider of that name first is required, because addProvider ignores a name
        // that is already installed; KeyStore.getInstance("AndroidKeyStore") then resolves to the
        // in-memory store.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
    }

    private OTPClient client(int timeInterval) throws Exception {
        OTPClient client = new OTPClient(context, "otp-test");
        // Six digits, HMAC-SHA1 and the given time interval; 0 gives the counter mode and 3600 the
        // hourly time mode used below.
        client.setSettings(new OTPSettings(6, OTPAlgorithm.sha1, timeInterval, BinaryFormat.Base16, 16, BinaryFormat.Base16, BinaryFormat.Base16));
        client.setSerial("SERIAL-1");
        client.initialized(SECRET);
        client.activated();
        return client;
    }

    @Test
    public void counterModeCodesFollowRfc4226AndActivationNeedsAFirstCode() throws Exception {
        OTPClient client = client(0);
        // Calling activated() alone does not make the client active; isActivated turns true only
        // after the first code is generated.
        assertFalse(client.isActivated());
        // 755224 and 287082 are the six-digit codes for counters 0 and 1 of this secret.
        assertEquals("755224", client.generate());
        assertEquals("287082", client.generate());
        assertTrue(client.isActivated());

        OTPClient sameAlias = new OTPClient(context, "otp-test");
        // A new client on the same alias continues at counter 2 and refuses a new serial, so this
        // state is stored per alias.
        assertEquals("359152", sameAlias.generate());
        assertThrows(OTPMethodException.class, () -> sameAlias.setSerial("late"));
    }

    @Test
    public void codesHaveTheDigitCountOfTheStoredSettings() throws Exception {
        OTPClient client = new OTPClient(context, "otp-test");
        client.setSettings(new OTPSettings(8, OTPAlgorithm.sha1, 0, BinaryFormat.Base16, 16, BinaryFormat.Base16, BinaryFormat.Base16));
        client.initialized(SECRET);
        assertEquals("84755224", client.generate());  // RFC 4226 counter 0, 8 digits
        assertEquals("94287082", client.generate());  // RFC 6238's SHA-1 value at 59 s (step 1)
    }

    @Test
    public void timeModeCodesUseTheCurrentTimeStep() throws Exception {
        OTPClient client = client(3600);
        // With a 3600 s step, the counter is Unix seconds divided by 3600. Reading it before and
        // after generate accepts either step, in case the hour turns over in between.
        long before = new Date().getTime() / 1000 / 3600;
        String code = client.generate();
        long after = new Date().getTime() / 1000 / 3600;
        assertTrue(code, code.equals(hotp(before)) || code.equals(hotp(after)));
    }

    @Test
    public void badArgumentsAndMissingSecretsAreRefused() throws Exception {
        assertThrows(OTPParameterException.class, () -> new OTPClient(null, "k"));
        assertThrows(OTPParameterException.class, () -> new OTPClient(context, ""));
        OTPClient client = client(0);
        // deactivated() also clears the initialized state, after which generate throws instead of
        // returning a code.
        client.deactivated();
        assertFalse(client.isInitialized());
        assertThrows(OTPGenerationException.class, client::generate);
    }

    /**
     * Computes a six-digit HOTP code: HMAC-SHA1 over the counter as 8 big-endian bytes, keyed with
     * the ASCII secret.
     */
    private static String hotp(long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("12345678901234567890".getBytes(StandardCharsets.US_ASCII), "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        // The low 4 bits of the last byte pick an offset from 0 to 15, so the 4 bytes read stay
        // within the 20-byte MAC.
        int o = h[h.length - 1] & 0x0f;
        // Masking the top byte with 0x7f leaves a non-negative 31-bit value; its last six decimal
        // digits, zero-padded, are the code.
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1_000_000);
    }

    /** Stands in for the device's AndroidKeyStore: an RSA key pair per alias, made on first use. */
    public static final class FakeAndroidKeyStore extends Provider {
        /**
         * Static, so every Store instance loaded from this class shares the same key pairs.
         */
        static final Map<String, KeyPair> KEYS = new HashMap<>();

        FakeAndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory key store for tests");
            // Maps the AndroidKeyStore keystore type to the Store class, which the provider
            // instantiates by name.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
        }

        public static final class Store extends KeyStoreSpi {
            /**
             * Expects the alias's pair to exist already, since engineContainsAlias creates it. The
             * entry wraps the private key in a certificate that only exposes the matching public
             * key.
             */
            @Override
            public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
                KeyPair pair = KEYS.get(alias);
                return new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{new Certificate("X.509") {
                    @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                    @Override public void verify(PublicKey key) { }
                    @Override public void verify(PublicKey key, String sigProvider) { }
                    @Override public String toString() { return "test certificate"; }
                    @Override public PublicKey getPublicKey() { return pair.getPublic(); }
                }});
            }

            /**
             * Returns true or throws: it makes a 2048-bit RSA pair the first time an alias is
             * asked about, and putIfAbsent keeps any existing pair.
             */
            @Override public boolean engineContainsAlias(String alias) {
                try {
                    KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
                    rsa.initialize(2048);
                    KEYS.putIfAbsent(alias, rsa.generateKeyPair());
                    return true;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            /**
             * The remaining operations store nothing; only alias listing and size reflect KEYS.
             */
            @Override public void engineLoad(InputStream stream, char[] password) { }
            @Override public Key engineGetKey(String alias, char[] password) { return null; }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return true; }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
        }
    }
}
