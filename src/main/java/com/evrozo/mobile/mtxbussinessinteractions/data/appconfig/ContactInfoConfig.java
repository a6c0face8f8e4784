/*
 * Holds contact and about-page settings parsed by Gson from JSON keys such as "callCenter", "mail"
 * and "adress". Localized text is kept as Turkish/English string pairs in LanguageTitle, and each
 * Info entry pairs a localized title with a localized value so a list of them can be shown as
 * label/value rows. Every field starts null and stays null when its key is absent, so callers must
 * check each result before use.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactInfoConfig implements Serializable {
    @SerializedName("about")
    private LanguageTitle about;

    @SerializedName("callCenter")
    private String callCenter;

    @SerializedName("phone")
    private String phone;

    @SerializedName("mail")
    private String mail;

    /**
     * The JSON key must match the incoming spelling "adress" exactly; Gson ignores a differently
     * spelled key and leaves this field null.
     */
    @SerializedName("adress")
    private String adress;

    @SerializedName("info")
    private List<Info> info = null;

    @SerializedName("reservationClause")
    private LanguageTitle reservationClause;

    public LanguageTitle getAbout() {
        return about;
    }

    public String getAdress() {
        return adress;
    }

    public String getCallCenter() {
        return callCenter;
    }

    public List<Info> getInfo() {
        return info;
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }

    public LanguageTitle getReservationClause() {
        return reservationClause;
    }

    public void setAbout(LanguageTitle about) {
        this.about = about;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setCallCenter(String callCenter) {
        this.callCenter = callCenter;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReservationClause(LanguageTitle reservationClause) {
        this.reservationClause = reservationClause;
    }

    /**
     * One localized label/value row; either part is null when its key is missing.
     */
    public static class Info implements Serializable {
        @SerializedName("title")
        private LanguageTitle title;

        @SerializedName("value")
        private LanguageTitle value;

        public LanguageTitle getTitle() {
            return title;
        }

        public LanguageTitle getValue() {
            return value;
        }

        public void setTitle(LanguageTitle title) {
            this.title = title;
        }

        public void setValue(LanguageTitle value) {
            this.value = value;
        }
    }

    /**
     * Keys "tr" and "en" are independent, so one language can be null while the other is set.
     */
    public static class LanguageTitle implements Serializable {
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

        public void setEn(String en) {
            this.en = en;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }
    }
}
