/*
 * Keeps the camera focused on the scanner's detection area. setup records the preview's on-screen
 * rectangle and the provider gives the area in the same screen coordinates; start launches one
 * loop that focuses at once and then every FOCUS_INTERVAL_MS until stop cancels it. sensorRegion
 * converts the area to sensor pixels for Camera2Controller.focusOn.
 */
package com.welrora.vision.internal

import android.graphics.Rect
import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the camera focused on the detection area: while scanning, it maps the area from the
 * screen onto the sensor and triggers a focus there every few seconds.
 */
class CameraFocusManager internal constructor(
    private val camera: Camera2Controller,
    private val context: CoroutineContext,
) {
    private var containerRect = Rect()
    private var previewHolderRect = Rect()
    /**
     * Reads containerRect when called, so after setup it yields the rect passed there.
     */
    private var contentDetectionAreaProvider: () -> Rect = { containerRect }
    private var job: Job? = null

    fun setup(containerRect: Rect, previewHolderRect: Rect) {
        this.containerRect = containerRect
        this.previewHolderRect = previewHolderRect
    }

    fun setContentDetectionAreaProvider(provider: () -> Rect) {
        contentDetectionAreaProvider = provider
    }

    fun start() {
        // A second start while the loop runs is ignored.
        if (job != null) return
        job = CoroutineScope(context).launch {
            while (isActive) {
                focus()
                delay(FOCUS_INTERVAL_MS)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Focuses on the detection area; does nothing before the preview has been laid out.
     */
    fun focus() {
        val region = sensorRegion() ?: return
        camera.focusOn(region)
    }

    internal fun sensorRegion(): Rect? {
        val sensor = camera.sensorArea ?: return null
        // Without a laid-out preview the fractions below would divide by a zero width or height.
        if (previewHolderRect.isEmpty) return null
        val area = RectF(contentDetectionAreaProvider())
        // Screen to fractions of the upright preview, then turned back to the sensor's orientation.
        val upright = RectF(
            (area.left - previewHolderRect.left) / previewHolderRect.width(),
            (area.top - previewHolderRect.top) / previewHolderRect.height(),
            (area.right - previewHolderRect.left) / previewHolderRect.width(),
            (area.bottom - previewHolderRect.top) / previewHolderRect.height(),
        )
        // Example: preview (0,0,1000,2000) and area (100,500,900,1500) give upright
        // (0.1,0.25,0.9,0.75); at 90 degrees that becomes (0.25,0.1,0.75,0.9), and on a 4000x3000
        // sensor Rect(1000,300,3000,2700).
        val (left, top, right, bottom) = when (camera.rotationDegrees) {
            90 -> listOf(upright.top, 1 - upright.right, upright.bottom, 1 - upright.left)
            180 -> listOf(1 - upright.right, 1 - upright.bottom, 1 - upright.left, 1 - upright.top)
            270 -> listOf(1 - upright.bottom, upright.left, 1 - upright.top, upright.right)
            else -> listOf(upright.left, upright.top, upright.right, upright.bottom)
        }
        val region = Rect(
            (left.coerceIn(0f, 1f) * sensor.width()).toInt(),
            (top.coerceIn(0f, 1f) * sensor.height()).toInt(),
            (right.coerceIn(0f, 1f) * sensor.width()).toInt(),
            (bottom.coerceIn(0f, 1f) * sensor.height()).toInt(),
        )
        // Parts of the area outside the preview are clamped, so an area lying wholly outside gives
        // an empty region and no focus.
        return if (region.isEmpty) null else region
    }

    private companion object {
        const val FOCUS_INTERVAL_MS = 3000L
    }
}
