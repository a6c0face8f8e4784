/*
 * Gson target for an investment offers reply. On top of the CMSResponse status fields, it carries
 * a "headers" array and an "items" array that share one Item type, plus a single attachedFile
 * string. Item is a flat record of strings and doubles keyed exactly as the JSON names them. It
 * has getters only, so once Gson fills it, callers can read it but not change it.
 */
package com.belmenex.cmsconnection.vo.response.garanti;

import com.google.gson.annotations.SerializedName;

public class InvestmentOffersResponse extends CMSResponse {

    /**
     * Uses the same Item type as the rows. A header entry keeps any keys it shares with Item
     * fields, and its other fields stay at their defaults (null for strings, 0.0 for doubles).
     */
    @SerializedName("headers")
    private Item[] headers;

    /**
     * Null when the key is absent; an empty JSON array gives a zero-length array instead.
     */
    @SerializedName("items")
    private Item[] items;

    /**
     * Read as a plain string and never resolved or opened here.
     */
    @SerializedName("attachedFile")
    private String attachedFile;

    public static class Item {

        @SerializedName("baslik")
        private String baslik;

        @SerializedName("hisseBaslik")
        private String hisseBaslik;

        @SerializedName("hisse")
        private String hisse;

        @SerializedName("temelTavsiye")
        private String temelTavsiye;

        /**
         * Every double in Item stays 0.0 when its key is missing or JSON null. Gson leaves
         * primitive fields untouched in that case, so a real zero and an absent value look the
         * same to callers.
         */
        @SerializedName("kapanisTL")
        private double kapanisTL;

        @SerializedName("hedefFiyat")
        private double hedefFiyat;

        @SerializedName("artisPotansiyeli")
        private double artisPotansiyeli;

        @SerializedName("piyasaDegeri")
        private double piyasaDegeri;

        @SerializedName("ortHacim")
        private double ortHacim;

        @SerializedName("fKThisYearT")
        private double fKThisYearT;

        @SerializedName("fKNextYearT")
        private double fKNextYearT;

        @SerializedName("fDDThisYearT")
        private double fDDThisYearT;

        @SerializedName("fDDNextYearT")
        private double fDDNextYearT;

        @SerializedName("ozkGetThisYearT")
        private double ozkGetThisYearT;

        @SerializedName("ozkGetNextYearT")
        private double ozkGetNextYearT;

        @SerializedName("duzNAD")
        private double duzNAD;

        @SerializedName("duzNADPrimIskonto")
        private double duzNADPrimIskonto;

        @SerializedName("fDFVAOKThisYearT")
        private double fDFVAOKThisYearT;

        @SerializedName("fDFVAOKNextYearT")
        private double fDFVAOKNextYearT;

        @SerializedName("fDDTrailing")
        private double fDDTrailing;

        @SerializedName("fDSatisThisYearT")
        private double fDSatisThisYearT;

        @SerializedName("fDSatisNextYearT")
        private double fDSatisNextYearT;

        @SerializedName("yabanciOraniMevcu")
        private double yabanciOraniMevcu;

        @SerializedName("yabanciOrani1AyDeg")
        private double yabanciOrani1AyDeg;

        /**
         * Kept as a raw string with no date parsing. Any format check or conversion is up to the
         * caller.
         */
        @SerializedName("insertDate")
        private String insertDate;

        @SerializedName("adminSource")
        private String adminSource;

        /**
         * The getters only return the stored fields. Gson sets the fields directly by reflection
         * and does not call these methods.
         */
        public String getAdminSource() {
            return adminSource;
        }

        public double getArtisPotansiyeli() {
            return artisPotansiyeli;
        }

        public String getBaslik() {
            return baslik;
        }

        public double getDuzNAD() {
            return duzNAD;
        }

        public double getDuzNADPrimIskonto() {
            return duzNADPrimIskonto;
        }

        public double getHedefFiyat() {
            return hedefFiyat;
        }

        public String getHisse() {
            return hisse;
        }

        public String getHisseBaslik() {
            return hisseBaslik;
        }

        public String getInsertDate() {
            return insertDate;
        }

        public double getKapanisTL() {
            return kapanisTL;
        }

        public double getOrtHacim() {
            return ortHacim;
        }

        public double getOzkGetNextYearT() {
            return ozkGetNextYearT;
        }

        public double getOzkGetThisYearT() {
            return ozkGetThisYearT;
        }

        public double getPiyasaDegeri() {
            return piyasaDegeri;
        }

        public String getTemelTavsiye() {
            return temelTavsiye;
        }

        public double getYabanciOrani1AyDeg() {
            return yabanciOrani1AyDeg;
        }

        public double getYabanciOraniMevcu() {
            return yabanciOraniMevcu;
        }

        /**
         * The lower-case letter after "get" comes from the field names, which begin with a
         * lower-case "f" followed by capitals. Callers must use this exact spelling.
         */
        public double getfDDNextYearT() {
            return fDDNextYearT;
        }

        public double getfDDThisYearT() {
            return fDDThisYearT;
        }

        public double getfDDTrailing() {
            return fDDTrailing;
        }

        public double getfDFVAOKNextYearT() {
            return fDFVAOKNextYearT;
        }

        public double getfDFVAOKThisYearT() {
            return fDFVAOKThisYearT;
        }

        public double getfDSatisNextYearT() {
            return fDSatisNextYearT;
        }

        public double getfDSatisThisYearT() {
            return fDSatisThisYearT;
        }

        public double getfKNextYearT() {
            return fKNextYearT;
        }

        public double getfKThisYearT() {
            return fKThisYearT;
        }
    }

    public Item[] getHeaders() {
        return headers;
    }

    public Item[] getItems() {
        return items;
    }

    public String getAttachedFile() {
        return attachedFile;
    }
}
