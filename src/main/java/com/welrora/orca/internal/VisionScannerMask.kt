/*
 * Draws a scanner mask centred in a box and can lay a tinted overlay of the same shape on top. For
 * an animating auto-detect overlay, it adds three copies of that overlay that grow and fade in
 * turn. Each time the mask is laid out, its root bounds go to the caller and its pixel size is
 * kept in state, so the pulse canvas can match it. The three pulses share one infinite transition,
 * and their timing comes from the constants below.
 */
package com.welrora.orca.internal

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * The largest scale a pulse reaches; inverseScale turns this into zero alpha, so a copy at 1.1×
 * cannot be seen.
 */
private const val MaskScale = 1.1f
/**
 * The pulse start times are spaced by this duration, and the delay comes before the first pulse of
 * each cycle.
 */
private const val PulseDurationMillis = 250
private const val PulseDelayMillis = 400

@Composable
internal fun VisionScannerMask(
    modifier: Modifier = Modifier,
    state: VisionScannerMaskState,
    onMaskPositionUpdated: (Rect) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Holds the mask's last measured size in pixels, which stays IntSize.Zero until the first
        // layout. Because it is state, a new size recomposes the pulse with matching dimensions.
        var size by remember { mutableStateOf(IntSize.Zero) }
        val selfieImage = painterResource(state.maskId)

        // The aspect ratio comes from the mask painter's intrinsic size, and the overlay reuses
        // this modifier, so both images get the mask's proportions.
        val maskModifier =
            Modifier.aspectRatio(
                ratio = selfieImage.intrinsicSize.width / selfieImage.intrinsicSize.height,
            )
        Image(
            modifier =
                maskModifier.onGloballyPositioned { coordinates ->
                    size = coordinates.size
                    // This runs on every global repositioning, so the caller always gets the
                    // mask's current rect in root coordinates.
                    onMaskPositionUpdated(coordinates.boundsInRoot())
                },
            painter = selfieImage,
            contentScale = ContentScale.Fit,
            contentDescription = null,
        )
        state.overlay?.let { overlay ->
            val overlayImage = painterResource(overlay.resourceId)
            // ColorFilter.tint uses SrcIn by default, so a transparent tint hides the image. That
            // means Default, and AutoDetect without a warning, draw no visible overlay, and the
            // pulse reuses this filter.
            val colorFilter =
                when (overlay) {
                    is VisionScannerMaskState.MaskIndicator.Default -> ColorFilter.tint(Color.Transparent)
                    is VisionScannerMaskState.MaskIndicator.AutoDetect -> ColorFilter.tint(if (overlay.isWarning) OrcaTheme.colors.primary else Color.Transparent)
                    is VisionScannerMaskState.MaskIndicator.Success -> ColorFilter.tint(OrcaTheme.colors.maskCornersSuccess)
                }
            Image(
                modifier = maskModifier,
                painter = overlayImage,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter,
                contentDescription = null,
            )
            if (overlay is VisionScannerMaskState.MaskIndicator.AutoDetect && overlay.isAnimating) {
                PulseAnimation(
                    imageSize = size.toSize(),
                    image = overlayImage,
                    colorFilter = colorFilter,
                )
            }
        }
    }
}

@Composable
private fun PulseAnimation(
    imageSize: Size,
    image: Painter,
    colorFilter: ColorFilter?,
) {

    val densityScale = LocalDensity.current.density
    // Converts the measured pixel size to dp so the canvas covers the mask exactly; 300 px at
    // density 2.0 gives 150 dp.
    val canvasSize = DpSize(Dp(imageSize.width / densityScale), Dp(imageSize.height / densityScale))

    val transition = rememberInfiniteTransition()

    // The pulses start one pulse duration apart; delay plus duration is the same for each, so they stay in step.
    val scaleFactor1 =
        transition.animateFloat(
            initialValue = 1.0f,
            targetValue = 1.1f,
            animationSpec =
                infiniteRepeatable(
                    keyframes {
                        durationMillis = PulseDurationMillis * 5
                        delayMillis = PulseDelayMillis
                        // Timeline of one 1650 ms cycle: pulse 1 starts at 400 ms and reaches 1.1
                        // at 1150 ms, then holds there, invisible, until the cycle ends. Pulse 2
                        // starts at 650 ms and peaks at 1400 ms, and pulse 3 starts at 900 ms and
                        // peaks at 1650 ms.
                        MaskScale at PulseDurationMillis * 3
                    },
                ),
        )

    val scaleFactor2 =
        transition.animateFloat(
            initialValue = 1.0f,
            targetValue = 1.1f,
            animationSpec =
                infiniteRepeatable(
                    keyframes {
                        durationMillis = PulseDurationMillis * 4
                        delayMillis = PulseDelayMillis + PulseDurationMillis
                        MaskScale at PulseDurationMillis * 3
                    },
                ),
        )

    val scaleFactor3 =
        transition.animateFloat(
            initialValue = 1.0f,
            targetValue = 1.1f,
            animationSpec =
                infiniteRepeatable(
                    keyframes {
                        durationMillis = PulseDurationMillis * 3
                        // With no keyframe, this pulse grows across its full 750 ms duration, so
                        // it still peaks 750 ms after it starts, like the other two.
                        delayMillis = PulseDelayMillis + PulseDurationMillis * 2
                    },
                ),
        )

    Canvas(modifier = Modifier.size(canvasSize)) {
        val scaleState1 = scaleFactor1.value
        val scaleState2 = scaleFactor2.value
        val scaleState3 = scaleFactor3.value

        // Scaling about the centre makes each copy grow evenly on all sides of the mask. During
        // its delay a copy sits at scale 1 with alpha 1, on top of the overlay.
        scale(scaleState1, scaleState1, center) {
            with(image) {
                draw(
                    imageSize,
                    alpha = inverseScale(MaskScale, scaleState1),
                    colorFilter = colorFilter,
                )
            }
        }

        scale(scaleState2, scaleState2, center) {
            with(image) {
                draw(
                    imageSize,
                    alpha = inverseScale(MaskScale, scaleState2),
                    colorFilter = colorFilter,
                )
            }
        }

        scale(scaleState3, scaleState3, center) {
            with(image) {
                draw(
                    imageSize,
                    alpha = inverseScale(MaskScale, scaleState3),
                    colorFilter = colorFilter,
                )
            }
        }
    }
}

// Goes from 1 when nothing is scaled down to 0 when scaleFactor reaches inputScale.
private fun inverseScale(
    inputScale: Float,
    scaleFactor: Float,
): Float {
    // With inputScale 1.1, a scale of 1.05 gives 1 - 0.05/0.1 = 0.5. An inputScale of 1 would make
    // the divisor zero.
    return 1 - (scaleFactor - 1)/(inputScale - 1)
}
