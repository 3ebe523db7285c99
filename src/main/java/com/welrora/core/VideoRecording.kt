package com.welrora.core

import java.net.URI

/**
 * How long a scanner records; only the SDK's standard length is offered.
 */
enum class VideoDuration {
    DEFAULT,
}

/**
 * A video recorded during a scan, with where it is stored.
 */
data class VideoRecording(
    val uri: URI,
    val duration: VideoDuration,
)
