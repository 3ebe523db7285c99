package com.welrora.vision.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the debug overlay draws: the areas the detectors found in the last frame, in upright image
 * pixels, and lines of text about the scan.
 */
class DebugConsumer {
    private val mutableDetections = MutableStateFlow<List<Quad>>(emptyList())
    private val mutableInfo = MutableStateFlow<List<String>>(emptyList())

    val detections: StateFlow<List<Quad>> = mutableDetections

    val info: StateFlow<List<String>> = mutableInfo

    fun consume(detections: List<Quad>) {
        mutableDetections.value = detections
    }

    fun setInfo(lines: List<String>) {
        mutableInfo.value = lines
    }
}
