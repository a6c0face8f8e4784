/*
 * One trade suggestion parsed by Gson, with its action colour mapped from a JSON code to an enum
 * constant. Gson reads "G" and "R" through the @SerializedName on those constants. getEnum serves
 * callers that hold a raw code string.
 */
package com.belmenex.bridgemodule.data.models.suggestion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One trade suggestion: symbol, text and the colour of its action.
 */
public class SuggestionItem implements Serializable {

    public enum ActionColor {
        @SerializedName("G") GREEN("G"), @SerializedName("R") RED("R"), NONE("");

        private final String code;

        ActionColor(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Case-insensitive scan: getEnum("g") returns GREEN, while null or an unknown code finds
         * no match and returns NONE.
         */
        public static ActionColor getEnum(String code) {
            for (ActionColor color : values()) {
                if (color.code.equalsIgnoreCase(code)) {
                    return color;
                }
            }
            return NONE;
        }
    }

    @SerializedName("Symbol")
    private String symbol;
    @SerializedName("Text")
    private String text;
    @SerializedName("ActionColor")
    private ActionColor actionColor;

    public String getSymbol() {
        return symbol;
    }

    public String getText() {
        return text;
    }

    public ActionColor getActionColor() {
        return actionColor;
    }
}
