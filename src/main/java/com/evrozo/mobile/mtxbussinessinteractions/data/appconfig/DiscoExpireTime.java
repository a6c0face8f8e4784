/*
 * Records an expiry timestamp together with a configUrl string and a versionCode, and reports
 * whether that expiry still lies in the future.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class DiscoExpireTime
{
    @SerializedName("expireTime")
    private long expireTime;
    @SerializedName("configUrl")
    private String configUrl;
    @SerializedName("versionCode")
    private int versionCode;

    public String getConfigUrl()
    {
        return configUrl;
    }

    public long getExpireTime()
    {
        return expireTime;
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    /**
     * This compares expireTime with the current epoch milliseconds using a strict greater-than. An
     * expireTime exactly equal to now is invalid, and the default of 0 is invalid at any present
     * time.
     */
    public boolean isValid()
    {
        return getExpireTime() > Calendar.getInstance().getTimeInMillis();
    }

    public void setConfigUrl(String configUrl)
    {
        this.configUrl = configUrl;
    }

    public void setExpireTime(long expireTime)
    {
        this.expireTime = expireTime;
    }

    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }
}
