/*
 * Gson-mapped parameter record holding string fields such as code, key, value and two texts, plus
 * two Title blocks, with static helpers that search a list of these records by one field. Each
 * lookup walks the list in order and returns the first record whose field equals the argument. It
 * returns null when the argument is null or when nothing matches. getSupportedFieldsArray turns
 * the pipe-separated supportedFields string into a new list on each call, so callers can modify
 * the result without touching the stored string.
 */
package com.belmenex.bridgemodule.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class MTXBridgeItem {

    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("DataType")
    private int dataType;
    /**
     * The JSON keys desc and title are lowercase while the other keys are capitalized; the payload
     * key must match the serialized name exactly, or the field keeps its default.
     */
    @Expose
    @SerializedName("desc")
    private Title desc;
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("LongText")
    private String longText;
    @Expose
    @SerializedName("ReqFields")
    private String reqFields;
    @Expose
    @SerializedName("ShortText")
    private String shortText;
    @Expose
    @SerializedName("Side")
    private String side;
    @Expose
    @SerializedName("SupportedFields")
    private String supportedFields;
    @Expose
    @SerializedName("Timestamp")
    private int timestamp;
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("Value")
    private String value;

    public static class Title {
        @SerializedName("en")
        private String en;
        @SerializedName("tr")
        private String tr;

        public Title() {
        }

        public String getEn() {
            return en;
        }

        public String getTr() {
            return tr;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }
    }

    /**
     * Linear scan that stops at the first match, so with duplicate codes the earliest item in the
     * list wins. The list must be non-null, and every item visited before a match must have a
     * non-null code, because equals is called on the item's value rather than on the argument.
     */
    public static MTXBridgeItem getMTXBridgeItemByCode(ArrayList<MTXBridgeItem> items, String code) {

        if (code == null)
            return null;

        MTXBridgeItem mtxBridgeItem = null;

        for (MTXBridgeItem item : items) {
            if (item.getCode().equals(code)) {
                mtxBridgeItem = item;
                break;
            }
        }

        return mtxBridgeItem;
    }

    /**
     * Same first-match scan as the code lookup, compared on key; items reached before a match need
     * a non-null key.
     */
    public static MTXBridgeItem getMTXBridgeItemByKey(ArrayList<MTXBridgeItem> items, String key) {

        if (key == null)
            return null;

        MTXBridgeItem mtxBridgeItem = null;

        for (MTXBridgeItem item : items) {
            if (item.getKey().equals(key)) {
                mtxBridgeItem = item;
                break;
            }
        }

        return mtxBridgeItem;
    }

    /**
     * Same first-match scan, compared on longText; items reached before a match need non-null
     * longText.
     */
    public static MTXBridgeItem getMTXBridgeItemByLongText(ArrayList<MTXBridgeItem> items, String longText) {

        if (longText == null)
            return null;

        MTXBridgeItem mtxBridgeItem = null;

        for (MTXBridgeItem item : items) {
            if (item.getLongText().equals(longText)) {
                mtxBridgeItem = item;
                break;
            }
        }

        return mtxBridgeItem;
    }

    /**
     * Same first-match scan, compared on shortText; items reached before a match need non-null
     * shortText.
     */
    public static MTXBridgeItem getMTXBridgeItemByShortText(ArrayList<MTXBridgeItem> items, String shortText) {

        if (shortText == null)
            return null;

        MTXBridgeItem mtxBridgeItem = null;

        for (MTXBridgeItem item : items) {
            if (item.getShortText().equals(shortText)) {
                mtxBridgeItem = item;
                break;
            }
        }

        return mtxBridgeItem;
    }

    /**
     * Same first-match scan, compared on value; items reached before a match need a non-null
     * value.
     */
    public static MTXBridgeItem getMTXBridgeItemByValue(ArrayList<MTXBridgeItem> items, String value) {

        if (value == null)
            return null;

        MTXBridgeItem mtxBridgeItem = null;

        for (MTXBridgeItem item : items) {
            if (item.getValue().equals(value)) {
                mtxBridgeItem = item;
                break;
            }
        }

        return mtxBridgeItem;
    }

    public String getCode() {
        return code;
    }

    public int getDataType() {
        return dataType;
    }

    public Title getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getLongText() {
        return longText;
    }

    public String getReqFields() {
        return reqFields;
    }

    public String getShortText() {
        return shortText;
    }

    public String getSide() {
        return side;
    }

    public String getSupportedFields() {
        return supportedFields;
    }

    /**
     * Splits on a literal pipe, which is escaped because split takes a regex. For A|B|C the list
     * is [A, B, C]. String.split drops trailing empties, so A|B| gives [A, B], while a leading
     * pipe keeps an empty first entry. Null or empty input yields an empty list, never null.
     */
    public ArrayList<String> getSupportedFieldsArray() {
        ArrayList<String> supportedFieldsArray = new ArrayList<>();
        if (supportedFields != null && supportedFields.length() > 0) {
            Collections.addAll(supportedFieldsArray, supportedFields.split("\\|"));
        }
        return supportedFieldsArray;

    }

    public int getTimestamp() {
        return timestamp;
    }

    public Title getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDesc(Title desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLongText(String longText) {
        this.longText = longText;
    }

    public void setReqFields(String reqFields) {
        this.reqFields = reqFields;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setSupportedFields(String supportedFields) {
        this.supportedFields = supportedFields;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Leaves out dataType, desc and title.
     */
    @Override
    public String toString() {
        return "MTXBridgeItem{" +
                "code='" + code + '\'' +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", reqFields='" + reqFields + '\'' +
                ", side='" + side + '\'' +
                ", shortText='" + shortText + '\'' +
                ", longText='" + longText + '\'' +
                ", timestamp=" + timestamp +
                ", supportedFields='" + supportedFields + '\'' +
                '}';
    }
}
