/*
 * Maps one section of the configuration into formatting strings, flags, version numbers, contact
 * strings and nested typed groups. It also holds a list of price-step ranges, with one entry per
 * symbol type. Some fields have initial values that survive when their key is absent. Boxed fields
 * such as Integer and Boolean stay null when absent. Four fields have setters and the rest are
 * read-only after parsing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evrozo.mobile.mtxbussinessinteractions.data.CachePeriod;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;

import java.io.Serializable;
import java.util.List;

public class K001 implements Serializable
{
    @SerializedName("dateFormat")
    private String dateFormat;
    /**
     * The JSON keys are spelled "groupSeperator" and "decimalSeperator", and the getters use a
     * different spelling. Parsing follows the annotation, not the getter name.
     */
    @SerializedName("groupSeperator")
    private String groupSeperator;
    @SerializedName("decimalSeperator")
    private String decimalSeperator;
    /**
     * This is a boxed Integer, so it is null when the key is absent. Unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("bistVersion")
    private Integer bistVersion;
    @SerializedName("bsk")
    private String bsk;
    @SerializedName("bmk")
    private String bmk;
    @SerializedName("update")
    private int update;
    @SerializedName("iconListVersion")
    private int iconListVersion;
    @SerializedName("loginOnStart")
    private boolean loginOnStart;
    /**
     * Gson builds K001 through its implicit no-arg constructor, so these true defaults stay in
     * place when the JSON omits the key.
     */
    @SerializedName("showIntroTour")
    private boolean showIntroTour = true;
    @SerializedName("showOnboarding")
    private boolean showOnboarding = true;
    @SerializedName("priceStepRangeList")
    private List<PriceStepRangeList> priceStepRangeList;
    @SerializedName("cachePeriod")
    private CachePeriod cachePeriod;
    @SerializedName("callCenterPhone")
    private String callCenterPhone;
    @SerializedName("callCenterText")
    private String callCenterText;
    @SerializedName("pushNotification")
    private PushNotificationSettingItem pushNotificationSetting;
    @Expose
    @SerializedName("sendHashOnUserConfig")
    private Boolean sendHashOnUserConfig;
    @Expose
    @SerializedName("logInfo")
    private String logInfo;
    @Expose
    @SerializedName("logMailList")
    private List<String> logMailList = null;
    /**
     * These three licence and logging flags default to false when their keys are absent.
     */
    @SerializedName("indexLicense")
    private boolean indexLicense = false;
    @SerializedName("kd1License")
    private boolean kd1License = false;
    @SerializedName("sendLogToCRM")
    private boolean sendLogToCRM = false;
    @Expose
    @SerializedName("useStepperOnTimeoutSelection")
    private Boolean useStepperOnTimeoutSelection;

    //region Getter
    public Integer getBistVersion()
    {
        return bistVersion;
    }
    public String getBmk()
    {
        return bmk;
    }
    public String getBsk()
    {
        return bsk;
    }
    public CachePeriod getCachePeriod()
    {
        return cachePeriod;
    }
    public String getCallCenterPhone()
    {
        return callCenterPhone;
    }
    public String getCallCenterText()
    {
        return callCenterText;
    }
    public String getDateFormat()
    {
        return dateFormat;
    }
    /**
     * This returns the field mapped from the "decimalSeperator" key.
     */
    public String getDecimalSeparator()
    {
        return decimalSeperator;
    }
    public String getGroupSeparator()
    {
        return groupSeperator;
    }
    public int getIconListVersion()
    {
        return iconListVersion;
    }
    public String getLogInfo()
    {
        return logInfo;
    }
    public List<String> getLogMailList()
    {
        return logMailList;
    }
    public List<PriceStepRangeList> getPriceStepRangeList()
    {
        return priceStepRangeList;
    }

    public PushNotificationSettingItem getPushNotificationSetting()
    {
        return pushNotificationSetting;
    }
    public Boolean getSendHashOnUserConfig()
    {
        return sendHashOnUserConfig;
    }
    public int getUpdate()
    {
        return update;
    }
    public Boolean getUseStepperOnTimeoutSelection()
    {
        return useStepperOnTimeoutSelection;
    }

    public boolean isIndexLicense()
    {
        return indexLicense;
    }

    public boolean isKd1License()
    {
        return kd1License;
    }

    public boolean isLoginOnStart()
    {
        return loginOnStart;
    }

    public boolean isSendLogToCRM()
    {
        return sendLogToCRM;
    }

    public boolean isShowIntroTour()
    {
        return showIntroTour;
    }

    public boolean isShowOnboarding()
    {
        return showOnboarding;
    }
    //endregion

    //region Setter
    public void setCachePeriod(CachePeriod cachePeriod)
    {
        this.cachePeriod = cachePeriod;
    }
    public void setIconListVersion(int iconListVersion)
    {
        this.iconListVersion = iconListVersion;
    }
    public void setLoginOnStart(boolean loginOnStart)
    {
        this.loginOnStart = loginOnStart;
    }
    public void setPushNotificationSetting(PushNotificationSettingItem pushNotificationSetting)
    {
        this.pushNotificationSetting = pushNotificationSetting;
    }
    //endregion

    public class PriceStepRangeList{
        @SerializedName("SymbolType")
        private String symbolType;
        @SerializedName("PriceRanges")
        private List<PriceRanges> priceRanges;

        public List<PriceRanges> getPriceRanges()
        {
            return priceRanges;
        }

        public String getSymbolType()
        {
            return symbolType;
        }
    }
    /**
     * Holds one upperLimit and priceStep pair read from "UpperLimit" and "PriceStep". Both are
     * doubles and read 0.0 when their key is absent. The list keeps the order the JSON gives.
     */
    public class PriceRanges{
        @SerializedName("UpperLimit")
        private double upperLimit;
        @SerializedName("PriceStep")
        private double priceStep;

        public double getPriceStep()
        {
            return priceStep;
        }

        public double getUpperLimit()
        {
            return upperLimit;
        }
    }
}
