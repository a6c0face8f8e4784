/*
 * Immutable data class; equality and hashing use both code and description.
 */
package com.evrozo.mobile.akdlibrary.data.model

data class AkdVolumeCompany(
    val memberCode: String,
    val memberDesc: String
)
