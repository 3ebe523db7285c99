/*
 * Builds the Compose overlay for the selfie liveness scanner from a LivenessState. The public
 * entry point hands its callbacks to a private builder. The builder remembers the last mask
 * rectangle it reported, fades everything out for a Transition state, and fills the scaffold's
 * overlay, title, scanner and footer slots by state. LivenessMode states get a transparent
 * background, no mask rect and the gradient bands, while other states get the themed background
 * and the remembered rect. Scanning states use the randomness liveness views; the others use the
 * state's mask and a status indicator.
 */
package com.welrora.orca.internal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welrora.orca.internal.FaceScanState.LivenessState
import com.welrora.orca.selfie.SelfieScannerFeatureConfig

object ScannerOverlayScreens {

    /**
     * Gradient overlay with darkened top and bottom bands and a transparent middle.
     **/
    @Composable
    private fun drawGradientOverlay() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .drawBehind {
                    // The gradient drawer sizes both bands from the height of this Box's draw
                    // scope.
                    GradientOverlayDrawer.drawGradientBands(this)
                }
        )
    }

    @Composable
    fun showSelfieScannerOverlayScreen(
        state: LivenessState,
        onMaskPositionUpdated: (Rect) -> Unit,
        featureConfig: SelfieScannerFeatureConfig,
        onClosedClicked: () -> Unit,
        onLivenessFaceDirectionAnimationFinishedPlaying: (Exception?) -> Unit
    ) {
        drawScannerScreen(
            state,
            featureConfig,
            onMaskPositionUpdated,
            onClosedClicked,
            onLivenessFaceDirectionAnimationFinishedPlaying
        )
    }

    /**
     * Only LivenessMode counts as a result state. This one check picks the background, the mask
     * rect and whether the gradient overlay is drawn.
     */
    private fun isResultState(state: LivenessState): Boolean {
        return state is LivenessState.LivenessMode
    }

    @Composable
    private fun drawScannerScreen(
        state: LivenessState,
        config: SelfieScannerFeatureConfig,
        onMaskPositionUpdated: (Rect) -> Unit,
        onClosedClicked: () -> Unit,
        onFaceDirectionFinished: (Exception?) -> Unit
    ) {
        // Kept across recompositions so that repeated reports of the same rect are dropped.
        // Because it starts at Rect.Zero, a first report of Rect.Zero is never forwarded.
        var maskPosition by remember { mutableStateOf(Rect.Zero) }

        // Track last emitted so we only notify on real changes.
        val onPositionChanged = remember(onMaskPositionUpdated) {
            { position: Rect ->
                if (maskPosition != position) {
                    // The caller hears of a rect only when it differs from the stored one, and it
                    // is told before the stored value is updated.
                    onMaskPositionUpdated(position)
                    maskPosition = position
                }
            }
        }

        // The whole overlay fades out while the state is a Transition and fades back in for any
        // other state.
        AnimatedVisibility(
            visible = state !is LivenessState.Transition,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val backgroundColor = if (isResultState(state)) {
                Color.Transparent
            } else {
                OrcaTheme.colors.scannerBackground
            }

            // For a LivenessMode state, maskRect is Rect.Zero even though the remembered rect is
            // still kept.
            ScannerBackdrop(
                backgroundColor = backgroundColor,
                maskRect = if (isResultState(state)) Rect.Zero else maskPosition
            ) {
                // The title drops its 32 dp bottom padding when the shutter UI is enabled.
                ScannerScaffold(
                    overlay = { if (isResultState(state)) drawGradientOverlay() },
                    title = {
                        ScannerTitle(
                            Modifier.padding(bottom = if (config.isShutterUIEnabled) 0.dp else 32.dp),
                            StringResources.resolve(state.title),
                            config.isShutterUIEnabled
                        )
                    },
                    scanner = {
                        if (state is LivenessState.ScanningState) {
                            // The overlay receives the deduplicating onPositionChanged, so both
                            // scanner branches update the same stored rect.
                            RandomnessLivenessOverlay(
                                state = state,
                                onMaskPositionUpdated = onPositionChanged,
                                onAnimationFinishedPlaying = onFaceDirectionFinished
                            );
                        } else {
                            // A non-scanning state with no mask leaves the scanner slot empty.
                            // With a mask, its resId feeds a portrait VisionScannerMaskState.
                            state.mask?.let {
                                VisionScannerMask(
                                    Modifier.fillMaxHeight(),
                                    VisionScannerMaskState(it.resId, AnimationOrientation.PORTRAIT, null),
                                    onPositionChanged)
                            }
                        }
                    },
                    footer = {
                        if (state is LivenessState.ScanningState) {
                            // Only Scanning and Success draw a footer, and Success also passes its
                            // icon. Any other ScanningState leaves the slot empty.
                            when (state) {
                                is LivenessState.ScanningState.Scanning -> {
                                    randomnessLivenessFooter(stepsProgress = state.stepsProgress)
                                }

                                is LivenessState.ScanningState.Success -> {
                                    randomnessLivenessFooter(
                                        state.successIconRes,
                                        state.stepsProgress
                                    )
                                }

                                else -> Unit
                            }
                        } else {
                            // lottieRawRes is read only from LivenessMode states, so every other
                            // state passes null. isScanning is true only for ScanningMode.
                            StatusIndicator(
                                (state as? LivenessState.LivenessMode)?.lottieRawRes,
                                isScanning = state is LivenessState.ScanningMode
                            )
                        }
                    },
                    onClosedClicked = onClosedClicked,
                    weights = Pair(2.0f, 1.0f)
                )
            }
        }
    }
}
