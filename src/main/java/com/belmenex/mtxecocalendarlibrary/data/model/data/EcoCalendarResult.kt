/*
 * Result body: the parsed rows plus errFlag, errType, errCode and errMsg. The rows list is
 * mutable, so entries can be changed in place.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.data

import com.google.gson.annotations.SerializedName

data class EcoCalendarResult(
        @SerializedName("rows")
        val rows:MutableList<EcoCalendarData>,
        @SerializedName("errFlag")
        val errFlag:Boolean,
        @SerializedName("errType")
        val errType:String,
        @SerializedName("errCode")
        val errCode:String,
        @SerializedName("errMsg")
        val errMsg:String

)
