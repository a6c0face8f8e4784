/*
 * Converts objects to encrypted strings and back: serialize turns the object into JSON with Gson
 * and then encrypts it with the stored key through AesGcmEncryption, and deserialize undoes both
 * steps in reverse order.
 */
package com.evrozo.mobile.framework.data.transformation;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.evrozo.mobile.framework.util.AesGcmEncryption;

import java.security.GeneralSecurityException;

public class JsonObjectEncryptSerializer implements ObjectSerializer {

    private final String key;
    private final Gson gson;

    public JsonObjectEncryptSerializer(String key) {
        this.key = key;
        gson = new Gson();
    }

    @Override
    public <T> T deserialize(String object, Class<T> typeClass) {
        try {
            // Only GeneralSecurityException is caught, so a decryption failure gives null, while a
            // Gson parse error on the decrypted text still propagates as an unchecked exception.
            return gson.fromJson(AesGcmEncryption.decrypt(object, key), typeClass);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    @Override
    public String serialize(Object object) {
        try {
            return AesGcmEncryption.encrypt(gson.toJson(object), key);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
