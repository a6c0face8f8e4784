/*
 * Top-level response: the id and the result body, each matched by its Gson key name.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.data

import com.google.gson.annotations.SerializedName

data class EcoCalendarMain(
        @SerializedName("id")
        val id:Int,
        @SerializedName("result")
        val result:EcoCalendarResult
)
