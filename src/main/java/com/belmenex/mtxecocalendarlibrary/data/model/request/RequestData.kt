/*
 * Holds the request body: a date range, source language, application ID, authorization token, and
 * the old-format and test flags.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these under the capitalized keys; the dates stay plain strings in whatever format
 * the caller gives.
 */
data class RequestData(
    @SerializedName("BegDt")
    val begDt: String,
    @SerializedName("EndDt")
    val endDt: String,
    @SerializedName("SrcLang")
    val srcLang: String,
    @SerializedName("ApplicationID")
    val applicationID: String,
    @SerializedName("AuthorizationToken")
    val authorizationToken: String,
    @SerializedName("OldFormat")
    val oldFormat: Boolean,
    @SerializedName("IsTest")
    val isTest: Boolean
)
