/*
 * Describes one calendar row as Gson reads it from the service JSON. Each SerializedName maps a
 * short wire key to its property; indCntry and indCntryDesc are the keys whose property names
 * differ from them. isExpandable has no annotation, so Gson matches it by its own field name. It
 * is the only var here, so its value can be changed after parsing.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.data

import com.google.gson.annotations.SerializedName

data class EcoCalendarData(
        @SerializedName("valID")
        val valID:Int,
        @SerializedName("indID")
        val indID:Int,
        @SerializedName("valDStr")
        val valDStr:String,
        @SerializedName("valTStr")
        val valTStr:String,
        @SerializedName("valPer")
        val valPer:String,
        @SerializedName("valAct")
        val valAct:String,
        @SerializedName("valCons")
        val valCons:String,
        @SerializedName("valPrev")
        val valPrev:String,
        @SerializedName("valRev")
        val valRev:Boolean,
        @SerializedName("valCom")
        val valCom:String,
        @SerializedName("indName")
        val indName:String,
        @SerializedName("indDesc")
        val indDesc:String,
        @SerializedName("indCntry")
        val indCountry:String,
        @SerializedName("indCntryDesc")
        val indCountryDesc:String,
        @SerializedName("indPri")
        val indPri:Int,
        var isExpandable:Boolean
)
