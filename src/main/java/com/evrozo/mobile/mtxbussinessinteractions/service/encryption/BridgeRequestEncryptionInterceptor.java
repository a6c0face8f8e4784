/*
 * Encrypts outgoing form-encoded request bodies. intercept picks a key pair from the app config
 * when the request URL equals the configured bridge address, and from the selected company
 * otherwise. encryptWhenKeysPresent lets the request through untouched unless both keys are
 * non-empty. encryptFormBody then rebuilds the form as a name=value query string, encrypts it with
 * encryptWithPassword and sends a body with a single MBRG field holding the Base64 ciphertext.
 * Crypto failures are rethrown as IOException, so OkHttp reports them as a failed call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service.encryption;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.Lazy;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor responsible for the BridgeRequestEncryption logic and algorithms.
 *
 */
@Singleton
public class BridgeRequestEncryptionInterceptor  implements Interceptor {

    /**
     * Each get() on these dagger.Lazy wrappers creates the manager on first use and returns that
     * same instance afterwards, so neither manager is built until the first request is
     * intercepted.
     */
    private final Lazy<AppManager> appManager;
    private final Lazy<CompanyManager> companyManager;
    private final Logger logger;

    @Inject
    public BridgeRequestEncryptionInterceptor(Lazy<AppManager> appManager, Lazy<CompanyManager> companyManager, Logger logger) {
        this.appManager = appManager;
        this.companyManager = companyManager;
        this.logger = logger;
    }


    /**
     * The body is cast to FormBody, and a null body, as on a GET, is forwarded unchanged.
     */
    private Response encryptFormBody(String encryptionMasterKey, String encryptionSecretKey, Chain chain) throws IOException {
        Request request = chain.request();
        FormBody formBody = (FormBody) request.body();

        if(formBody == null) {
            return chain.proceed(request);
        }

        // The first field is written without a leading '&' so the loop can prefix every later
        // pair; values keep their URL-encoded form, e.g. fields a=1 and b=2 give "a=1&b=2".
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append(formBody.name(0));
        paramBuilder.append("=");
        paramBuilder.append(formBody.encodedValue(0));

        for (int i = 1; i < formBody.size(); i++) {
            paramBuilder.append("&")
                    .append(formBody.name(i))
                    .append("=")
                    .append(formBody.encodedValue(i));
        }

        String params = paramBuilder.toString();

        try {
            String encrypted = encryptWithPassword(params, encryptionMasterKey, encryptionSecretKey);

            // The first field's encoded value serves as the message type in the log tag.
            String logPrefix = "BRIDGE-MsgType=" + formBody.encodedValue(0);
            logger.log(LogType.INFO, logPrefix,"MBRG=" + encrypted );
            // newBuilder keeps the URL and headers, and the original HTTP method is reused with
            // the one-field encrypted body.
            FormBody newFormBody = new FormBody.Builder().add("MBRG", encrypted).build();
            Request newRequest = request.newBuilder().method(request.method(), newFormBody).build();
            return chain.proceed(newRequest);
        } catch (GeneralSecurityException e) {
            // Wrapping in IOException lets the failure travel through the Interceptor contract,
            // which only declares IOException.
            throw new IOException("Bridge request body could not be encrypted", e);
        }
    }

    /**
     * Encrypts the given input data using AES encryption with only key as PBKDF2 configuration input.
     * Key generated from master key and secret key using PBKDF2 with Sha512 algorithm 1000 iterate
     * and a 384 bit key size. The first 32 bytes of the generated key are used as the AES key
     * and the next 16 bytes as its initialization vector.
     */
    private String encryptWithPassword(String data, String encryptionMasterKey, String encryptionSecretKey) throws GeneralSecurityException {
        // getBytes and toCharArray use the default charset, so the same key strings always derive
        // the same key.
        String keyGenAlgorithm = "PBKDF2WithHmacSHA512";
        int keyGenIterations = 1000;
        int keyGenKeySize = 384;
        SecretKeyFactory factory = SecretKeyFactory.getInstance(keyGenAlgorithm);
        KeySpec keySpec = new PBEKeySpec(encryptionMasterKey.toCharArray(), encryptionSecretKey.getBytes(), keyGenIterations, keyGenKeySize);
        SecretKey key = factory.generateSecret(keySpec);

        // 384 bits is 48 bytes, exactly 32 + 16. Bytes 0–31 become the 256-bit AES key and bytes
        // 32–47 the IV, so one key pair always yields the same IV and identical input gives
        // identical output.
        byte[] keyBytes = new byte[32];
        byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 32);
        System.arraycopy(key.getEncoded(), 32, ivBytes, 0, 16);

        SecretKeySpec aesKeySpec = new SecretKeySpec(keyBytes, "AES");

        // PKCS7 pads to 16-byte blocks: a 20-byte query becomes 32 bytes of ciphertext, which is
        // 44 Base64 characters.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, new IvParameterSpec(ivBytes));

        // NO_WRAP keeps the Base64 free of line breaks, so it fits in a single form value.
        return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
    }

    /**
     * Checks whether encryption master key and secret key parameters are valid.
     * If master key and secret key are valid starts the encryption process with these keys.
     * @param encryptionMasterKey
     * @param encryptionSecretKey
     * @param chain Interceptor chain.
     * @return Request or response.
     * @throws IOException
     */
    private Response encryptWhenKeysPresent(String encryptionMasterKey, String encryptionSecretKey, Chain chain) throws IOException {
        // Both keys must be non-null and non-empty; otherwise the original request goes out
        // unencrypted.
        if(encryptionMasterKey == null || encryptionMasterKey.isEmpty() || encryptionSecretKey == null || encryptionSecretKey.isEmpty()) {
            return chain.proceed(chain.request());
        }

        return encryptFormBody(encryptionMasterKey, encryptionSecretKey, chain);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The full URL string, query included, is compared by exact equality below, so a differing
        // query or trailing slash selects the company keys instead.
        String requestUrl = request.url().toString();

        AppConfig config = appManager.get().getAppConfig();

        // Without a loaded config no keys can be chosen, so the request is sent unencrypted.
        if (config == null) {
            return chain.proceed(request);
        }

        String encryptionMasterKey;
        String encryptionSecretKey;

        if (config.getBridge().equals(requestUrl)) {
            encryptionMasterKey = config.getK001().getBmk();
            encryptionSecretKey = config.getK001().getBsk();
        } else {
            // Non-bridge URLs take their keys from whichever company is currently selected, read
            // fresh on every request.
            Company company = companyManager.get().getSelectedCompany();
            encryptionMasterKey = company.getBmk();
            encryptionSecretKey = company.getBsk();
        }

        return encryptWhenKeysPresent(encryptionMasterKey, encryptionSecretKey, chain);
    }
}
