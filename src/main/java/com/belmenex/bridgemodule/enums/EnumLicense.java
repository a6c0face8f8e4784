package com.belmenex.bridgemodule.enums;

/**
 * Data licences, matched by id against the LicenseID of each OPEN entry of the login's licence
 * list.
 */
public enum EnumLicense {
    ME(1),
    IMKBEX(2),
    PD1(3),
    PD1P(4),
    PD2(5),
    PD2P(6),
    VD1(7),
    VD1P(8),
    VD2(9),
    VD2P(10),
    KD1(11),
    AKD(12),
    AKDE(13),
    VAKD(14),
    PRIME(15);

    private final int licenseId;

    EnumLicense(int licenseId) {
        this.licenseId = licenseId;
    }

    public int getLicenseId() {
        return licenseId;
    }
}
