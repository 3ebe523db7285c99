/*
 * Drives one camera2 device for the scanners. start opens the device once, then creates a capture
 * session on the given surfaces and keeps a repeating record request with continuous video
 * autofocus; focusOn reuses that request builder and session, so it does nothing until start has
 * finished. close releases session, request and device, after which start opens the camera again.
 * open and createSession turn the camera2 callbacks into suspending calls, and
 * Camera2ImageProducer wraps the controller as a CameraSession that reports start failures as a
 * failed Try.
 */
package com.welrora.vision.internal

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.view.Surface
import com.welrora.core.internal.Try
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Drives one camera through camera2: opens it, streams to the given surfaces with continuous
 * autofocus, and focuses on a region when asked. All camera callbacks run on the handler's thread.
 */
class Camera2Controller internal constructor(
    private val cameraManager: CameraManager,
    private val handler: Handler,
    private val cameraInfoProvider: CameraInfoProvider,
) {
    /**
     * Kept open across start calls; only close clears it.
     */
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var request: CaptureRequest.Builder? = null

    /**
     * Read from the camera characteristics on each access; null when the camera reports no active
     * array size.
     */
    val sensorArea: android.graphics.Rect?
        get() = cameraManager.getCameraCharacteristics(cameraInfoProvider.cameraId)
            .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)

    val rotationDegrees: Int
        get() = cameraInfoProvider.rotationDegrees

    /**
     * Opens the camera if needed and streams to every surface until [close].
     */
    suspend fun start(surfaces: List<Surface>) {
        // A device from an earlier start is reused; only the first start, or one after close,
        // waits for the camera to open.
        val camera = device ?: open().also { device = it }
        val captureSession = createSession(camera, surfaces)
        session = captureSession
        request = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
            surfaces.forEach { addTarget(it) }
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
        }
        captureSession.setRepeatingRequest(checkNotNull(request).build(), null, handler)
    }

    /**
     * Meters and focuses on region, given in sensor pixels, then goes back to continuous focus.
     */
    fun focusOn(region: android.graphics.Rect) {
        val builder = request ?: return
        val captureSession = session ?: return
        // Focus and exposure both meter on the region, weighted just below the maximum.
        val metering = arrayOf(MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX - 1))
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, metering)
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, metering)
        // The cancel trigger goes in one single capture; the repeating request below is rebuilt
        // with an idle trigger so it is not resent on every frame, while the regions stay set on
        // the builder for later requests.
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
        captureSession.capture(builder.build(), null, handler)
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
        captureSession.setRepeatingRequest(builder.build(), null, handler)
    }

    fun close() {
        // The session is closed before its device.
        session?.close()
        session = null
        request = null
        device?.close()
        device = null
    }

    // The scanners ask for the camera permission before the camera is started.
    @SuppressLint("MissingPermission")
    private suspend fun open(): CameraDevice = suspendCancellableCoroutine { continuation ->
        cameraManager.openCamera(cameraInfoProvider.cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // If the caller was cancelled while opening, the device is closed at once so it is
                // not left open.
                if (continuation.isActive) continuation.resume(camera) else camera.close()
            }

            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                // A disconnect or error after the camera has opened finds the continuation already
                // resumed, so it only closes the device.
                if (continuation.isActive) continuation.resumeWithException(IllegalStateException("Camera disconnected"))
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                if (continuation.isActive) continuation.resumeWithException(IllegalStateException("Camera error $error"))
            }
        }, handler)
    }

    @Suppress("DEPRECATION")
    private suspend fun createSession(camera: CameraDevice, surfaces: List<Surface>): CameraCaptureSession =
        suspendCancellableCoroutine { continuation ->
            camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) = continuation.resume(session)

                override fun onConfigureFailed(session: CameraCaptureSession) =
                    continuation.resumeWithException(IllegalStateException("Camera session not configured"))
            }, handler)
        }
}

/**
 * The camera as the view model sees it: started on the view's surfaces, stopped when the view
 * goes away.
 */
internal class Camera2ImageProducer(private val camera2: Camera2Controller) : CameraSession {
    @Suppress("UNCHECKED_CAST")
    override suspend fun start(list: List<Surface>): Try<Unit> = try {
        camera2.start(list)
        Try.success(Unit) as Try<Unit>
    } catch (e: CancellationException) {
        // Rethrown so cancellation of the caller still cancels the coroutine instead of becoming a
        // failed Try.
        throw e
    } catch (e: Exception) {
        Try.failure(e) as Try<Unit>
    }

    override fun stop() = camera2.close()
}
