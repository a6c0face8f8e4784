/*
 * Holds one entry of a JSON array as ten fields that Gson binds by their SerializedName keys,
 * exposed through plain getters and setters. Every field is a String except raporId, which is an
 * int. Nothing is checked or parsed here, so string contents pass through unchanged.
 */
package com.evrozo.mobileiq.data.bulletin;

import com.google.gson.annotations.SerializedName;

public class MarketBulletinItem {
    @SerializedName("kategoriAd")
    private String kategoriAd;

    @SerializedName("kategoriKod")
    private String kategoriKod;

    /**
     * As a primitive int, raporId reads 0 when the JSON lacks the key, while the String fields
     * stay null in that case.
     */
    @SerializedName("raporId")
    private int raporId;

    @SerializedName("dosyaAd")
    private String dosyaAd;

    @SerializedName("enstrumanKod")
    private String enstrumanKod;

    @SerializedName("baslik")
    private String baslik;

    /**
     * Both raporTarihDate and raporTarih are kept as raw strings; no date parsing happens in this
     * class, so any conversion is left to the caller.
     */
    @SerializedName("raporTarihDate")
    private String raporTarihDate;

    @SerializedName("raporTarih")
    private String raporTarih;

    @SerializedName("sistemDosyaAd")
    private String sistemDosyaAd;

    /**
     * The url string is stored exactly as received; it is neither validated nor resolved against
     * any base here.
     */
    @SerializedName("url")
    private String url;

    public String getBaslik() {
        return baslik;
    }

    public String getDosyaAd() {
        return dosyaAd;
    }

    public String getEnstrumanKod() {
        return enstrumanKod;
    }

    public String getKategoriAd() {
        return kategoriAd;
    }

    public String getKategoriKod() {
        return kategoriKod;
    }

    /**
     * Returns 0 for an item whose JSON had no raporId.
     */
    public int getRaporId() {
        return raporId;
    }

    public String getRaporTarih() {
        return raporTarih;
    }

    public String getRaporTarihDate() {
        return raporTarihDate;
    }

    public String getSistemDosyaAd() {
        return sistemDosyaAd;
    }

    public String getUrl() {
        return url;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public void setDosyaAd(String dosyaAd) {
        this.dosyaAd = dosyaAd;
    }

    public void setEnstrumanKod(String enstrumanKod) {
        this.enstrumanKod = enstrumanKod;
    }

    public void setKategoriAd(String kategoriAd) {
        this.kategoriAd = kategoriAd;
    }

    public void setKategoriKod(String kategoriKod) {
        this.kategoriKod = kategoriKod;
    }

    public void setRaporId(int raporId) {
        this.raporId = raporId;
    }

    public void setRaporTarih(String raporTarih) {
        this.raporTarih = raporTarih;
    }

    public void setRaporTarihDate(String raporTarihDate) {
        this.raporTarihDate = raporTarihDate;
    }

    public void setSistemDosyaAd(String sistemDosyaAd) {
        this.sistemDosyaAd = sistemDosyaAd;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
