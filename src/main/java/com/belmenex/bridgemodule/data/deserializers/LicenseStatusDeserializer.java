package com.belmenex.bridgemodule.data.deserializers;

import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a licence status code ("A" open, "K" closed) as LicenseStatusType; anything else is NONE.
 */
public class LicenseStatusDeserializer implements JsonDeserializer<LicenseList.LicenseStatusType> {
    @Override
    public LicenseList.LicenseStatusType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return LicenseList.LicenseStatusType.getEnum(json == null || json.isJsonNull() ? null : json.getAsString());
    }
}
