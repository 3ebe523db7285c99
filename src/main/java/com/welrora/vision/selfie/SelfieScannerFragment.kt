/*
 * Abstract base fragment that runs the selfie scanner by supplying its own config, detection rect,
 * preview view and error handling to the shared vision machinery. The dependency graph is built
 * lazily the first time component is read. Permission and unknown failures become
 * SelfieScannerError values passed to onError.
 */
package com.welrora.vision.selfie

import android.graphics.Matrix
import android.graphics.Rect
import android.view.View

import com.welrora.vision.RecordingType
import com.welrora.vision.VisionFragment
import com.welrora.vision.internal.CameraConfigFactory
import com.welrora.vision.internal.CameraModule
import com.welrora.vision.internal.ComponentFactory
import com.welrora.vision.internal.DocumentModuleConfig
import com.welrora.vision.internal.Permission
import com.welrora.vision.internal.SelfieModule
import com.welrora.vision.internal.SelfieScannerDataAdapter
import com.welrora.vision.internal.VisionDependencies

public abstract class SelfieScannerFragment :
    VisionFragment<SelfieScannerStep, SelfieScannerConfig>(),
    SelfieScannerDataSource,
    SelfieScannerCallback,
    SelfieScanner {

    /**
     * Auto-capture follows the debug flag from config, not a separate setting.
     */
    override val isAutoCaptureEnabled: Boolean
        get() = config.debugModeEnabled

    override val scanArea: Rect
        get() = contentDetectionRect

    override val previewView: View
        get() = cameraPreviewView

    override val recordingType: RecordingType
        get() = config.recordingType

    /**
     * Built on the first read of component, where requireContext() throws if the fragment is not
     * attached; the result is cached after that.
     */
    private val componentLazy = lazy {
        ComponentFactory
            .builder()
            .documentModule(
                DocumentModuleConfig(
                    context = requireContext(),
                    cameraConfig = CameraConfigFactory.initFrom(config),
                ),
            )
            .cameraModule(CameraModule.selfieCamera())
            .build()
            .selfieBuilder()
            .selfieModule(
                SelfieModule(::config, { this }, ::scannerDataSource, scannerDataSource),
            )
            .build()
    }

    override val component: VisionDependencies
        get() = componentLazy.value

    override val shouldStartAutomatically: Boolean
        get() = true

    override fun handleUnknownError() {
        onError(SelfieScannerError.UNKNOWN)
    }

    override fun handlePermissionError(permission: Permission) {
        when (permission) {
            Permission.CAMERA -> SelfieScannerError.CAMERA_PERMISSION_NOT_GRANTED
            Permission.RECORD_AUDIO -> SelfieScannerError.RECORD_AUDIO_PERMISSION_NOT_GRANTED
        }.let { onError(it) }
    }

    /**
     * Each read builds a new adapter, and the matrix lambda reads imageToScreenMatrix only when it
     * is invoked, not when the adapter is created.
     */
    internal open val scannerDataSource: SelfieScannerDataAdapter
        get() =
            SelfieScannerDataAdapter(
                dataSource = this,
                imageToScreenCoordsMatrix = {
                    // Falls back to the identity matrix while no transform is available.
                    imageToScreenMatrix ?: Matrix()
                },
            )
}
