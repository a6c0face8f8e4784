/*
 * Reads a JSON file from the app's assets and parses it with Gson into a JsonObject.
 */
package com.evrozo.mobileiq.constants;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MtxConstant {

    public static JsonObject readDetailPageJsonFromAssets(String path, Context context) {
        JsonObject result = null;
        try (InputStream is = context.getAssets().open(path)) {

            // Copies the stream in 1024-byte chunks until read returns -1, then decodes the bytes
            // as UTF-8.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            String jsonText = baos.toString("UTF-8");
            result = new Gson().fromJson(jsonText, JsonObject.class);
        } catch (IOException e) {
            // Any read failure, including a missing asset, surfaces as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException("Json dosyasi okunamadi");
        }
        return result;
    }

}
