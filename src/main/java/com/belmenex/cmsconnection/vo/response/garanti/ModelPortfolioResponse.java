/*
 * Gson target for a model portfolio reply. Each element of "items" holds an integer model id, a
 * symbol string and a percentage read as a float.
 */
package com.belmenex.cmsconnection.vo.response.garanti;

import com.google.gson.annotations.SerializedName;

public class ModelPortfolioResponse extends CMSResponse {

    @SerializedName("items")
    public Item[] items;

    public static class Item {

        /**
         * Stays 0 when the key is missing, so a missing value and an explicit 0 look the same.
         */
        @SerializedName("portfolioModelID")
        private int portfolioModelID;

        @SerializedName("portfolioSymbol")
        private String portfolioSymbol;

        /**
         * The JSON key is spelled "poftfolioPercent" while the field is portfolioPercent. Only
         * this annotation links them, and the getter name follows the key's spelling. Being a
         * float, it keeps about seven significant digits of the sent number.
         */
        @SerializedName("poftfolioPercent")
        private float portfolioPercent;

        public float getPoftfolioPercent() {
            return portfolioPercent;
        }

        public int getPortfolioModelID() {
            return portfolioModelID;
        }

        public String getPortfolioSymbol() {
            return portfolioSymbol;
        }
    }

    public Item[] getItems() {
        return items;
    }
}
