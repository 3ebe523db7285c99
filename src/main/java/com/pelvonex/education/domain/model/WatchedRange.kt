package com.pelvonex.education.domain.model

/**
 * A stretch of forward playback in whole seconds, from start for duration seconds.
 */
data class WatchedRange(
    val start: Int,
    val duration: Int,
)
