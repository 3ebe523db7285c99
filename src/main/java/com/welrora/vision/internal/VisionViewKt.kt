/*
 * Hosts a camera scanning screen in Compose. VisionView measures its box and passes that size to
 * the preview calculator and focus manager. Only after this has run, and while the lifecycle is
 * resumed, does it show CameraPreview and the debug overlay. Scanner events from a flow are routed
 * to the view model for as long as VisionView is composed. A pause, or CameraPreview leaving
 * composition, stops the view model and detaches the video recorder.
 */
package com.welrora.vision.internal

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.welrora.vision.VisionScannerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference

@Composable
private fun CameraPreview(
    viewModel: VisionViewModel,
    mediaCodecDataSource: MediaCodecDataSource,
    rect: Rect,
) {
    // Holding only a weak reference keeps the view's listener from keeping the view model
    // reachable; it is cleared on disposal.
    val visionViewModelRef = remember { WeakReference(viewModel) }

    AndroidView(
        factory = { context ->
            CameraPreviewView(context, mediaCodecDataSource = mediaCodecDataSource)
                .also {
                    it.setListener(visionViewModelRef)
                    // The recorder is attached when the native view is created and detached again
                    // on disposal and on pause.
                    viewModel.mediaRecorderManager?.setVideoRecorder(it)
                }
        },
        modifier = Modifier
            .background(Color.Black)
            .fullscreen(rect)
    )
    // Keyed on Unit, so this runs once per entry into composition; the preview leaves composition
    // whenever the lifecycle is not resumed, and its cleanup then stops the view model.
    DisposableEffect(Unit) {
        onDispose {
            visionViewModelRef.clear()
            viewModel.stop()
            viewModel.mediaRecorderManager?.setVideoRecorder(null)
        }
    }
}

/**
 * An empty View with keepScreenOn set holds the display awake for as long as it stays composed.
 */
@Composable
fun KeepScreenOn() = AndroidView(factory = { View(it).apply { keepScreenOn = true } })

@Composable
internal fun VisionView(
    subcomponent: VisionDependencies,
    isActive: Boolean,
    showDebugInfo: Boolean,
    detectionAreaProvider: () -> Rect,
    onRecognitionToScreenCoordsMatrixComputed: Matrix.() -> Unit,
    events: Flow<VisionScannerEvent>,
    overlayView: @Composable () -> Unit,
) {
    val vm = remember { subcomponent.visionViewModel }
    val mediaCodecDataSource = remember { subcomponent.mediaCodecDataSource }
    val debugViewState = remember { subcomponent.debugConsumer }
    val previewCalculator = remember { subcomponent.previewCalculator }
    val cameraFocusManager = remember { subcomponent.cameraFocusManager }

    // Starting at Rect.Zero makes the first real measurement differ, e.g. 1080x1920 px gives
    // Rect(0,0,1080,1920) and runs setup, while a repeated equal size skips it; a zero size never
    // sets ready.
    val detectionAreaRect = remember { mutableStateOf(Rect.Zero) }
    val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    val ready = remember { mutableStateOf(false) }
    val recognizedToScreenCoordsMatrixHolder = remember { mutableStateOf(Matrix()) }

    KeepScreenOn()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                val rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
                if (detectionAreaRect.value != rect) {
                    detectionAreaRect.value = rect
                    // This runs first because previewHolderRect and
                    // recognitionToScreenCoordsMatrix are read from the calculator right after it.
                    previewCalculator.setupTransformations(rect)
                    cameraFocusManager.setup(
                        containerRect = rect.toAndroidRect(),
                        previewHolderRect = previewCalculator.previewHolderRect.toAndroidRect()
                    )
                    // The provider is wrapped, not evaluated, so the focus manager reads the
                    // current detection area each time it asks.
                    cameraFocusManager.setContentDetectionAreaProvider {
                        detectionAreaProvider.invoke().toAndroidRect()
                    }
                    val recognitionToScreenCoordsMatrix = previewCalculator.recognitionToScreenCoordsMatrix
                    onRecognitionToScreenCoordsMatrixComputed(recognitionToScreenCoordsMatrix)
                    recognizedToScreenCoordsMatrixHolder.value = recognitionToScreenCoordsMatrix
                    // Gates both the preview and the debug overlay until the transformations above
                    // exist.
                    ready.value = true
                }
            }
    ) {
        if (lifecycleEvent.value == Lifecycle.Event.ON_RESUME && ready.value) {
            CameraPreview(vm, mediaCodecDataSource, previewCalculator.previewHolderRect)
        }

        // Drawn after the preview, so it sits on top of it inside the Box.
        overlayView()

        if (lifecycleEvent.value == Lifecycle.Event.ON_RESUME && ready.value && isActive) {
            DebugViewStateHoister(
                recognizedToScreenCoordsMatrix = recognizedToScreenCoordsMatrixHolder.value,
                detectionAreaProvider = detectionAreaProvider,
                showDebugInfo = showDebugInfo,
                debugViewState = debugViewState,
            )
        }
    }

    // The Unit key means events are collected for the whole time VisionView is composed, whatever
    // the lifecycle state.
    LaunchedEffect(Unit) {
        events.onEach { event ->
            when (event) {
                is VisionScannerEvent.StartScanner -> vm.start()
                is VisionScannerEvent.RestartScanner -> vm.resetScanner()
                is VisionScannerEvent.TakeSnapshot -> vm.takeSnapshot()
                is VisionScannerEvent.MoveToNextStep -> vm.moveToNextStep()
                is VisionScannerEvent.ResetCurrentStep -> vm.resetCurrentStep()
            }
        }.collect()
    }

    OnLifecycleEvent { event ->
        lifecycleEvent.value = event
        // Pausing also removes CameraPreview, because lifecycleEvent is no longer ON_RESUME, so
        // its dispose block calls stop a second time.
        if (event == Lifecycle.Event.ON_PAUSE) {
            vm.stop()
            vm.mediaRecorderManager?.setVideoRecorder(null)
        }
    }
}

/**
 * Needs composed because toDp reads LocalDensity; e.g. 1080 px at density 2.75 gives 392.7,
 * truncated to 392 dp.
 */
private fun Modifier.fullscreen(rect: Rect) = composed {
    val heightDp = rect.height.toDp()
    width(rect.width.toDp().dp).height(heightDp.dp)
}

// Converts pixels to whole dp, truncating the fraction.
@Composable
private fun Float.toDp() = with(LocalDensity.current) {
    (this@toDp / density).toInt()
}
