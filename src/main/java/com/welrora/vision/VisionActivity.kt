/*
 * Hosts a camera scanner view inside a frame layout, built from dependencies, an overlay and a
 * detection area that subclasses supply. On create it first stops on unsupported devices, then
 * builds and attaches the view, then checks permissions. The view is registered as a lifecycle
 * observer only when camera access, and audio access for video with audio, are already granted;
 * otherwise the subclass is asked to request the missing one.
 */
package com.welrora.vision

import android.Manifest
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import com.welrora.analytics.FourthlineAnalytics
import com.welrora.core.isDeviceUnsupported
import com.welrora.vision.internal.Permission
import com.welrora.vision.internal.ScannerView
import com.welrora.vision.internal.VisionDependencies
import com.welrora.vision.internal.VisionEvents

abstract class VisionActivity<SCANNER_STEP, SCANNER_CONFIG> : AppCompatActivity() {

    private val rootContainer: ViewGroup by lazy { FrameLayout(this) }

    lateinit var visionView: ScannerView

    abstract val isDebugEnabled: Boolean

    abstract val isDebugOverlayVisible: Boolean

    abstract val contentDetectionArea: Rect

    abstract val overlayView: View

    abstract val scannerComponents: VisionDependencies

    abstract val recordingType: RecordingType

    abstract fun onUnsupportedDevice()

    abstract fun requestPermission(permission: Permission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This branch returns before setContentView and setupVisionView, so visionView stays
        // uninitialized; that is why onDestroy and getRecognitionToScreenMatrix check
        // isInitialized.
        if (isDeviceUnsupported()) {
            FourthlineAnalytics.analyticsInterface?.trackNew(VisionEvents)
            onUnsupportedDevice()
            finish()
            return
        }
        setContentView(rootContainer)

        setupVisionView()

        // Only the first missing permission is reported and requested per onCreate; with camera
        // missing, audio is not checked in that pass.
        when {
            Manifest.permission.CAMERA.isNotGranted() -> {
                reportPermissionNotGranted(Permission.CAMERA)
                requestPermission(Permission.CAMERA)
            }
            recordingType == RecordingType.VIDEO_WITH_AUDIO && Manifest.permission.RECORD_AUDIO.isNotGranted() -> {
                reportPermissionNotGranted(Permission.RECORD_AUDIO)
                requestPermission(Permission.RECORD_AUDIO)
            }
            else -> {
                visionView.let { lifecycle.addObserver(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is not created when the device is unsupported.
        if (::visionView.isInitialized) visionView.let { lifecycle.removeObserver(it) }
    }

    private fun setupVisionView() {
        val components = scannerComponents
        visionView = ScannerView(
            context = this,
            visionViewModel = components.visionViewModel,
            mediaCodecDataSource = components.mediaCodecDataSource,
            legacyPreviewCalculator = components.legacyPreviewCalculator,
            cameraFocusManager = components.cameraFocusManager
        ).apply {
            setOverlayView(overlayView)
            // The lambda reads contentDetectionArea on each call, so later changes to the property
            // are seen.
            setContentDetectionAreaProvider { contentDetectionArea }
            if (isDebugEnabled) enableDebugView(components.debugConsumer, isDebugOverlayVisible)
            rootContainer.addView(this)
        }
    }

    /**
     * Any result other than PERMISSION_GRANTED, including a denial through app ops, counts as not
     * granted.
     */
    private fun String.isNotGranted() =
        PermissionChecker.checkSelfPermission(this@VisionActivity, this) != PermissionChecker.PERMISSION_GRANTED

    fun getRecognitionToScreenMatrix(): Matrix? {
        // Returns null on an unsupported device or before onCreate has built the view.
        return if (::visionView.isInitialized) visionView.getRecognitionToScreenCoordsMatrixAndTranslation() else null
    }

    private fun reportPermissionNotGranted(permission: Permission) {
        scannerComponents.visionAnalytics.onPermissionNotGranted(permission)
    }
}
