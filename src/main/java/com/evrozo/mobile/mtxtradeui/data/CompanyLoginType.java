/*
 * Pairs each login-type constant with an integer code. An explicit switch converts a code back to
 * its constant, rather than a search over values().
 */
package com.evrozo.mobile.mtxtradeui.data;

public enum CompanyLoginType {
    LOGINTYPESTANDART(0),
    LOGINTYPEGARANTI(1),
    LOGINTYPEDENIZ(2),
    LOGINTYPEING(3),
    LOGINTYPEINGNATIVE(4),

    LOGINTYPETEB(6),
    LOGINTYPEHALK(7),
    LOGINTYPEHSBC(8);

    private final int loginType;

    CompanyLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Codes 0 to 4 and 6 to 8 map to constants. Any other int, such as 5 or -1, returns null
     * instead of throwing, so callers must check the result for null.
     */
    public static CompanyLoginType getCompanyLoginTypeEnum(int loginType) {
        switch (loginType) {
            case 0:
                return LOGINTYPESTANDART;
            case 1:
                return LOGINTYPEGARANTI;
            case 2:
                return LOGINTYPEDENIZ;
            case 3:
                return LOGINTYPEING;
            case 4:
                return LOGINTYPEINGNATIVE;

            case 6:
                return LOGINTYPETEB;
            case 7:
                return LOGINTYPEHALK;
            case 8:
                return LOGINTYPEHSBC;
            default:
                return null;
        }
    }

    public int getLoginType() {
        return loginType;
    }
}
