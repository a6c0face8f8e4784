/*
 * Holds the option lists of a formation request: five arrays of id and label pairs (formation
 * types, indexes, periods, sizes and statuses) plus the error state. Gson fills each array from
 * its JSON key, and the nested classes give the shape of the elements. The object exposes only
 * getters, and each array is null when its key is absent.
 */
package com.belmenex.cmsconnection.vo.response.formation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormationOptionsResponse implements Serializable {

    @SerializedName("formationTypeItems")
    private FormationTypeItem[] formationTypeItems;
    @SerializedName("indexItems")
    private IndexItem[] indexItems;
    @SerializedName("periodItems")
    private PeriodItem[] periodItems;
    @SerializedName("sizeItems")
    private SizeItem[] sizeItems;
    @SerializedName("statusItems")
    private StatusItem[] statusItems;
    @SerializedName("errMsg")
    private String errMsg;
    @SerializedName("errMsgEx")
    private String errMsgEx;
    /**
     * errFlag and exception default to false, so a payload lacking these keys reads as successful.
     */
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

    public FormationTypeItem[] getFormationTypeItemItems() {
        return formationTypeItems;
    }

    public IndexItem[] getIndexItems() {
        return indexItems;
    }

    public PeriodItem[] getPeriodItems() {
        return periodItems;
    }

    public SizeItem[] getSizeItems() {
        return sizeItems;
    }

    public StatusItem[] getStatusItems() {
        return statusItems;
    }

    public boolean isErrFlag() {
        return errFlag;
    }

    public boolean isException() {
        return exception;
    }

    public static class FormationTypeItem implements Serializable {

        @SerializedName("formationType")
        private String formationType;
        /**
         * The id fields in these item classes start at -1 and keep that value when the key is
         * absent. Gson builds instances through the no-argument constructor, which runs field
         * initialisers, so a missing id reads as -1 instead of 0.
         */
        @SerializedName("formationTypeId")
        private int formationTypeId = -1;

        public String getFormationType() {
            return formationType;
        }

        public int getFormationTypeId() {
            return formationTypeId;
        }

    }

    public static class IndexItem implements Serializable {

        @SerializedName("index")
        private String index;
        @SerializedName("indexId")
        private int indexId = -1;

        public String getIndex() {
            return index;
        }

        public int getIndexId() {
            return indexId;
        }

    }

    public static class PeriodItem implements Serializable {

        @SerializedName("period")
        private String period;
        /**
         * periodId is a String defaulting to "-1", unlike the int ids of the other item classes.
         * Comparisons against it therefore need equals rather than ==.
         */
        @SerializedName("periodId")
        private String periodId = "-1";

        public String getPeriod() {
            return period;
        }

        public String getPeriodId() {
            return periodId;
        }

    }
    public static class SizeItem implements Serializable {

        @SerializedName("size")
        private String size;
        @SerializedName("sizeId")
        private int sizeId = -1;

        public String getSize() {
            return size;
        }

        public int getSizeId() {
            return sizeId;
        }

    }

    public static class StatusItem implements Serializable {

        @SerializedName("status")
        private String status;
        @SerializedName("statusId")
        private int statusId = -1;
        /**
         * statusType has no initialiser, so it is 0 when its key is absent.
         */
        @SerializedName("statusType")
        private int statusType;

        public String getStatus() {
            return status;
        }

        public int getStatusId() {
            return statusId;
        }

        public int getStatusType() {
            return statusType;
        }

    }

}
