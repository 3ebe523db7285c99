package com.welrora.vision

import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welrora.analytics.FourthlineAnalytics
import com.welrora.core.isDeviceUnsupported
import com.welrora.vision.internal.Permission
import com.welrora.vision.internal.VisionPermissionChecker
import com.welrora.vision.internal.ScannerView
import com.welrora.vision.internal.VisionDependencies
import com.welrora.vision.internal.VisionEvents

/**
 * A scanner shown in a fragment. The subclass gives the scanner's parts and the view to show,
 * which holds [cameraPreviewView]; missing permissions and camera failures come back through
 * the handle methods. The camera runs while the fragment's view is resumed and every needed
 * permission is granted.
 */
abstract class VisionFragment<SCANNER_STEP, SCANNER_CONFIG> : Fragment() {

    abstract val isAutoCaptureEnabled: Boolean

    abstract val scanArea: Rect

    abstract val previewView: View

    abstract val recordingType: RecordingType

    abstract val component: VisionDependencies

    abstract val shouldStartAutomatically: Boolean

    abstract fun handleUnknownError()

    abstract fun handlePermissionError(permission: Permission)

    private var scannerView: ScannerView? = null

    /**
     * The camera preview with the detections; built on first read, which needs the fragment
     * attached.
     */
    protected val cameraPreviewView: ScannerView
        get() = scannerView ?: component.let { components ->
            ScannerView(
                context = requireContext(),
                visionViewModel = components.visionViewModel,
                mediaCodecDataSource = components.mediaCodecDataSource,
                legacyPreviewCalculator = components.legacyPreviewCalculator,
                cameraFocusManager = components.cameraFocusManager,
            ).also { scannerView = it }
        }

    /**
     * Maps image pixels onto the screen; null until the preview exists.
     */
    protected val imageToScreenMatrix: Matrix?
        get() = scannerView?.getRecognitionToScreenCoordsMatrixAndTranslation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        previewView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDeviceUnsupported()) {
            FourthlineAnalytics.analyticsInterface?.trackNew(VisionEvents)
            handleUnknownError()
            return
        }
        val viewModel = component.visionViewModel
        viewModel.onCameraError = ::handleUnknownError
        cameraPreviewView.setContentDetectionAreaProvider { scanArea }
        var granted = true
        VisionPermissionChecker.checkVisionPermissions(requireContext(), recordingType) { permission ->
            granted = false
            component.visionAnalytics.onPermissionNotGranted(permission)
            handlePermissionError(permission)
        }
        if (granted) viewLifecycleOwner.lifecycle.addObserver(cameraPreviewView)
    }

    override fun onResume() {
        super.onResume()
        if (isAutoCaptureEnabled) component.visionViewModel.start()
    }

    override fun onDestroyView() {
        scannerView?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
        scannerView = null
        super.onDestroyView()
    }
}
