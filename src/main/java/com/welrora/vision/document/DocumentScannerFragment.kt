/*
 * Builds the document-scanning vision component lazily and gives it the fragment's camera preview,
 * detection area, recording type and an image-to-screen matrix source. The component comes from a
 * two-stage builder: first a base component with document and camera modules, then a document
 * builder given callbacks that read config, this fragment and the scanner data source. Permission
 * errors and unknown errors are mapped to DocumentScannerError values and passed to onError.
 */
package com.welrora.vision.document

import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import com.welrora.vision.RecordingType
import com.welrora.vision.VisionFragment
import com.welrora.vision.internal.CameraConfigFactory
import com.welrora.vision.internal.CameraModule
import com.welrora.vision.internal.ComponentFactory
import com.welrora.vision.internal.DocumentModuleCallbacks
import com.welrora.vision.internal.DocumentModuleConfig
import com.welrora.vision.internal.MatrixTransformDataSource
import com.welrora.vision.internal.Permission
import com.welrora.vision.internal.ScannerDataSource
import com.welrora.vision.internal.VisionComponent

/**
 * A document scanner fragment that can be used to scan a document.
 *
 * The actual UI for the scanner should be implemented in a subclass.
 */
abstract class DocumentScannerFragment :
    VisionFragment<DocumentScannerStep, DocumentScannerConfig>(),
    DocumentScannerDataSource, DocumentScannerCallback,
    DocumentScanner {

    /**
     * Built on first access, so the fragment must already be attached, because requireContext
     * throws otherwise. The camera config is fixed from config and shouldStartAutomatically as
     * they stand at that moment.
     */
    override val component: VisionComponent by lazy {
        // The callbacks get two sources: a getter reference, which yields a fresh data source on
        // each call, and one instance created once at build time.
        ComponentFactory
            .builder()
            .documentModule(
                DocumentModuleConfig(
                    requireContext(),
                    CameraConfigFactory.initFrom(config, shouldStartAutomatically)
                )
            )
            .cameraModule(CameraModule.documentCamera())
            .build()
            .documentBuilder()
            .documentModule(
                DocumentModuleCallbacks(
                    this::config,
                    { this },
                    (this::scannerDataSource)::get,
                    scannerDataSource
                )
            )
            .build()
    }

    /**
     * Creates a new data source that sends the transformation matrix to the scanner on each access.
     */
    internal open val scannerDataSource: ScannerDataSource
        get() = MatrixTransformDataSource(this) {
            // With no matrix yet, a new Matrix, which is the identity, is sent, so image
            // coordinates pass through unchanged.
            imageToScreenMatrix ?: Matrix()
        }

    override val scanArea: Rect
        get() = detectionArea

    override val previewView: View
        get() = cameraPreviewView

    override val recordingType: RecordingType
        get() = config.recordingType

    private var permissionGranted = false

    /**
     * Automatic capture follows only the debug mode flag.
     */
    override val isAutoCaptureEnabled: Boolean
        get() = config.debugModeEnabled

    fun isScanning() = permissionGranted

    override fun handlePermissionError(permission: Permission) {
        // The when is an expression, so it must cover every Permission constant. Adding a constant
        // fails compilation until it is mapped here.
        onError(
            when (permission) {
                Permission.CAMERA -> DocumentScannerError.CAMERA_PERMISSION_NOT_GRANTED
                Permission.RECORD_AUDIO -> DocumentScannerError.RECORD_AUDIO_PERMISSION_NOT_GRANTED
            }
        )
    }

    override fun handleUnknownError() {
        onError(DocumentScannerError.UNKNOWN)
    }
}
