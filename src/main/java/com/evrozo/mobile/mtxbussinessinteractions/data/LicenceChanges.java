/*
 * Summarises two lists of licences, one activated and one expired, by building a comma-separated
 * name string for each and a flag for whether that string holds a comma. All values are computed
 * once in the constructor and stored in final fields, so the getters only read them; the lists
 * themselves are kept by reference.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.List;

public class LicenceChanges {

    private final String expiredLicenceNameStr;
    private final String activatedLicenceNameStr;

    private final List<LicenseList> activatedLicences;
    private final List<LicenseList> expiredLicences;

    private final boolean multipleLicencesExpired;
    private final boolean multipleLicencesActivated;

    /**
     * Both lists must be non-null, since isEmpty is called on each; an empty list yields an empty
     * name string and a false flag.
     */
    public LicenceChanges(List<LicenseList> activatedLicences, List<LicenseList> expiredLicences) {
        this.activatedLicences = activatedLicences;
        this.expiredLicences = expiredLicences;
        StringBuilder expiredLicenceName = new StringBuilder();

        // The first name is appended alone and every later one gets a ", " prefix, so names A, B
        // and C become "A, B, C" with no trailing separator.
        if (!expiredLicences.isEmpty()) {
            expiredLicenceName.append(expiredLicences.get(0).getName());

            for (int i = 1; i < expiredLicences.size(); i++) {
                expiredLicenceName.append(", ").append(expiredLicences.get(i).getName());
            }
        }

        StringBuilder activatedLicenceName = new StringBuilder();

        if (!activatedLicences.isEmpty()) {
            activatedLicenceName.append(activatedLicences.get(0).getName());

            for (int i = 1; i < activatedLicences.size(); i++) {
                activatedLicenceName.append(", ").append(activatedLicences.get(i).getName());
            }
        }

        this.expiredLicenceNameStr = expiredLicenceName.toString();
        this.activatedLicenceNameStr = activatedLicenceName.toString();

        // The flag comes from the joined text: "A, B" gives true and "A" gives false.
        this.multipleLicencesExpired = expiredLicenceNameStr.contains(",");
        this.multipleLicencesActivated = activatedLicenceNameStr.contains(",");
    }

    public String getActivatedLicenceNameStr() {
        return activatedLicenceNameStr;
    }

    public List<LicenseList> getActivatedLicences() {
        return activatedLicences;
    }

    public String getExpiredLicenceNameStr() {
        return expiredLicenceNameStr;
    }

    public List<LicenseList> getExpiredLicences() {
        return expiredLicences;
    }

    public boolean isMultipleLicencesActivated() {
        return multipleLicencesActivated;
    }

    public boolean isMultipleLicencesExpired() {
        return multipleLicencesExpired;
    }
}
