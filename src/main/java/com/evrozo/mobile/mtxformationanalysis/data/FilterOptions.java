/*
 * Holds the formation analysis filter settings and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order. The
 * two nullable Doubles are written as -1 when null and read back as null when equal to -1.
 * getSymbolIdList turns the comma-separated id string into integers, adding the single symbol
 * field when it is not -1.
 */
package com.evrozo.mobile.mtxformationanalysis.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterOptions implements Parcelable {

    private int formationType;
    private int index;
    private Double maxLineError;
    private Double minStrength;
    private String period;
    private int size;
    private int status;
    private int symbol;
    /**
     * Comma-separated integer ids such as "3,7", or null/empty when none are set.
     */
    private String strSymbolId;

    /**
     * Parameter order differs from the parcel order and the field order, so callers must match
     * this signature.
     */
    public FilterOptions(int index, int symbol, String symbolIds, String period, int formationType, int size, int status, Double minStrength, Double maxLineError) {
        this.index = index;
        this.symbol = symbol;
        this.period = period;
        this.formationType = formationType;
        this.size = size;
        this.status = status;
        this.minStrength = minStrength;
        this.maxLineError = maxLineError;
        this.strSymbolId = symbolIds;
    }

    public int getFormationType() {
        return formationType;
    }

    public int getIndex() {
        return index;
    }

    public Double getMaxLineError() {
        return maxLineError;
    }

    public Double getMinStrength() {
        return minStrength;
    }

    public String getPeriod() {
        return period;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getStrSymbolId() {
        return strSymbolId;
    }

    public int getSymbol() {
        return symbol;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written to the parcel.
        return 0;
    }

    /**
     * Example: "3,7" with symbol 5 gives [3,7,5], with symbol 7 or -1 gives [3,7]. Any piece that
     * is not a plain integer, such as " 7", makes parseInt throw NumberFormatException.
     */
    public List<Integer> getSymbolIdList() {
        List<Integer> resultList = new ArrayList<>();
        if (strSymbolId != null && !strSymbolId.isEmpty()){
            for (String strId : strSymbolId.split(",")) {
                int symbolId = Integer.parseInt(strId);
                resultList.add(symbolId);
            }
            // contains receives a boxed Integer, so it matches by value.
            if (symbol != -1 && !resultList.contains(symbol)) {
                resultList.add(symbol);
            }
        } else {
            // With no id string the result is [-1] whatever symbol holds.
            resultList.add(-1);
        }
        return resultList;
    }

    public void setFormationType(int formationType) {
        this.formationType = formationType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxLineError(Double maxLineError) {
        this.maxLineError = maxLineError;
    }

    public void setMinStrength(Double minStrength) {
        this.minStrength = minStrength;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    /**
     * Stores into strSymbolId despite the different setter name.
     */
    public void setSymbolIds(String symbolIds) {
        this.strSymbolId = symbolIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay identical to the read order in the Parcel constructor.
        dest.writeInt(index);
        dest.writeInt(symbol);
        dest.writeString(period);
        dest.writeInt(formationType);
        dest.writeInt(size);
        dest.writeInt(status);
        // -1 marks null, so a stored value of exactly -1 also reads back as null.
        dest.writeDouble(minStrength == null ? -1 : minStrength);
        dest.writeDouble(maxLineError == null ? -1 : maxLineError);
        dest.writeString(strSymbolId);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<FilterOptions> CREATOR = new Creator<FilterOptions>() {

        @Override
        public FilterOptions createFromParcel(Parcel source) {
            return new FilterOptions(source);
        }

        @Override
        public FilterOptions[] newArray(int size) {
            return new FilterOptions[size];
        }

    };

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected FilterOptions(Parcel in) {
        index = in.readInt();
        symbol = in.readInt();
        period = in.readString();
        formationType = in.readInt();
        size = in.readInt();
        status = in.readInt();
        final double ms = in.readDouble();
        final double mle = in.readDouble();
        minStrength = ms == -1 ? null : ms;
        maxLineError = mle == -1 ? null : mle;
        strSymbolId = in.readString();
    }
}
