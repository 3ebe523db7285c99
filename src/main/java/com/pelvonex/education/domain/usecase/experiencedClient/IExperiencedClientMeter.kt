/*
 * Tracks watched parts of a movie: call start, later stop, then read watchedRanges.
 */
package com.pelvonex.education.domain.usecase.experiencedClient

import com.pelvonex.education.domain.model.WatchedRange

interface IExperiencedClientMeter {
    fun start(currentPosition: () -> Int, isPlaying: () -> Boolean)
    fun stop()
    val watchedRanges: List<WatchedRange>
}
