/*
 * Maps one configuration section made mostly of plain strings, each under its own JSON key and
 * each exposed through a getter. A few entries are structured instead: about uses the About type,
 * and agreement and three research entries share the Agreement type. Each of those types holds one
 * string for "tr" and one for "en". Only notification and privacyPolicy can be replaced after
 * parsing. Every other field changes only when Gson fills it.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class K002 implements Serializable
{
    /**
     * Each String field here is null when its key is absent. No getter substitutes a default, so
     * callers must handle null.
     */
    @SerializedName("mobileService")
    private String mobileService;
    @SerializedName("economicCalendar")
    private String economicCalendar;
    @SerializedName("notification")
    private String notification;
    @SerializedName("cms")
    private String cms;
    @SerializedName("matriksStore")
    private String matriksStore;
    @SerializedName("matriksStorePrime")
    private String matriksStorePrime;
    @SerializedName("communicationPermit")
    private String communicationPermit;
    @SerializedName("disco")
    private String disco;
    @SerializedName("crm")
    private String crm;
    @SerializedName("iconPath")
    private String iconPath;
    @SerializedName("finnet")
    private String finnet;
    @SerializedName("rasyonet")
    private String rasyonet;
    @SerializedName("crmFileUpload")
    private String crmFileUpload;
    @SerializedName("riskNotification")
    private String riskNotification;
    @SerializedName("warrantAnalysis")
    private String warrantAnalysis;
    @SerializedName("warrantRiskMapAKM")
    private String warrantRiskMapAKM;
    @SerializedName("warrantRiskMapIYM")
    private String warrantRiskMapIYM;
    @SerializedName("privacyPolicy")
    private String privacyPolicy;
    /**
     * This is an About object rather than a string, so "about" in the JSON must be an object with
     * "tr" and "en" members.
     */
    @SerializedName("about")
    private About about;
    /**
     * This is an Agreement object, so the "agreement" key must hold a JSON object with "tr" and
     * "en" string members.
     */
    @SerializedName("agreement")
    private Agreement agreement;
    @SerializedName("kvkk")
    private String kvkk;
    @SerializedName("formation")
    private String formation;
    @SerializedName("simpleFormation")
    private String simpleFormation;
    @SerializedName("symbolInText")
    private String symbolInText;
    @SerializedName("symbolTwits")
    private String symbolTwits;
    /**
     * This is a plain string read from "demoBridge", with the field name matching the key.
     */
    @SerializedName("demoBridge")
    private String demoBridge;

    /**
     * All three research entries reuse the Agreement shape, so each holds one "tr" string and one
     * "en" string.
     */
    @SerializedName("researchReports")
    private Agreement researchReports;
    @SerializedName("researchRecommendation")
    private Agreement researchRecommendation;
    @SerializedName("researchBulletins")
    private Agreement researchBulletins;

    /**
     * This is a plain string from "publicOffering" and is null when the key is absent.
     */
    @SerializedName("publicOffering")
    private String publicOffering;

    /**
     * This field's getter is declared above the getter region rather than inside it.
     */
    @SerializedName("initialMargin")
    private String initialMargin;

    /**
     * The three internationalTrade keys are separate strings. The class does not link them to each
     * other.
     */
    @SerializedName("internationalTrade")
    private String internationalTrade;
    @SerializedName("internationalTradeDemo")
    private String internationalTradeDemo;
    @SerializedName("internationalTradeDemoApply")
    private String internationalTradeDemoApply;
    /**
     * This is a plain string from "currencyConverter" and is null when the key is absent.
     */
    @SerializedName("currencyConverter")
    private String currencyConverter;

    /**
     * The six pensionFund entries are independent strings, each read from its own key and each
     * exposed through its own getter.
     */
    @SerializedName("pensionFundComparison")
    private String pensionFundComparison;
    @SerializedName("pensionFundAnalysis")
    private String pensionFundAnalysis;
    @SerializedName("pensionFundReturns")
    private String pensionFundReturns;
    @SerializedName("pensionFundIncDec")
    private String pensionFundIncDec;
    @SerializedName("pensionFundClassesIncDec")
    private String pensionFundClassesIncDec;
    @SerializedName("pensionFundSearch")
    private String pensionFundSearch;
    /**
     * This is a plain string from "analyst", and its getter sits with getInitialMargin outside the
     * region.
     */
    @SerializedName("analyst")
    private String analyst;


    /**
     * This returns the string read from "initialMargin", or null if that key was absent.
     */
    public String getInitialMargin()
    {
        return initialMargin;
    }
    public String getAnalyst()
    {
        return analyst;
    }

    /**
     * Holds the "tr" and "en" strings of one entry. It is shared by agreement, researchReports,
     * researchRecommendation and researchBulletins, and it is a non-static inner class tied to a
     * K002 instance.
     */
    public class Agreement implements Serializable
    {
        @SerializedName("tr")
        private String tr;
        @SerializedName("en")
        private String en;

        public String getEn()
        {
            return en;
        }

        public String getTr()
        {
            return tr;
        }
    }
    /**
     * Reads the same "tr" and "en" keys as Agreement but stores them in fields named turkish and
     * english. The two types are not interchangeable despite having the same JSON shape.
     */
    public class About implements Serializable
    {
        @SerializedName("tr")
        private String turkish;
        @SerializedName("en")
        private String english;

        public String getEnglish()
        {
            return english;
        }

        public String getTurkish()
        {
            return turkish;
        }
    }

    //region Getter
    public About getAbout()
    {
        return about;
    }

    /**
     * This returns the Agreement object, which is null when "agreement" is absent.
     */
    public Agreement getAgreement()
    {
        return agreement;
    }

    public String getCms()
    {
        return cms;
    }

    public String getCommunicationPermit()
    {
        return communicationPermit;
    }

    public String getCrm()
    {
        return crm;
    }

    public String getCrmFileUpload()
    {
        return crmFileUpload;
    }

    public String getDemoBridge()
    {
        return demoBridge;
    }

    public String getDisco()
    {
        return disco;
    }

    public String getEconomicCalendar()
    {
        return economicCalendar;
    }

    public String getFinnet()
    {
        return finnet;
    }

    public String getFormation()
    {
        return formation;
    }

    public String getIconPath()
    {
        return iconPath;
    }

    public String getKvkk()
    {
        return kvkk;
    }

    public String getMatriksStore()
    {
        return matriksStore;
    }

    public String getMobileService()
    {
        return mobileService;
    }

    public String getNotification()
    {
        return notification;
    }

    public String getPrivacyPolicy()
    {
        return privacyPolicy;
    }

    public String getRasyonet()
    {
        return rasyonet;
    }

    public String getRiskNotification()
    {
        return riskNotification;
    }

    public String getSimpleFormation()
    {
        return simpleFormation;
    }

    public String getSymbolInText()
    {
        return symbolInText;
    }

    public String getSymbolTwits()
    {
        return symbolTwits;
    }

    public String getWarrantAnalysis()
    {
        return warrantAnalysis;
    }

    public String getWarrantRiskMapAKM()
    {
        return warrantRiskMapAKM;
    }

    public String getWarrantRiskMapIYM()
    {
        return warrantRiskMapIYM;
    }

    public String getMatriksStorePrime()
    {
        return matriksStorePrime;
    }

    /**
     * The three research getters return the stored Agreement objects, not copies.
     */
    public Agreement getResearchReports()
    {
        return researchReports;
    }

    public Agreement getResearchRecommendation()
    {
        return researchRecommendation;
    }

    public Agreement getResearchBulletins()
    {
        return researchBulletins;
    }

    public String getPublicOffering()
    {
        return publicOffering;
    }

    public String getInternationalTrade()
    {
        return internationalTrade;
    }

    public String getInternationalTradeDemo()
    {
        return internationalTradeDemo;
    }

    public String getInternationalTradeDemoApply()
    {
        return internationalTradeDemoApply;
    }

    public String getCurrencyConverter()
    {
        return currencyConverter;
    }

    public String getPensionFundComparison()
    {
        return pensionFundComparison;
    }

    public String getPensionFundAnalysis()
    {
        return pensionFundAnalysis;
    }

    public String getPensionFundReturns()
    {
        return pensionFundReturns;
    }

    public String getPensionFundIncDec()
    {
        return pensionFundIncDec;
    }

    public String getPensionFundClassesIncDec()
    {
        return pensionFundClassesIncDec;
    }

    public String getPensionFundSearch()
    {
        return pensionFundSearch;
    }
    //endregion
    public void setNotification(String notification)
    {
        this.notification = notification;
    }

    /**
     * privacyPolicy is the second of the only two K002 fields with a setter.
     */
    public void setPrivacyPolicy(String privacyPolicy)
    {
        this.privacyPolicy = privacyPolicy;
    }
}
