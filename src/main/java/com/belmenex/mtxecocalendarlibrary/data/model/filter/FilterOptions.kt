/*
 * Bundles importance levels, country codes and an optional sort order into one Parcelable filter
 * value.
 */
package com.belmenex.mtxecocalendarlibrary.data.model.filter

import android.os.Parcelable
import com.belmenex.mtxecocalendarlibrary.data.enums.MECImportanceEnum
import com.belmenex.mtxecocalendarlibrary.data.enums.MECSortEnum
import kotlinx.android.parcel.Parcelize

@Parcelize
class FilterOptions(
    val importanceList: List<MECImportanceEnum>,
    val countries: List<String>,
    val mecSortEnum: MECSortEnum?
) : Parcelable
