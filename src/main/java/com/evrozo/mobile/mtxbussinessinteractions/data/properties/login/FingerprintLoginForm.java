/*
 * Holds one saved biometric-login entry: a flag plus user name, account number and password. Gson
 * maps these fields to the JSON names given in the SerializedName annotations. Every constructor
 * chains down to the four-argument one, and the shorter forms fill the strings they omit with
 * empty strings.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.google.gson.annotations.SerializedName;

public class FingerprintLoginForm {

    /**
     * The JSON name is biometricLogin, but isRememberMe and setRememberMe read and write this
     * field. Renaming the annotation would change the stored JSON, and entries saved under the old
     * name would no longer load this flag.
     */
    @SerializedName("biometricLogin")
    private boolean biometricLogin;

    @SerializedName("userName")
    private String userName;

    @SerializedName("accountNo")
    private String accountNo;

    @SerializedName("password")
    private String password;

    /**
     * Passes false and an empty user name to the two-argument constructor, which in turn passes
     * empty account number and password strings.
     */
    public FingerprintLoginForm() {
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
        return this.biometricLogin;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRememberMe(boolean rememberMe) {
        this.biometricLogin = rememberMe;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public FingerprintLoginForm(boolean rememberMe, String userName) {
        this(rememberMe, userName, "", "");
    }

    public FingerprintLoginForm(boolean rememberMe, String userName, String accountNo, String password) {
        this.biometricLogin = rememberMe;
        this.userName = userName;
        this.accountNo = accountNo;
        this.password = password;
    }
}
