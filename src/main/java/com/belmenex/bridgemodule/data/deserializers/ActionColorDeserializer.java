package com.belmenex.bridgemodule.data.deserializers;

import com.belmenex.bridgemodule.data.models.suggestion.SuggestionItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a suggestion's action colour by its code; an unknown or missing code is NONE.
 */
public class ActionColorDeserializer implements JsonDeserializer<SuggestionItem.ActionColor> {
    @Override
    public SuggestionItem.ActionColor deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return SuggestionItem.ActionColor.getEnum(json == null || json.isJsonNull() ? null : json.getAsString());
    }
}
