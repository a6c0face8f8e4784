/*
 * Defines two constants, Index and Sector; Kotlin allows the trailing comma after Sector.
 */
package com.evrozo.prime.data.enums

enum class ResearchReportEnum {
    Index,
    Sector,
}
