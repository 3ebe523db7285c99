/*
 * Display state for one row of the details instrument list, made Parcelable by kotlinx.parcelize.
 */
package com.pelvonex.browseview.ui.adapter.detailsinstruments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DetailsListInstrumentItem(
    val legacyInstrumentIds: List<String>,
    val instrumentIds: List<Int>,
    val name: String = "",
    val friendlyName: String = "",
    val nameColorAttr: Int = 0,
    val assetClassName: String? = null,
    val friendlyDescription: String = "",
    val showDescription: Boolean = false,
    val isOnline: Boolean = false,
    val category: String = "",
    val logoUrl: String,
    val opacity: Float,
    val addToGroupIcon: Int,
    val analyticsParameters: MutableMap<String, @RawValue Any> = mutableMapOf()
) : Parcelable
