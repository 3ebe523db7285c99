/*
 * Serializable request value for one watched span: a start second plus a duration in seconds.
 */
package com.pelvonex.education.data.service.request

import kotlinx.serialization.Serializable

@Serializable
public data class WatchedRange(
    val startTimeInSeconds: Int,
    val durationInSeconds: Int,
)
