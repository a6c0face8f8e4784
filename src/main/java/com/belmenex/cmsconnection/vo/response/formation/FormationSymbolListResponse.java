/*
 * Holds a symbol list response: an array of SymbolItem entries under the key "items" plus the
 * error fields, filled by Gson. setSymbolItems lets callers replace the whole array after
 * deserialization. SymbolItem lets callers change its symbol and symbol id. The error flags
 * default to false when their keys are missing.
 */
package com.belmenex.cmsconnection.vo.response.formation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormationSymbolListResponse implements Serializable {

    @SerializedName("items")
    private SymbolItem[] symbolItems;
    @SerializedName("errMsg")
    private String errMsg;
    @SerializedName("errMsgEx")
    private String errMsgEx;
    @SerializedName("errFlag")
    private boolean errFlag = false;
    @SerializedName("isException")
    private boolean exception = false;

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrMsgEx() {
        return errMsgEx;
    }

    public SymbolItem[] getSymbolItems() {
        return symbolItems;
    }

    public boolean isErrFlag() {
        return errFlag;
    }

    public boolean isException() {
        return exception;
    }

    public void setSymbolItems(SymbolItem[] symbolItems) {
        this.symbolItems = symbolItems;
    }

    public static class SymbolItem implements Serializable {

        /**
         * The JSON keys "sembolID", "sembol" and "endeks" map to symbolId, symbol and index. The
         * int fields default to 0 when their key is missing, and the strings default to null.
         */
        @SerializedName("exchangeID")
        private int exchangeId;
        @SerializedName("sembolID")
        private int symbolId;
        @SerializedName("sembol")
        private String symbol;
        @SerializedName("endeks")
        private String index;

        public int getExchangeId() {
            return exchangeId;
        }

        public String getIndex() {
            return index;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getSymbolId() {
            return symbolId;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setSymbolId(int symbolId) {
            this.symbolId = symbolId;
        }

    }

}
