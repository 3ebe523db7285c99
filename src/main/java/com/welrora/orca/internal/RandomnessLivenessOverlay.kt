/*
 * Draws the face-scan liveness overlay in Compose: a face mask, a compass of rotation indicators
 * over it, and a mask border tinted with the accent colour on success. RandomnessLivenessOverlay
 * gives all three layers one aspect-ratio modifier taken from the mask drawable, so they line up,
 * and reports the mask's root bounds on each layout pass. CompassComponent chooses, per scanning
 * state, between playing a Lottie clip and drawing guide lines bent by yaw and pitch. It rotates
 * the direction images by angles snapped to steps of five degrees, and signals the end of a clip
 * after a delay worked out from the clip's frame range.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.math.MathUtils
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welrora.sdk.R
import kotlinx.coroutines.delay

/**
 * Integer division drops the remainder, then a remainder of 3 or 4 adds 5: 12 gives 10 and 13
 * gives 15. For negative input the remainder is negative, so -13 gives -10.
 */
private fun roundToNearestFive(value: Int): Float {
    return ((value/5)*5).toFloat() + if (value % 5 >= 3) 5 else 0
}

@Composable
private fun CompassComponent(
    modifier: Modifier = Modifier,
    uiState: FaceScanState.LivenessState.ScanningState,
    onAnimationFinished: (e: Exception?) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The base grades image is drawn first, so every later layer in this Box paints over it.
        Image(
            modifier = modifier.scale(1.2f),
            painter = painterResource(uiState.baseGradesResId),
            contentDescription = null
        )
        // randomness: Show yaw/pitch lines
        if (uiState is FaceScanState.LivenessState.ScanningState.Scanning) {
            // randomness: Show animation
            val lottieFramesResult = uiState.lottieFrames
            if (lottieFramesResult != null) {
                // ThemedLottieAnimation reports progress once, as the clip starts, so the end is
                // timed from the clip's frames.
                val clip by rememberLottieComposition(LottieCompositionSpec.RawRes(uiState.lottieRawRes))
                // Keyed on the composition and the frame pair, so the effect restarts once the
                // composition finishes loading; while it is still null the effect ends without
                // reporting. For frames 0 to 60 at 30 frames per second the wait is 60 * 1000 / 30
                // = 2000 ms.
                LaunchedEffect(clip, lottieFramesResult) {
                    val frameRate = clip?.frameRate ?: return@LaunchedEffect
                    delay(((lottieFramesResult.second - lottieFramesResult.first) * 1000f / frameRate).toLong())
                    onAnimationFinished(null)
                }
                ThemedLottieAnimation(
                    modifier = modifier.scale(0.6f),
                    isPlaying = true,
                    iterations = 1,
                    raw = uiState.lottieRawRes,
                    spec = LottieClipSpec.Frame(lottieFramesResult.first, lottieFramesResult.second)
                )
            } else {
                val yaw = uiState.yaw
                val pitch = uiState.pitch
                if (yaw != null && pitch != null) {
                    // No clamping happens here; drawGuideLines limits both angles itself.
                    val clampedYaw = yaw.toFloat()
                    val clampedPitch = pitch.toFloat()
                    Canvas(modifier) {
                        drawGuideLines(
                            drawScope = this,
                            yaw = clampedYaw,
                            pitch = clampedPitch,
                            width = this.size.width,
                            height = this.size.height
                        )
                    }
                }
            }
        }

        uiState.targetRotation?.let { targetRotation ->
            Image(
                modifier = modifier.scale(1.2f).graphicsLayer {
                    // The snapped angle is turned back by 90 degrees, so a targetRotation of 47
                    // snaps to 45 and gives rotationZ -45.
                    rotationZ = roundToNearestFive(targetRotation) - 90 },
                painter = painterResource(uiState.targetDirectionGradesResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(OrcaTheme.colors.accent)
            )
        }

        // randomness: Show compass if state is Success or Scanning (and not during animation)
        if (uiState is FaceScanState.LivenessState.ScanningState.Success ||
            (uiState is FaceScanState.LivenessState.ScanningState.Scanning && uiState.lottieFrames == null)) {
            // The current-rotation needle is left out while a Lottie clip is set; its two scales
            // combine to 1.2 * 0.87, about 1.04, a little smaller than the 1.2 used for the other
            // layers.
            uiState.currentRotation?.let { rotation ->
                Image(
                    modifier = modifier.scale(1.2f).scale(0.87f).graphicsLayer { rotationZ = roundToNearestFive(rotation) },
                    painter = painterResource(uiState.currentDirectionGradesResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(OrcaTheme.colors.graphic.neutral)
                )
            }
        }
    }
}

@Composable
internal fun RandomnessLivenessOverlay(
    modifier: Modifier = Modifier,
    state: FaceScanState.LivenessState.ScanningState,
    onMaskPositionUpdated: (Rect) -> Unit,
    onAnimationFinishedPlaying: (e: Exception?) -> Unit
) {
    Box(
        modifier = modifier
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // randomness: Save the face mask size and report its position
        var maskSizeInPixels by remember { mutableStateOf(IntSize.Zero) }
        val maskPainter = painterResource(state.mask.resId)
        // Width over height of the mask drawable's intrinsic size; a drawable 300 by 400 gives
        // 0.75, and the shared maskModifier keeps the mask, compass and border in that ratio.
        val aspectRatio = maskPainter.intrinsicSize.width / maskPainter.intrinsicSize.height
        val contentScale = ContentScale.Fit
        val maskModifier = Modifier.aspectRatio(aspectRatio)

        // Runs again on every layout change and reports the mask's bounds in root coordinates.
        Image(
            modifier = maskModifier.onGloballyPositioned { coordinates ->
                maskSizeInPixels = coordinates.size
                onMaskPositionUpdated(coordinates.boundsInRoot())
            },
            painter = maskPainter,
            contentDescription = null,
            contentScale = contentScale
        )

        // randomness: Show directional arrow and moving lines
        CompassComponent(modifier = maskModifier, uiState = state, onAnimationFinished = onAnimationFinishedPlaying)

        // Randomness: Show mask boundary
        Image(
            modifier = maskModifier, // randomness: Maintain the mask's aspect ratio
            painter = painterResource(R.drawable.liveness_mask_border),
            contentDescription = null,
            contentScale = contentScale,
            colorFilter = if (state is FaceScanState.LivenessState.ScanningState.Success) ColorFilter.tint(OrcaTheme.colors.accent) else null
        )
    }
}

/**
 * randomness: Draw the lines that bend with the current yaw and pitch
 */
private fun drawGuideLines(drawScope: DrawScope, yaw: Float, pitch: Float, width: Float, height: Float) {
    // Yaw is divided by 45 and pitch by 30, and each is held to -1..1, so a yaw of 22.5 bends the
    // vertical line halfway and any pitch past 30 bends the horizontal line fully.
    val yawClamped = MathUtils.clamp(yaw / 45, -1f, 1f)
    val pitchClamped = MathUtils.clamp(pitch / 30, -1f, 1f)
    val halfWidth = width / 2
    val halfHeight = height / 2
    val strokeStyle = Stroke(width = 5f)
    val color = Color.Black.copy(alpha = 0.3f)
    val path = Path()

    path.moveTo(0f, halfHeight)
    // Both control points share this y: pitch 0 keeps the horizontal line straight at mid height,
    // pitch 1 pulls the controls to the top edge and -1 to the bottom edge.
    val ctrl1y = halfHeight - pitchClamped * halfHeight
    path.cubicTo(0f, ctrl1y, width, ctrl1y, width, halfHeight)
    drawScope.drawPath(path, color, style = strokeStyle)

    // Clearing the reused path keeps the first curve from being drawn a second time along with the
    // vertical one.
    path.reset()
    path.moveTo(halfWidth, 0f)
    // A yaw factor of 0.5 puts both control points at a quarter of the width, so the vertical line
    // bows toward the left; -0.5 bows it to the right.
    val ctrl1x = halfWidth - yawClamped * halfWidth
    path.cubicTo(ctrl1x, 0f, ctrl1x, height, halfWidth, height)
    drawScope.drawPath(path, color, style = strokeStyle)
}
