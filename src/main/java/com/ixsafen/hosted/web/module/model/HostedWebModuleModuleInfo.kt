/*
 * Parcelable value grouping a URL, a type string and studio module info, so the three travel
 * together through Android parcels.
 */
package com.ixsafen.hosted.web.module.model

import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.parcelize.Parcelize

@Parcelize
@InternalIxsafenApi
internal data class HostedWebModuleModuleInfo(
    val url: String,
    val type: String,
    val studioInfo: StudioModuleInfo,
) : Parcelable
