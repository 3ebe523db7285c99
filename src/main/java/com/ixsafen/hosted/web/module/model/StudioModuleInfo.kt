package com.ixsafen.hosted.web.module.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ties a hosted web module to the workflow run and task it serves.
 */
@Parcelize
internal data class StudioModuleInfo(
    val runId: String,
    val studioTaskId: String,
    val module: String,
) : Parcelable
