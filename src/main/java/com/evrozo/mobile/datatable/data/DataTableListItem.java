/*
 * Holds one row of the data table list: a symbol code, a section title and an int view type that
 * the adapter returns as the RecyclerView view type. It is Parcelable, so rows can be written to
 * and restored from a Parcel, and writeToParcel and the Parcel constructor must keep the same
 * field order: code, title, type.
 */
package com.evrozo.mobile.datatable.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataTableListItem implements Parcelable {

    private String symbolCode;

    private String sectionTitle;

    private int itemType;

    public DataTableListItem(String symbolCode, String sectionTitle, int viewTypeEnum) {
        this.symbolCode = symbolCode;
        this.sectionTitle = sectionTitle;
        this.itemType = viewTypeEnum;
    }

    /**
     * Symbol rows get the placeholder title "NA" and the SYMBOL view type value 1.
     */
    public DataTableListItem(String symbolCode) {
        this(symbolCode,"NA", DataTableViewTypeEnum.SYMBOL.getValue());
    }

    public int getItemType() {
        return itemType;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSymbolCode() {
        return symbolCode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.symbolCode);
        dest.writeString(this.sectionTitle);
        dest.writeInt(this.itemType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * swap symbol code and title, since both are strings.
     */
    protected DataTableListItem(Parcel in) {
        this.symbolCode = in.readString();
        this.sectionTitle = in.readString();
        this.itemType = in.readInt();
    }

    public static final Parcelable.Creator<DataTableListItem> CREATOR = new Parcelable.Creator<DataTableListItem>() {
        @Override
        public DataTableListItem createFromParcel(Parcel source) {
            return new DataTableListItem(source);
        }

        @Override
        public DataTableListItem[] newArray(int size) {
            return new DataTableListItem[size];
        }
    };
}
