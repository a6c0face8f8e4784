/*
 * Holds the choices offered for order and depth settings, parsed by Gson into four lists:
 * portfolio timeouts, depth row counts, order prices and order quantities. Each entry pairs a
 * Turkish/English title with a value whose type depends on the list: long for timeouts, Integer
 * for depth rows, String for prices and quantities. A list stays null when its key is absent. Only
 * orderPrice and portfolioTimeout have setters.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderOptionsConfig implements Serializable {

    @Expose
    @SerializedName("portfolioTimeout")
    private List<PortfolioTimeout> portfolioTimeout = null;
    @Expose
    @SerializedName("depthRowCount")
    private List<DepthRowCount> depthRowCount = null;
    @Expose
    @SerializedName("orderPrice")
    private List<OrderPrice> orderPrice = null;
    @Expose
    @SerializedName("orderQuantity")
    private List<OrderQuantity> orderQuantity = null;

    public List<DepthRowCount> getDepthRowCount() {
        return depthRowCount;
    }

    public List<OrderPrice> getOrderPrice() {
        return orderPrice;
    }

    public List<OrderQuantity> getOrderQuantity() {
        return orderQuantity;
    }

    public List<PortfolioTimeout> getPortfolioTimeout() {
        return portfolioTimeout;
    }

    public void setOrderPrice(List<OrderPrice> orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPortfolioTimeout(List<PortfolioTimeout> portfolioTimeout) {
        this.portfolioTimeout = portfolioTimeout;
    }


    /**
     * In PortfolioTimeout this type receives the JSON "title" object, so it has the same tr/en
     * shape as Title under a different name.
     */
    public class Agreement implements Serializable {

        @SerializedName("tr")
        private String tr;
        @SerializedName("en")
        private String en;

        public String getEn() {
            return en;
        }

        public String getTr() {
            return tr;
        }

    }

    /**
     * The entry types here are inner, non-static classes that each hold a hidden reference to an
     * OrderOptionsConfig, so code outside the outer class creates them with outer.new
     * DepthRowCount().
     */
    public class DepthRowCount implements Serializable {

        @Expose
        @SerializedName("title")
        private Title title;
        /**
         * Boxed Integer, so an entry without "value" yields null, and unboxing that null into an
         * int throws NullPointerException.
         */
        @Expose
        @SerializedName("value")
        private Integer value;

        public Title getTitle() {
            return title;
        }

        public Integer getValue() {
            return value;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

    }

    public class OrderPrice implements Serializable {

        @Expose
        @SerializedName("title")
        private Title title;
        /**
         * Maps the JSON key "sValue", unlike the "value" key of the other entry types; the
         * accessors keep the getsValue/setsValue spelling.
         */
        @Expose
        @SerializedName("sValue")
        private String sValue;

        public Title getTitle() {
            return title;
        }

        public String getsValue() {
            return sValue;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setsValue(String sValue) {
            this.sValue = sValue;
        }

    }

    public class OrderQuantity implements Serializable {

        @Expose
        @SerializedName("title")
        private Title title;
        /**
         * Kept as text, unlike the numeric values of DepthRowCount and PortfolioTimeout.
         */
        @Expose
        @SerializedName("value")
        private String value;

        public Title getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public class PortfolioTimeout implements Serializable {

        /**
         * The JSON key "title" fills a field named agreement; setTitle writes that same field and
         * getAgreement reads it back.
         */
        @Expose
        @SerializedName("title")
        private Agreement agreement;
        /**
         * Primitive long, so an entry without "value" reads as 0.
         */
        @Expose
        @SerializedName("value")
        private long value;

        public Agreement getAgreement() {
            return agreement;
        }

        public long getValue() {
            return value;
        }

        public void setTitle(Agreement agreement) {
            this.agreement = agreement;
        }

        /**
         * Unboxes the Integer and widens it to long, so passing null throws NullPointerException.
         */
        public void setValue(Integer value) {
            this.value = value;
        }

    }

    public class Title implements Serializable {

        @SerializedName("tr")
        private String tr;
        @SerializedName("en")
        private String en;

        public String getEn() {
            return en;
        }

        public String getTr() {
            return tr;
        }
    }
}
