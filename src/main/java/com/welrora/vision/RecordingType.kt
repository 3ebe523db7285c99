package com.welrora.vision

/**
 * What a scanner records while it runs; VIDEO_WITH_AUDIO also needs the microphone permission.
 */
enum class RecordingType {
    NONE,
    VIDEO_ONLY,
    VIDEO_WITH_AUDIO,
}
