/*
 * Pairs a user name with a long expiry value, read by Gson from the keys userName and expireTime
 * or set directly; an absent key leaves null or 0 respectively.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

public class UserConfigExpireTime {

    @SerializedName("userName")
    private String userName;

    @SerializedName("expireTime")
    private long expireTime;

    public long getExpireTime()
    {
        return expireTime;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
