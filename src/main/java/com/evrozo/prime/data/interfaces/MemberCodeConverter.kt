/*
 * Declares a single contract that turns a member code string into a display-name string.
 */
package com.evrozo.prime.data.interfaces

interface MemberCodeConverter {
    fun convertCodeToDisplayName(memberCode: String): String
}
