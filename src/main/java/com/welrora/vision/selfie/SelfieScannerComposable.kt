/*
 * Hosts the selfie scanner in Compose by building one selfie vision component from the view model,
 * checking the permissions for the configured recording type, and showing VisionView on a black
 * background only once all of them are granted. VisionView reports its recognition-to-screen
 * matrix, which is kept in state. The detection adapter reads a copy of that matrix through a
 * factory, so detection areas use the matrix reported most recently. Event lists are flattened
 * before they reach VisionView, and permission denials become callback errors.
 */
package com.welrora.vision.selfie

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.LocalContext

import com.welrora.vision.OnVisionScannerEffect
import com.welrora.vision.internal.CameraConfigFactory
import com.welrora.vision.internal.CameraModule
import com.welrora.vision.internal.ComponentFactory
import com.welrora.vision.internal.DocumentModuleConfig
import com.welrora.vision.internal.VisionPermissionChecker
import com.welrora.vision.internal.SelfieModule
import com.welrora.vision.internal.SelfieVisionComponent
import com.welrora.vision.internal.VisionPermission
import com.welrora.vision.internal.VisionView
import com.welrora.vision.internal.camera.recording.requiredPermissions
import com.welrora.vision.internal.toComposeRect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SelfieScanner(
    viewModel: VisionSelfieScannerViewModel,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Starts as the identity matrix until VisionView computes the real one, and is held in state
    // so updates survive recomposition.
    val matrix = remember { mutableStateOf(Matrix()) }
    val detectionArea = remember {
        val detectionSource = wrapDataSource(viewModel) {
            // Copies the values so each call gets a fresh Matrix rather than the state's own
            // instance.
            Matrix(matrix.value.values)
        }
        detectionSource
    }
    // Remembered without keys, so one component lives for the whole composition, and the view
    // model serves as both the scanner callback and the effect handler.
    val component = remember {
        createSelfieComponent(
            context,
            detectionArea,
            viewModel,
            viewModel,
        ) {
            viewModel.effects
        }
    }
    val permissionsState = rememberMultiplePermissionsState(
        permissions = viewModel.config.recordingType.requiredPermissions
    )
    // Keyed on the permissions state, so it reruns only when that object changes, and each
    // permission the checker passes to the lambda is turned into an error.
    LaunchedEffect(permissionsState) {
        VisionPermissionChecker.checkVisionPermissions(
            context = context,
            recordingType = viewModel.config.recordingType
        ) { permission -> viewModel.onPermissionDenied(permission) }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black)
    ) {
        // Without every permission the box stays black, and neither VisionView nor the overlay
        // content is composed.
        if (permissionsState.allPermissionsGranted) {
            VisionView(
                subcomponent = component,
                isActive = viewModel.config.debugModeEnabled,
                showDebugInfo = true,
                detectionAreaProvider = { detectionArea.contentDetectionArea().toComposeRect() },
                onRecognitionToScreenCoordsMatrixComputed = { matrix.value = Matrix(this.values) },
                // Each emission is a list; VisionView takes the events one by one.
                events = viewModel.events.transform { emitAll(it.asFlow()) },
                overlayView = content
            )
        }
    }
}

/**
 * Assembles the component graph: a document module whose camera config comes from the adapter's
 * config, the selfie camera module, and then a selfie subcomponent whose module reads the config,
 * callback and data source through lambdas.
 */
private fun createSelfieComponent(
    context: Context,
    dataAdapter: SelfieDetectionAdapter,
    callback: SelfieScannerCallback,
    onVisionScannerEffect: OnVisionScannerEffect<SelfieScannerResult>,
    randomnessLivenessSteps: () -> List<LivenessStep>
): SelfieVisionComponent = ComponentFactory.builder()
    .documentModule(
        DocumentModuleConfig(
            context = context,
            cameraConfig = CameraConfigFactory.initFrom(dataAdapter.config())
        )
    )
    .cameraModule(CameraModule.selfieCamera())
    .build()
    .selfieBuilder()
    .selfieModule(
        SelfieModule(
            selfieScannerConfig = { dataAdapter.config() },
            scannerCallback = { callback },
            scannerDataSource = { dataAdapter },
            scannerConfig = dataAdapter,
            onVisionScannerEffect = onVisionScannerEffect,
            randomnessLivenessSteps = randomnessLivenessSteps
        )
    ).build()

/**
 * The when has no else branch, so it compiles only while these two cases cover every
 * VisionPermission.
 */
private fun SelfieScannerCallback.onPermissionDenied(
    permission: VisionPermission
) {
    val error = when (permission) {
        VisionPermission.CAMERA -> SelfieScannerError.CAMERA_PERMISSION_NOT_GRANTED
        VisionPermission.RECORD_AUDIO -> SelfieScannerError.RECORD_AUDIO_PERMISSION_NOT_GRANTED
    }
    onError(error)
}

private fun wrapDataSource(
    dataSource: SelfieScannerDataSource,
    matrixFactory: () -> Matrix,
): SelfieDetectionAdapter = SelfieDetectionAdapter(dataSource, matrixFactory)
