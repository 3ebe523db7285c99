/*
 * Draws the selfie step in Compose from the FaceScanState it is given and reports each user action
 * as a SelfieScannerEvent through onEvent, holding no state of its own. SelfieScannerScreen picks
 * one of three layouts by state type: the live scanner from SelfieScanner with ScannerOverlay as
 * its content, ConfirmContent for reviewing the taken photo, or UploadContent while it is sent.
 * The overlay also reports where the face mask sits, which the view model keeps as the scanner's
 * detection area.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrora.orca.selfie.SelfieScannerFeatureConfig
import com.welrora.vision.selfie.LivenessStep
import com.welrora.vision.selfie.SelfieScanner
import kotlinx.coroutines.flow.Flow

/**
 * The selfie screen: the camera with the face mask and the scanner's instructions while
 * scanning, then the photo to confirm or retake. With the shutter UI enabled the user takes the
 * photo with a button.
 */
@Composable
internal fun SelfieScannerScreen(
    viewModel: SelfieScannerViewModel,
    config: SelfieScannerFeatureConfig,
    state: FaceScanState,
    effects: Flow<LivenessStep>,
    onEvent: (SelfieScannerEvent) -> Unit,
) {
    // Back is routed to the view model as an event instead of leaving the screen, so exiting goes
    // through the view model's confirmation popup.
    BackHandler { onEvent(SelfieScannerEvent.Back) }
    // Keyed on Unit, so ScreenShown is sent once when the screen enters composition, not on
    // recomposition; the view model starts the scanner in response.
    LaunchedEffect(Unit) { onEvent(SelfieScannerEvent.ScreenShown) }
    when (state) {
        is FaceScanState.LivenessState -> SelfieScanner(viewModel) {
            ScannerOverlay(state, config.isShutterUIEnabled, onEvent)
        }
        is FaceScanState.ContentState.ConfirmState -> ConfirmContent(state, onEvent)
        is FaceScanState.ContentState.UploadState -> UploadContent(state)
    }
}

@Composable
private fun ScannerOverlay(
    state: FaceScanState.LivenessState,
    isShutterUIEnabled: Boolean,
    onEvent: (SelfieScannerEvent) -> Unit,
) {
    // SpaceBetween puts the instruction text at the top, the mask in the middle and the button or
    // spacer at the bottom.
    Column(
        modifier = Modifier.fillMaxSize().padding(OrcaTheme.layouts.scopedBackgroundPad),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = state.title.resolve(),
            textAlign = TextAlign.Center,
            style = OrcaTheme.typography.scannerInstructionText,
            color = OrcaTheme.colors.scanner.text,
        )
        // With no mask in the state, nothing is drawn and no MaskPositioned is sent, so the view
        // model keeps the last rect it got.
        state.mask?.let { mask ->
            Image(
                painter = painterResource(mask.resId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInRoot()
                    // Sent each time the image is laid out or moved; the float bounds are
                    // truncated by toInt, for example a left of 12.7 becomes 12, giving a pixel
                    // Rect in root coordinates.
                    onEvent(
                        SelfieScannerEvent.MaskPositioned(
                            android.graphics.Rect(
                                bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()
                            )
                        )
                    )
                },
            )
        }
        // The shutter button shows only in scanning mode with the shutter UI enabled; TakePhoto
        // makes the view model ask the scanner for a snapshot.
        if (isShutterUIEnabled && state is FaceScanState.LivenessState.ScanningMode) {
            scannerPrimaryButton(text = UxIntent.TakePhoto().resource.resolve()) { onEvent(SelfieScannerEvent.TakePhoto) }
        } else {
            // Keeps a third child in the column; with only two, SpaceBetween would push the mask
            // to the bottom edge.
            Spacer(Modifier.height(48.dp))
        }
    }
}

@Composable
private fun ConfirmContent(
    state: FaceScanState.ContentState.ConfirmState,
    onEvent: (SelfieScannerEvent) -> Unit,
) {
    val enlarged = state.enlarged
    if (enlarged != null) {
        // The enlarged photo fills the screen on the screen background, and a tap anywhere sends
        // CloseEnlarged.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(OrcaTheme.colors.screen.background)
                .clickable { onEvent(SelfieScannerEvent.CloseEnlarged) },
            contentAlignment = Alignment.Center,
        ) {
            Image(bitmap = enlarged.image, contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
        // Returning here keeps the confirm screen from being drawn behind the enlarged photo.
        return
    }
    // Confirm starts the upload of the stored result, Retake clears it and restarts the scanner,
    // and tapping the photo asks for the enlarged view.
    OrcaScreen(
        screenName = "selfie_confirmation",
        title = state.title.resolve(),
        body = {
            Text(
                text = state.description.resolve(),
                style = OrcaTheme.typography.screenMessage,
                color = OrcaTheme.colors.screen.text,
            )
            Spacer(Modifier.height(16.dp))
            Image(
                bitmap = state.image.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEvent(SelfieScannerEvent.Enlarge) },
            )
            Spacer(Modifier.height(16.dp))
            listOf(state.checkpointOne, state.checkpointTwo, state.checkpointThree).forEach {
                Text(
                    text = it.resolve(),
                    style = OrcaTheme.typography.confirmationScreenCheckpoints,
                    color = OrcaTheme.colors.screen.text,
                )
            }
        },
        footer = {
            primaryButton(text = state.positiveButtonText.resolve()) { onEvent(SelfieScannerEvent.Confirm) }
            CancelButtonWithText(text = state.negativeButtonText.resolve()) { onEvent(SelfieScannerEvent.Retake) }
        },
    )
}

@Composable
private fun UploadContent(state: FaceScanState.ContentState.UploadState) {
    // The footer is empty, so the user has no button while the upload runs; the progress indicator
    // stays until the state changes.
    OrcaScreen(
        screenName = "selfie_upload",
        title = state.title.resolve(),
        body = {
            Image(bitmap = state.image.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            Text(
                text = state.description.resolve(),
                style = OrcaTheme.typography.screenMessage,
                color = OrcaTheme.colors.screen.text,
            )
            Spacer(Modifier.height(16.dp))
            ProgressIndicator()
        },
        footer = {},
    )
}
