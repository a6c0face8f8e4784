/*
 * Model of one news item that Gson fills from JSON using the @SerializedName keys and that Android
 * can pass around as a Parcelable. writeToParcel and the protected Parcel constructor must handle
 * the fields in the same order. CREATOR is the hook Android uses to rebuild instances through that
 * constructor. The isFlash flag is boxed so it can be absent in JSON, and both isFlash() and the
 * parcel code treat a missing value as false.
 */
package com.belmenex.dumrul.rest.models.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News implements Parcelable {
    @SerializedName("category")
    @Expose
    private List<String> category = null;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("dailyNewsNo")
    @Expose
    private String dailyNewsNo;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the JSON has no isFlash key; read it through isFlash() rather than the field.
     */
    @SerializedName("isFlash")
    @Expose
    private Boolean isFlash;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("source")
    @Expose
    private List<String> source = null;
    @SerializedName("symbol")
    @Expose
    private List<String> symbols = null;

    /**
     * Primitive, so a missing timestamp key leaves it at 0.
     */
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public News() {
    }

    public List<String> getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getDailyNewsNo() {
        return dailyNewsNo;
    }

    public String getDate() {
        return date;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public List<String> getSymbols() {
        return symbols;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFlash() {
        // Boolean.TRUE.equals avoids unboxing a null and returns false for both null and FALSE.
        return Boolean.TRUE.equals(isFlash);
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDailyNewsNo(String dailyNewsNo) {
        this.dailyNewsNo = dailyNewsNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlash(boolean flash) {
        isFlash = flash;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSymbols(List<String> symbols) {
        this.symbols = symbols;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in News(Parcel) mirrors these writes; changing one without the other
        // shifts every later field.
        dest.writeString(this.date);
        dest.writeLong(this.timestamp);
        dest.writeStringList(this.category);
        dest.writeString(this.language);
        dest.writeString(this.dailyNewsNo);
        // Written as one byte: a null flag becomes 0 and is read back as false, so a parceled copy
        // never has a null flag.
        dest.writeByte(Boolean.TRUE.equals(this.isFlash) ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.headline);
        dest.writeStringList(this.symbols);
    }

    protected News(Parcel in) {
        this.date = in.readString();
        this.timestamp = in.readLong();
        // Returns null when a null list was written, so category and symbols keep their null state
        // across the parcel.
        this.category = in.createStringArrayList();
        this.language = in.readString();
        this.dailyNewsNo = in.readString();
        this.isFlash = in.readByte() != 0;
        this.id = in.readString();
        this.content = in.readString();
        this.headline = in.readString();
        this.symbols = in.createStringArrayList();
    }

    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
