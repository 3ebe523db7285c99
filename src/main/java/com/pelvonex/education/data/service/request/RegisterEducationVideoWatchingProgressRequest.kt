/*
 * Serializable payload of person, tgt, video and watched ranges; WatchedRange must also be
 * serializable to compile.
 */
package com.pelvonex.education.data.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class RegisterEducationVideoWatchingProgressRequest(
    val personId: String,
    val tgt: String,
    val videoId: String,
    val watchedRanges: List<WatchedRange>
)
