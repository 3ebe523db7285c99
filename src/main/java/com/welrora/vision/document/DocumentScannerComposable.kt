/*
 * Hosts the document scanner as a composable. It builds a scanner state from the data source and a
 * screen matrix, builds a vision component from that state, and shows the camera view in a black
 * full-screen box once every permission for the configured recording type is granted. The matrix
 * travels backward: VisionView reports it, matrixRef keeps it, and the state's matrix factory
 * reads it later. Incoming events are checked for a restart request, which resets the state before
 * the event is forwarded to the view. Permission denials reach the caller as errors through the
 * callback.
 */
package com.welrora.vision.document

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.LocalContext
import com.welrora.vision.VisionScannerEvent
import com.welrora.vision.internal.CameraConfigFactory
import com.welrora.vision.internal.CameraModule
import com.welrora.vision.internal.ComponentFactory
import com.welrora.vision.internal.DocumentModuleCallbacks
import com.welrora.vision.internal.DocumentModuleConfig
import com.welrora.vision.internal.VisionComponent
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig
import com.welrora.vision.internal.VisionPermission
import com.welrora.vision.internal.VisionView
import com.welrora.vision.internal.camera.recording.getRequiredPermissions
import com.welrora.vision.internal.checkVisionPermissions
import com.welrora.vision.internal.toComposeRect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun DocumentScanner(
    modifier: Modifier,
    featureConfig: VisionDocumentScannerFeatureConfig,
    dataSource: DocumentScannerDataSource,
    callback: DocumentScannerCallback,
    events: Flow<VisionScannerEvent>,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Holds the latest recognition-to-screen matrix reported by VisionView, starting from a
    // default Matrix() until the first report.
    val matrixRef = remember { mutableStateOf(Matrix()) }
    val scannerState = remember {
        // The factory reads matrixRef when it is called, not when the state is created, so the
        // state gets the matrix most recently reported by the view.
        createScannerState(dataSource) {
            Matrix(matrixRef.value.values)
        }
    }
    // remember has no keys, so the state and component are built once; later dataSource, callback
    // or featureConfig arguments are not picked up.
    val component = remember { createDocumentComponent(context, scannerState, callback, featureConfig) }

    // The permission list depends on the configured recording type, and VisionView below is
    // composed only after all of them are granted.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = getRequiredPermissions(scannerState.config().recordingType)
    )

    // Runs once for each permissionsState instance; onPermissionDenied turns a denied permission
    // into a DocumentScannerError for the callback.
    LaunchedEffect(permissionsState) {
        checkVisionPermissions(context, scannerState.config().recordingType, callback::onPermissionDenied)
    }

    // Each event reaches this collector only (the flow hands an event to one collector), so every one is
    // passed on to the vision view's.
    val visionEvents = remember { Channel<VisionScannerEvent>(Channel.UNLIMITED) }
    LaunchedEffect(Unit) {
        events.onEach { event ->
            when (event) {
                // A restart first resets the scanner state, and the event is still forwarded to
                // the view afterwards.
                VisionScannerEvent.RestartScanner -> {
                    scannerState.restartScanner(true)
                }
                else -> {}
            }
            // The channel is unlimited, so send never suspends and this loop never waits for the
            // view's collector.
            visionEvents.send(event)
        }.collect()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // Until every permission is granted, only the black box is drawn, and the content overlay
        // is hidden as well.
        if (permissionsState.allPermissionsGranted) {
            VisionView(
                subcomponent = component,
                isActive = scannerState.config().debugModeEnabled,
                showDebugInfo = false,
                detectionAreaProvider = { scannerState.contentDetectionArea().toComposeRect() },
                onRecognitionToScreenCoordsMatrixComputed = {
                    matrixRef.value = this
                },
                events = visionEvents.receiveAsFlow(),
                overlayView = content
            )
        }
    }
}

/**
 * Built in two stages: a parent component from the camera config and the document camera module,
 * then a document subcomponent wired to the state and callback. Config is passed as a lambda, so
 * every read gets the state's current config.
 */
private fun createDocumentComponent(
    context: Context,
    scannerState: DocumentScannerState,
    callback: DocumentScannerCallback,
    featureConfig: VisionDocumentScannerFeatureConfig
): VisionComponent {
    return ComponentFactory.builder()
        .documentModule(
            DocumentModuleConfig(context,
                CameraConfigFactory.initFrom(scannerState.config(), scannerState.shouldStartAutomatically,
                ),
                featureConfig = featureConfig
            )
        )
        .cameraModule(CameraModule.documentCamera())
        .build()
        .documentBuilder()
        .documentModule(
            DocumentModuleCallbacks(
                { scannerState.config() },
                { callback },
                { scannerState },
                scannerState
            )
        )
        .build()
}

/**
 * Each permission kind maps to its own not-granted error, which is reported through onError.
 */
private fun DocumentScannerCallback.onPermissionDenied(
    permission: VisionPermission
) {
    onError(
        when (permission) {
            VisionPermission.CAMERA -> DocumentScannerError.CAMERA_PERMISSION_NOT_GRANTED
            VisionPermission.RECORD_AUDIO -> DocumentScannerError.RECORD_AUDIO_PERMISSION_NOT_GRANTED
        }
    )
}

private fun createScannerState(
    dataSource: DocumentScannerDataSource,
    matrixFactory: () -> Matrix
): DocumentScannerState {
    return DocumentScannerState(
        dataSource = dataSource,
        matrixFactory = matrixFactory
    )
}
