/*
 * Parcelable set of optional video analytics fields. Every string defaults to null and the flag to
 * false, so an instance can be built with no arguments.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsVideoData(
    val videoTitle: String? = null,
    val albumTitle: String? = null,
    val workFlowName: String? = null,
    val isFromRecommended: Boolean = false,
) : Parcelable
