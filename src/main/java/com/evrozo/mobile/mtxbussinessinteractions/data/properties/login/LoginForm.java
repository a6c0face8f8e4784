/*
 * Holds one saved login entry: a remember-me flag, user name, account number and password. Gson
 * maps these to the JSON names in the SerializedName annotations. Every constructor ends in the
 * four-argument one, and the no-argument form passes false and empty strings.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.google.gson.annotations.SerializedName;

public class LoginForm {

    /**
     * These initializers match the defaults the no-argument constructor passes. Gson uses that
     * constructor when one exists, so JSON that leaves a field out still yields false or an empty
     * string for it.
     */
    @SerializedName("rememberMe")
    private boolean rememberMe = false;

    @SerializedName("userName")
    private String userName = "";

    @SerializedName("accountNo")
    private String accountNo = "";

    @SerializedName("password")
    private String password = "";

    public LoginForm() {
        this(false, "");
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRememberMe() {
        return this.rememberMe;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves account number and password empty, so an entry built this way holds only the flag and
     * the user name.
     */
    public LoginForm(boolean rememberMe, String userName) {
        this(rememberMe, userName, "", "");
    }

    public LoginForm(boolean rememberMe, String userName, String accountNo, String password) {
        this.rememberMe = rememberMe;
        this.userName = userName;
        this.accountNo = accountNo;
        this.password = password;
    }
}
