/*
 * JSON-RPC style envelope that Gson serializes with id, method, params and jsonrpc, where params
 * nests Params and then RequestData.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestMain(
    @SerializedName("id")
    val id: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("params")
    val params: Params,
    @SerializedName("jsonrpc")
    val jsonrpc: String
)
