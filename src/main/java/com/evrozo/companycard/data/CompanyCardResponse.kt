/*
 * Gson-mapped model of a company card: each field is filled from the JSON key named in its
 * annotation, so renaming a property keeps the mapping while changing the key breaks it.
 */
package com.evrozo.companycard.data

import com.google.gson.annotations.SerializedName
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardPartItem
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardPositionItem

class CompanyCardResponse {
    @SerializedName("capital")
    var capital: Double = 0.0

    @SerializedName("position")
    var position: CompanyCardPositionItem? = null

    @SerializedName("code")
    var symbol = ""

    @SerializedName("desc")
    var description = ""

    @SerializedName("address")
    var address = ""

    @SerializedName("tel")
    var phoneNo = ""

    @SerializedName("fax")
    var faxNo = ""

    @SerializedName("activityArea")
    var activityArea = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("website")
    var webSite = ""

    @SerializedName("boardOfDirectors")
    var boardOfDirectors = ""

    /**
     * Partner and participation lists start empty, so a response without these keys leaves empty
     * lists rather than null.
     */
    @SerializedName("partner")
    var partners = arrayListOf<CompanyCardPartItem>()

    @SerializedName("participation")
    var participations = arrayListOf<CompanyCardPartItem>()
}
