/*
 * Draws a blinking text cursor as a vertical line on a Canvas. An Animatable alpha loops through a
 * keyframe spec, and each frame the line is drawn at that alpha. The line is centred vertically
 * and never taller than the canvas. The animation coroutine runs with FixedMotionDurationScale as
 * its context.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.coroutines.withContext

val cursorWidth = 2.dp

/**
 * The keyframes hold 1f from 0 to 499 ms, then jump to 0f at 500 ms and hold it to 999 ms, so the
 * cursor hard-blinks on and off rather than fading; infiniteRepeatable restarts the cycle every
 * 1000 ms.
 */
val cursorAnimationSpec: AnimationSpec<Float> = infiniteRepeatable<Float>(
    keyframes {
        durationMillis = 1000
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    },
)

/**
 * Draws customizable cursor for TextField.
 *
 * @param [height] value will be coerced to at most the available height.
 */
@Composable
fun TextFieldCursor(height: Float) {
    val alphaAnimatable = remember {
        Animatable(initialValue = 1f)
    }
    // The Unit key starts this coroutine once when the cursor enters composition; it is cancelled
    // when the cursor leaves.
    LaunchedEffect(Unit) {
        withContext(FixedMotionDurationScale) {
            // With an infinite spec, this call never returns normally; it runs until the effect is
            // cancelled.
            alphaAnimatable.animateTo(targetValue = 0f, animationSpec = cursorAnimationSpec)
        }
    }

    val cursorColor = AppTheme.tokensNew.text.primary
    Canvas(modifier = Modifier.fillMaxHeight().width(cursorWidth)) {
        // Reading the animated value inside the draw block redraws the cursor on each change;
        // clamping keeps the alpha in the 0–1 range drawLine accepts.
        val cursorAlpha = alphaAnimatable.value.coerceIn(0f, 1f)

        // Skips drawing entirely during the invisible half of the blink.
        if (cursorAlpha == 0f) {
            return@Canvas
        }

        val strokeWidth = cursorWidth.toPx()

        // For example, with a 40 px canvas and height 24, topY is 8 and the line spans 8 to 32;
        // with height 100, the line is coerced to 40 and starts at 0.
        val cursorHeight = height.coerceAtMost(this.size.height)
        val topY = (size.height - cursorHeight) / 2
        drawLine(
            brush = SolidColor(cursorColor),
            start = Offset(x = 0f, y = topY),
            end = Offset(x = 0f, y = topY + cursorHeight),
            strokeWidth = strokeWidth,
            alpha = cursorAlpha,
        )
    }
}
