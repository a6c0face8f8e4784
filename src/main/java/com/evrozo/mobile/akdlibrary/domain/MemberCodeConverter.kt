/*
 * Single-method interface mapping a member code string to a display name.
 */
package com.evrozo.mobile.akdlibrary.domain

interface MemberCodeConverter {
    fun convertCodeToDisplayName(memberCode: String): String
}
