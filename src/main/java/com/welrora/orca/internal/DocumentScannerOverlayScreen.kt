/*
 * Draws the document scanner overlay in Compose, picking per DocumentScannerState between a live
 * scanning layout, a review of a captured image and an error screen with two buttons. During
 * scanning, ScannerScreen puts a backdrop behind everything whose cutout follows the rectangle
 * reported by the mask composable. It stacks a header, a body and a footer on top, and their
 * content depends on the shutter-UI and native-trigger flags of the feature config. Callbacks are
 * passed outward as given, except the position callback, which is first checked against the last
 * rectangle seen so repeats are dropped.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrora.orca.core.internal.capabilities.documentrecognition.DocumentScannerFeatureConfig
import com.welrora.sdk.R

@Composable
internal fun DocumentScannerOverlayScreen(
    state: DocumentScannerState,
    featureConfig: DocumentScannerFeatureConfig,
    onPosition: (Rect) -> Unit = {},
    onTrigger: () -> Unit = {},
    onClose: () -> Unit = {},
    onCapture: () -> Unit = {},
    onBack: () -> Unit = {},
    onMask: (Float) -> Unit = {},
    onFlash: (Bitmap) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // States other than Scanning and Confirmation render nothing.
    when (state) {
        is DocumentScannerState.Scanning -> ScannerScreen(
            state = state,
            config = featureConfig,
            onPosition = onPosition,
            onTrigger = onTrigger,
            onClose = onClose,
            onMask = onMask,
        )

        is DocumentScannerState.Confirmation -> {
            // Copied into a local val so the null check below smart-casts it to a non-null image.
            val reviewImage = state.image
            if (reviewImage != null) {
                // The review screen's back action calls onRetry, not onBack.
                DocumentReviewScreen(
                    image = reviewImage,
                    onBack = onRetry,
                )
            } else {
                // Document scanner result error screen
                DocumentErrorScreen(
                    title = StringResources.resolve(state.title),
                    description = StringResources.resolve(state.description),
                    subtitle = StringResources.resolve(state.subtitle),
                    footer = StringResources.resolve(state.footer),
                    action = state.action?.let {
                        // The action label is optional, so null is passed on when the state has
                        // none.
                        StringResources.resolve(it)
                    },
                    primary = StringResources.resolve(state.primary),
                    secondary = StringResources.resolve(state.secondary),
                    icon = state.icon,
                    onPrimaryButtonClicked = onCapture,
                    onSecondaryButtonClicked = onBack,
                    onImageCaptured = onFlash,
                )
            }
        }

        else -> Unit
    }
}

@Composable
private fun ScannerScreen(
    state: DocumentScannerState.Scanning,
    config: DocumentScannerFeatureConfig,
    onPosition: (Rect) -> Unit,
    onTrigger: () -> Unit,
    onClose: () -> Unit,
    onMask: (Float) -> Unit = {},
) {
    // Last mask rectangle, kept across recompositions; starting at Rect.Zero means the first
    // non-zero report always gets through.
    var currentMask by remember { mutableStateOf(Rect.Zero) }
    // Forwards a rectangle only when it differs from the stored one, so a mask that reports the
    // same bounds on every layout pass calls onPosition once; onPosition runs before the stored
    // value changes.
    val positionChanged: (Rect) -> Unit = { newMask ->
        if (currentMask != newMask) {
            onPosition(newMask)
            currentMask = newMask
        }
    }

    // No mask cutout while an animation is shown or the scanner is loading
    val haveCaptureButton = state.animationRes != null || state.isLoading
    // The backdrop gets Rect.Zero, so no cutout, while haveCaptureButton is true. currentMask
    // itself is kept, so the cutout comes back once the animation and loading end.
    ScannerBackdrop(
        backgroundColor = OrcaTheme.colors.screen.surface,
        maskRect = if (haveCaptureButton) Rect.Zero else currentMask,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The column's onTrigger is wired to onClose, while the footer's onClick is wired to
            // the screen's onTrigger.
            ScannerColumnContent(
                isLoading = state.isLoading,
                modifier = Modifier.fillMaxSize(),
                header = {
                    Header(state, config)
                },
                body = {
                    Body(state, positionChanged, onMask)
                },
                footer = {
                    Footer(
                        state = state,
                        config = config,
                        onClick = onTrigger,
                    )
                },
                onTrigger = onClose,
            )
        }
    }
}

@Composable
private fun Header(
    state: DocumentScannerState.Scanning,
    config: DocumentScannerFeatureConfig,
) {
    // With shutter UI off, the title and description sit at the top under a 48.dp gap; with it on,
    // one centred slot of at least 60.dp sits under a 96.dp gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = OrcaTheme.layouts.scopedBackgroundPad),
        verticalArrangement = if (!config.isShutterUIEnabled) {
            Arrangement.Top
        } else {
            Arrangement.Center
        },
    ) {
        // Falls back to the subtitle when the description is null; both layout branches show this
        // text.
        val title = state.description ?: state.subtitle
        if (!config.isShutterUIEnabled) {
            Spacer(Modifier.height(48.dp))

            Title(
                state = state,
                config = config,
            )

            Spacer(Modifier.height(16.dp))

            Description(StringResources.resolve(title))

            Spacer(Modifier.height(16.dp))
        } else {
            Spacer(Modifier.height(96.dp))
            Box(
                modifier = Modifier.defaultMinSize(minHeight = 60.dp),
                contentAlignment = Alignment.Center,
            ) {
                // In shutter mode a running animation replaces the description with the title.
                if (state.animationRes == null) {
                    Description(StringResources.resolve(title))
                } else {
                    ScannerTitle(
                        text = StringResources.resolve(state.title),
                        isShutterUIEnabled = config.isShutterUIEnabled,
                    )
                }
            }
        }
    }
}

@Composable
private fun Title(
    state: DocumentScannerState.Scanning,
    config: DocumentScannerFeatureConfig,
) {
    // The 16.dp vertical padding adds to the spacers around it, so the title text starts 64.dp
    // below the header top.
    ScannerTitle(
        modifier = Modifier.padding(vertical = 16.dp),
        text = StringResources.resolve(state.title),
        isShutterUIEnabled = config.isShutterUIEnabled,
    )
}

@Composable
private fun Body(
    state: DocumentScannerState.Scanning,
    onPosition: (Rect) -> Unit,
    onMask: (Float) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Only hidden with alpha while an animation plays, so it stays in the layout and can keep
        // reporting its position through onPosition.
        VisionScannerMask(
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(if (state.animationRes != null) 0f else 1f)
                .padding(horizontal = 16.dp),
            state = state.mask,
            onMaskPositionUpdated = onPosition,
        )
        // Plays once and passes its progress values to onMask.
        state.animationRes?.let { animationRes ->
            ThemedLottieAnimation(
                modifier = Modifier.fillMaxWidth(),
                iterations = 1,
                raw = animationRes,
                onProgress = onMask,
                scale = run {
                    // A portrait animation is fitted whole inside the width; a landscape one is
                    // cropped to fill it.
                    when (state.mask.animationOrientation) {
                        AnimationOrientation.PORTRAIT -> ContentScale.Fit
                        AnimationOrientation.LANDSCAPE -> ContentScale.Crop
                    }
                },
            )
        }
    }
}

@Composable
private fun Footer(
    state: DocumentScannerState.Scanning,
    config: DocumentScannerFeatureConfig,
    onClick: () -> Unit,
) {
    // Footer slot under the body; every branch adds a 16.dp top gap and a 22.dp bottom gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = OrcaTheme.layouts.scopedBackgroundPad),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                is DocumentScannerState.Scanning.Idle -> {
                    // The full height matches the Capture branch's spacer plus its button, so
                    // the footer does not jump when switching between Idle and Capture.
                    Spacer(Modifier.height(110.dp))
                }
                is DocumentScannerState.Scanning.Capture -> {
                    // In Capture with an animation, nothing is drawn here, so the footer is
                    // shorter than in Idle.
                    if (state.animationRes == null) {
                        // Subtracts the icon size so spacer plus button add up to Idle's 110.dp;
                        // were iconSize 48.dp, the spacer would be 62.dp.
                        Spacer(Modifier.height(110.dp - Dimensions.iconSize))
                        TriggerButton(state, config.isNativeTriggerButtonEnabled, onClick)
                    }
                }
                is DocumentScannerState.Scanning.Preview -> {
                    config.isNativeTriggerButtonEnabled
                    // Without the native trigger, the 72.dp icon plus the 38.dp spacer below also
                    // reach 110.dp; with it, only the 72.dp icon is drawn.
                    Image(
                        modifier = Modifier.size(72.dp),
                        painter = painterResource(id = R.drawable.scanner_preview_icon),
                        contentDescription = null,
                    )
                    if (!config.isNativeTriggerButtonEnabled) {
                        Spacer(Modifier.height(38.dp))
                    }
                }
                else -> Unit
            }
            // Optional extra content goes under whichever branch was drawn.
            state.footerContent?.let { content ->
                scannerFooterContent(content)
            }
            // Bottom margin added in every state.
            Spacer(Modifier.height(22.dp))
        }
    }
}

@Composable
private fun TriggerButton(
    state: DocumentScannerState.Scanning.Capture,
    isNativeTriggerEnabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The regular button is always shown and only greyed out when the trigger is disabled; the
    // native icon is left out entirely then, which shortens the footer.
    if (!isNativeTriggerEnabled) {
        // Regular button, enabled according to isTriggerEnabled
        primaryButton(
            text = StringResources.resolve(state.triggerLabel),
            enabled = state.isTriggerEnabled,
            onClick = { onClick() },
        )
    } else if (state.isTriggerEnabled) {
        // In Native mode, show animated camera icon only when trigger is enabled
        NativeCameraTriggerButton(onClick)
    }
}

@Composable
private fun NativeCameraTriggerButton(
    onClick: () -> Unit,
) {
    // The same source feeds both the pressed state and clickable, so the press look tracks real
    // touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Shrinks to 90% while pressed and animates back to full size on release.
    val scale by animateFloatAsState(if (isPressed) 0.9f else 1f)

    // Swaps to the pressed drawable while held; indication = null turns off the default ripple, so
    // the scale and the image swap are the only feedback.
    Image(
        painter = painterResource(
            id = if (isPressed) R.drawable.camera_trigger_pressed else R.drawable.camera_trigger
        ),
        contentDescription = null,
        modifier = Modifier
            .scale(scale)
            .tag("primaryButton")
            .size(72.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            ),
    )
}

@Composable
private fun Description(text: String) {
    // Limited to two centred lines, with longer text ending in an ellipsis.
    Text(
        modifier = Modifier
            .tag("messageView")
            .fillMaxWidth()
            .wrapContentHeight(),
        text = text,
        style = OrcaTheme.typography.screenMessage,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        textAlign = TextAlign.Center,
    )
}
