/*
 * Stacks the camera preview, the host's overlay and an optional debug overlay as children of one
 * FrameLayout, and drives the camera from lifecycle callbacks. On each size change the legacy
 * preview calculator is set up for the new size, the focus manager gets the view bounds and the
 * preview holder rectangle, and any preview is placed at that rectangle through its size and
 * margins. onResume adds a new preview at child index 0 so it stays beneath the other children,
 * and onPause stops the view model and removes the preview. The debug overlay redraws on each
 * emission from the debug consumer and maps boxes with the calculator's matrix.
 */
package com.welrora.vision.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The View-based scanner for activities and fragments: the camera preview fitted to this view,
 * the host's overlay above it and, in debug mode, the detections above both. It follows its
 * lifecycle owner: the camera runs while resumed.
 */
@SuppressLint("ViewConstructor")
class ScannerView internal constructor(
    context: Context,
    private val visionViewModel: VisionViewModel,
    private val mediaCodecDataSource: MediaCodecDataSource,
    private val legacyPreviewCalculator: LegacyPreviewCalculator,
    private val cameraFocusManager: CameraFocusManager,
) : FrameLayout(context), DefaultLifecycleObserver {
    /**
     * Set only between onResume and onPause, and null otherwise; onSizeChanged lays it out only
     * when present.
     */
    private var previewView: CameraPreviewView? = null
    private var overlayView: View? = null
    private var debugView: DebugOverlayView? = null
    /**
     * Until a provider is set, the debug overlay outlines an empty Rect.
     */
    private var contentDetectionAreaProvider: () -> Rect = { Rect() }

    /**
     * A second call removes the earlier overlay first. The new view is added last and so drawn on
     * top, which is why the debug view is brought forward again afterwards.
     */
    fun setOverlayView(view: View) {
        overlayView?.let { removeView(it) }
        overlayView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        debugView?.bringToFront()
    }

    /**
     * One provider feeds both the debug outline and the focus manager, so both work from the same
     * area.
     */
    fun setContentDetectionAreaProvider(provider: () -> Rect) {
        contentDetectionAreaProvider = provider
        cameraFocusManager.setContentDetectionAreaProvider(provider)
    }

    /**
     * The debug view is created once. Later calls only change its visibility, and the consumer
     * passed to a later call is ignored.
     */
    fun enableDebugView(debugConsumer: DebugConsumer, isVisible: Boolean) {
        val view = debugView ?: DebugOverlayView(context, debugConsumer).also {
            debugView = it
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        view.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Maps analysed image pixels onto this view.
     */
    fun getRecognitionToScreenCoordsMatrixAndTranslation(): Matrix = legacyPreviewCalculator.recognitionToScreenCoordsMatrix

    /**
     * The calculator is set up before previewHolderRect is read for the focus manager and for the
     * preview's layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        legacyPreviewCalculator.setupTransformations(w, h)
        cameraFocusManager.setup(Rect(0, 0, w, h), legacyPreviewCalculator.previewHolderRect)
        previewView?.let { layoutPreview(it) }
    }

    /**
     * Each resume builds a new preview. The view model is held only weakly as its listener, and
     * the view model's recorder, if any, is given the preview.
     */
    override fun onResume(owner: LifecycleOwner) {
        val preview = CameraPreviewView(context, mediaCodecDataSource).also {
            it.setListener(WeakReference(visionViewModel))
            visionViewModel.mediaRecorderManager?.setVideoRecorder(it)
        }
        previewView = preview
        // Index 0 keeps the preview under the overlay and the debug view. The 0 by 0 size is
        // replaced at once by layoutPreview.
        addView(preview, 0, LayoutParams(0, 0))
        layoutPreview(preview)
    }

    /**
     * The recorder is cleared so it no longer points at the preview that is about to be removed.
     */
    override fun onPause(owner: LifecycleOwner) {
        visionViewModel.stop()
        visionViewModel.mediaRecorderManager?.setVideoRecorder(null)
        previewView?.let { removeView(it) }
        previewView = null
    }

    /**
     * Sizes the preview to the holder rectangle and offsets it with margins. For example, a holder
     * of (0, -120, 1080, 2040) gives a 1080 by 2160 preview with a top margin of -120, cropped by
     * this view.
     */
    private fun layoutPreview(preview: View) {
        val holder = legacyPreviewCalculator.previewHolderRect
        preview.layoutParams = LayoutParams(holder.width(), holder.height()).apply {
            leftMargin = holder.left
            topMargin = holder.top
        }
    }

    /**
     * Draws the detection area and the detected boxes, and the scan's state as text.
     */
    private inner class DebugOverlayView(context: Context, private val debugConsumer: DebugConsumer) : View(context) {
        /**
         * Stroke style outlines the rectangles. The text size applies to the info lines.
         */
        private val paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            textSize = 36f
        }
        /**
         * Running only while attached; it is cancelled on detach.
         */
        private var job: Job? = null

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The combined flow emits when either source changes. Each emission only invalidates,
            // and onDraw reads the current values.
            job = CoroutineScope(Dispatchers.Main.immediate).launch {
                debugConsumer.detections.combine(debugConsumer.info) { _, _ -> }.collect { invalidate() }
            }
        }

        override fun onDetachedFromWindow() {
            job?.cancel()
            super.onDetachedFromWindow()
        }

        override fun onDraw(canvas: Canvas) {
            paint.color = Color.YELLOW
            canvas.drawRect(contentDetectionAreaProvider(), paint)
            paint.color = Color.GREEN
            // The matrix is read on every draw, so it follows the latest setupTransformations.
            val matrix = getRecognitionToScreenCoordsMatrixAndTranslation()
            debugConsumer.detections.value.forEach { quad ->
                canvas.drawRect(RectF(quad.toRect()).also { matrix.mapRect(it) }, paint)
            }
            paint.color = Color.WHITE
            debugConsumer.info.value.forEachIndexed { i, line -> canvas.drawText(line, 16f, 48f + i * 44f, paint) }
        }
    }
}
