package com.welrora.vision.internal

import android.os.SystemClock

/**
 * Marks when the recording started and when each step ended, in milliseconds since the recording
 * started, so the video can later be trimmed to the part that matters.
 */
class VideoIntervalTimer {
    private var startedAt: Long = -1

    private val marks = mutableListOf<Long>()

    val isRunning: Boolean
        get() = startedAt >= 0

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        marks.clear()
    }

    fun stop() {
        startedAt = -1
    }

    /**
     * Milliseconds since start, or 0 while not running.
     */
    fun elapsed(): Long = if (isRunning) SystemClock.elapsedRealtime() - startedAt else 0

    fun mark() {
        if (isRunning) marks += elapsed()
    }

    /**
     * The elapsed times of the marks set since start, oldest first.
     */
    fun marks(): List<Long> = marks.toList()
}
