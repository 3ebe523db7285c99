package com.welrora.vision.internal

import android.util.Size
import android.view.Surface
import com.welrora.core.internal.Try
import com.welrora.vision.RecordingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Connects the camera preview to the scan: starts the camera on the preview's surfaces, feeds the
 * analysed frames to the scanner, and passes on the host's events. The scan itself starts when
 * the host says so, or by itself when the camera config asks for it.
 */
class VisionViewModel internal constructor(
    private val cameraSession: CameraSession,
    private val frames: StepsConfig,
    private val visionInfo: VisionInfo,
    private val scannerController: ScannerController,
    private val cameraFocusManager: CameraFocusManager,
    private val cameraConfig: CameraConfigFactory,
) {
    private var scope = newScope()
    private var framesJob: Job? = null
    private var cameraRunning = false

    /**
     * Called when the camera cannot be started.
     */
    var onCameraError: (() -> Unit)? = null

    /**
     * The recorder the preview records for; none when the scan records nothing.
     */
    val mediaRecorderManager: VideoRecorder?
        get() = scannerController.recorder.takeUnless { cameraConfig.recordingType == RecordingType.NONE }

    /**
     * The size the preview's surface must have for the camera to stream to it.
     */
    val previewSize: Size
        get() = visionInfo.previewSize

    fun onSurfacesReady(preview: Surface, recorder: Surface?) {
        val surfaces = listOfNotNull(preview, frames.surface, recorder.takeUnless { mediaRecorderManager == null })
        scope.launch {
            val started = cameraSession.start(surfaces)
            if (started?.isSuccess != true) {
                onCameraError?.invoke()
                return@launch
            }
            cameraRunning = true
            framesJob = launch {
                frames.frames.collect { image -> image.use { scannerController.process(it) } }
            }
            cameraFocusManager.start()
            if (cameraConfig.shouldStartAutomatically || startRequested) start()
        }
    }

    fun onSurfacesDestroyed() = stop()

    /** A start asked for before the camera ran: the scanner starts once it runs. */
    private var startRequested = false

    fun start() {
        startRequested = !cameraRunning
        if (cameraRunning) scannerController.start()
    }

    fun stop() {
        val stopping = scope
        scope = newScope()
        cameraRunning = false
        cameraFocusManager.stop()
        framesJob?.cancel()
        framesJob = null
        CoroutineScope(Dispatchers.Main.immediate).launch {
            scannerController.stop()
            stopping.cancel()
        }
        cameraSession.stop()
    }

    fun resetScanner() {
        scope.launch {
            scannerController.reset()
            if (cameraRunning) scannerController.start()
        }
    }

    fun takeSnapshot() = scannerController.takeSnapshot()

    fun moveToNextStep() = scannerController.moveToNextStep()

    fun resetCurrentStep() = scannerController.resetCurrentStep()

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
