/*
 * Wraps RequestData under the JSON key requestData, forming the params object of RequestMain.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.request

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("requestData")
    val requestData: RequestData
)
