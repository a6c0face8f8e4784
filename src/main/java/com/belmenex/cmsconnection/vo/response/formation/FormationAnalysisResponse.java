/*
 * Holds the response of a formation analysis request: a graph URL string, an array of AnalysisItem
 * rows and the error state. Gson maps each field by its @SerializedName. No field has @Expose, so
 * a Gson instance set to require @Expose would skip every field. Only getters exist. The error
 * flags are primitive booleans initialised to false, so a response without those keys reads as no
 * error instead of null.
 */
package com.belmenex.cmsconnection.vo.response.formation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormationAnalysisResponse implements Serializable {

    @SerializedName("graphUrl")
    private String graphUrl;
    /**
     * The field analysisItems is bound to the JSON key "items". Renaming the field keeps the
     * mapping, but changing the annotation breaks it. The array is null when the key is missing.
     */
    @SerializedName("items")
    private AnalysisItem[] analysisItems;
    @SerializedName("errMsg")
    private String errMsg;
    @SerializedName("errMsgEx")
    private String errMsgEx;
    /**
     * errFlag and exception keep their false initialisers when their keys are absent, because Gson
     * creates the object through the no-argument constructor. The key "isException" is read
     * through isException().
     */
    @SerializedName("errFlag")
    private boolean errFlag = false;
    @SerializedName("isException")
    private boolean exception = false;

    public AnalysisItem[] getAnalysisItems() {
        return analysisItems;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrMsgEx() {
        return errMsgEx;
    }

    public String getGraphUrl() {
        return graphUrl;
    }

    public boolean isErrFlag() {
        return errFlag;
    }

    public boolean isException() {
        return exception;
    }

    /**
     * One formation row. The int fields default to 0 when their key is missing, while the Double
     * and String fields stay null. Callers must check those for null before unboxing or formatting
     * them.
     */
    public static class AnalysisItem implements Serializable {

        /**
         * The key is "iD" with exactly this case. Gson matches names case-sensitively, so a JSON
         * key "id" would leave this field at 0.
         */
        @SerializedName("iD")
        private int id;
        /**
         * The payload spells these keys "sembolID" and "sembol"; they map to symbolId and symbol.
         */
        @SerializedName("sembolID")
        private int symbolId;
        @SerializedName("sembol")
        private String symbol;
        @SerializedName("formationType")
        private int formationType;
        @SerializedName("status")
        private int status;
        @SerializedName("priceDifferencePercent")
        private Double priceDifferencePercent;
        @SerializedName("priceTarget")
        private Double priceTarget;
        @SerializedName("halfPriceTarget")
        private Double halfPriceTarget;
        /**
         * confirmationDate arrives as a number held in a Double, while confirmationDateLabel and
         * confirmationDateTime arrive as separate strings. No conversion between them happens
         * here.
         */
        @SerializedName("confirmationDate")
        private Double confirmationDate;
        @SerializedName("confirmationDateLabel")
        private String confirmationDateLabel;
        @SerializedName("confirmationDateTime")
        private String confirmationDateTime;
        @SerializedName("strength")
        private Double strength;
        @SerializedName("maxLineErr")
        private Double maxLineErr;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("periodType")
        private String periodType;
        @SerializedName("maxGain")
        private Double maxGain;
        @SerializedName("maxLoss")
        private Double maxLoss;
        @SerializedName("health")
        private Double health;
        @SerializedName("maxPossibleGain")
        private Double maxPossibleGain;
        @SerializedName("startPrice")
        private Double startPrice;
        @SerializedName("endPrice")
        private Double endPrice;
        @SerializedName("infoMessage")
        private String infoMessage;
        @SerializedName("infoTitle")
        private String infoTitle;
        /**
         * decimalCount is an int supplied by the payload next to the price fields; this class
         * applies no rounding itself.
         */
        @SerializedName("decimalCount")
        private int decimalCount;

        public Double getConfirmationDate() {
            return confirmationDate;
        }

        public String getConfirmationDateLabel() {
            return confirmationDateLabel;
        }

        public String getConfirmationDateTime() {
            return confirmationDateTime;
        }

        public int getDecimalCount() {
            return decimalCount;
        }

        public Double getEndPrice() {
            return endPrice;
        }

        public int getFormationType() {
            return formationType;
        }

        public Double getHalfPriceTarget() {
            return halfPriceTarget;
        }

        public Double getHealth() {
            return health;
        }

        public int getId() {
            return id;
        }

        public String getInfoMessage() {
            return infoMessage;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public Double getMaxGain() {
            return maxGain;
        }

        public Double getMaxLineErr() {
            return maxLineErr;
        }

        public Double getMaxLoss() {
            return maxLoss;
        }

        public Double getMaxPossibleGain() {
            return maxPossibleGain;
        }

        public String getPeriodType() {
            return periodType;
        }

        public Double getPriceDifferencePercent() {
            return priceDifferencePercent;
        }

        public Double getPriceTarget() {
            return priceTarget;
        }

        public Double getStartPrice() {
            return startPrice;
        }

        public int getStatus() {
            return status;
        }

        public Double getStrength() {
            return strength;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getSymbolId() {
            return symbolId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

    }

}
