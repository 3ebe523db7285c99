/*
 * Turns once-a-second samples of a player's position and playing state into whole-second watched
 * ranges. start runs a Timer that feeds each sample to onPlaybackTick. That method grows the open
 * range while playback advances by at most 1.5 s per tick, and closes it through flushRange on
 * pause, a backward seek or a larger jump. stop must come after start and flushes the last open
 * range.
 */
package com.pelvonex.education.domain.usecase.experiencedClient

import com.pelvonex.education.domain.model.WatchedRange
import com.pelvonex.monitoring.logger.ILogger

import java.util.Collections
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExperiencedClientMeter @Inject constructor(private val logger: ILogger) : IExperiencedClientMeter {

    companion object {
        private val POLL_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1)
    }

    private lateinit var timer: Timer
    /**
     * The timer thread appends to this list while other threads read it through the interface, so
     * it is a synchronized list. Nothing here clears it, so ranges build up across start/stop
     * cycles.
     */
    override val watchedRanges: MutableList<WatchedRange> = Collections.synchronizedList(LinkedList())

    /**
     * Positions are in milliseconds. A rangeStart of -1 means no range is open, and a
     * currentPosition of -1 means nothing has been sampled since the last pause.
     */
    private var rangeStart = -1
    private var currentPosition = -1
    private var lastPosition = -1

    private fun flushRange() {
        // A range starting within the first 1.5 s is counted from the beginning.
        if (rangeStart < 1500) {
            rangeStart = 0
        }
        // The duration is truncated to whole seconds, so a range under 1 s is dropped. For
        // example, a start of 1200 becomes 0, and a current position of 6800 gives a 6 s range
        // from 0.
        val duration = TimeUnit.MILLISECONDS.toSeconds((currentPosition - rangeStart).toLong()).toInt()
        if (duration > 0) {
            watchedRanges.add(
                WatchedRange(
                    start = TimeUnit.MILLISECONDS.toSeconds(rangeStart.toLong()).toInt(),
                    duration = duration
                )
            )
        }
    }

    /**
     * Sampling runs on the Timer's own thread, first at once and then every second, so both
     * lambdas are called off the caller's thread.
     */
    override fun start(currentPosition: () -> Int, isPlaying: () -> Boolean) {

        timer = Timer()
        timer.schedule(object : TimerTask() {

            override fun run() {
                onPlaybackTick(isPlaying(), currentPosition())
            }
        }, 0, POLL_INTERVAL_MS)
    }

    @Synchronized
    fun onPlaybackTick(isPlaying: Boolean, newCurrentPosition: Int) {

        // Check if this tick is part of a forward playback.
        if (!isPlaying) {
            if (rangeStart >= 0) {
                // We've just finished a forward playback.
                flushRange()
                rangeStart = -1
                lastPosition = currentPosition
                currentPosition = -1
            }
        } else {
            // Check for a discontinuity (e.g. seek).
            when {
                newCurrentPosition < currentPosition -> {
                    flushRange()
                    rangeStart = newCurrentPosition
                    currentPosition = newCurrentPosition
                    lastPosition = newCurrentPosition
                }
                // A forward jump over 1.5 s counts as a seek. Right after a pause currentPosition
                // is -1, so resuming at 40000 lands here, but flushRange then adds nothing because
                // toSeconds(-1 - 0) is 0.
                newCurrentPosition - currentPosition > 1500 -> {
                    flushRange()
                    rangeStart = newCurrentPosition
                    currentPosition = newCurrentPosition
                    lastPosition = newCurrentPosition
                }
                newCurrentPosition >= currentPosition -> {
                    currentPosition = newCurrentPosition
                    lastPosition = newCurrentPosition
                    if (rangeStart == -1) {
                        // This is the start of a new forward playback.
                        rangeStart = newCurrentPosition
                    }
                }
                else -> {
                    logger.logFatalException(IllegalArgumentException(
                        """Should never happen; start: $rangeStart, current: 
                    $currentPosition, new current: $newCurrentPosition"""
                    )
                    )
                }
            }

        }

    }

    @Synchronized
    override fun stop() {
        timer.cancel()
        // Closes the open range as if playback had paused at the last sampled position.
        onPlaybackTick(false, currentPosition)
    }
}
