/*
 * Draws an indeterminate circular progress spinner: one arc whose head and tail chase each other
 * around a circle while the whole arc also rotates. The chosen size sets diameter, stroke width
 * and padding through private lookups. One infinite transition drives four animated values. The
 * Canvas draw lambda reads those values, combines them into a start angle and sweep, and hands
 * them to drawIndicatorArc, which offsets the start and insets the arc by half the stroke.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit2.foundation.Dimens
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import kotlin.math.abs
import kotlin.math.max

/**
 * __Loader__ component
 *
 * Indicates content loading/progress
 *
 * ___
 * ***Test tags:***
 *  n.a.
 */
interface Loader {
    /**
     * Each entry maps to a diameter, a padding and a stroke width in getDiameter, getPadding and
     * getStrokeWidth.
     */
    enum class Size {
        SMALL_200,
        SMALL_300,
        SMALL_400,
        MEDIUM_500,
    }
}

@Composable
fun Loader(
    modifier: Modifier = Modifier,
    size: Loader.Size = Loader.Size.MEDIUM_500,
    background: Color = Theme.tokens.background.strong,
    color: Color = Theme.tokens.onSurfacePrimary.enabled,
) {
    val diameter = getDiameter(size)
    val stroke = getStrokeWidth(size)
    val padding = getPadding(size)
    // Padding is taken from both sides, so with 4dp padding the drawn circle is 8dp smaller than
    // the diameter.
    val canvasSize = diameter - (padding * 2)

    val density = LocalDensity.current

    // The pixel width builds the Stroke, but drawIndicatorArc still receives the Dp stroke to
    // compute its angular offset.
    val strokeEncalavatedPixels = with(density) { stroke.toPx() }

    val strokeFormatted = Stroke(
        width = strokeEncalavatedPixels,
        cap = StrokeCap.Round
    )

    val transition = rememberInfiniteTransition("transition")

    // This counts whole steps over five 1332ms cycles. 5 steps times 216 degrees is 1080, which is
    // 0 mod 360, so wrapping back to 0 causes no visible jump.
    val currentRotation by transition.animateValue(
        initialValue = 0,
        targetValue = 5,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 6660, easing = LinearEasing)
        ),
        label = "currentRotation"
    )

    // At a cycle boundary the start angle drops by 290 + 286 = 576 and gains 216 from the next
    // step. The net change is -360, so the arc stays continuous.
    val baseRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 286f,
        animationSpec = infiniteRepeatable(
            // One cycle is 1332ms
            animation = tween(durationMillis = 1332, easing = LinearEasing)
        ),
        label = "baseRotation"
    )

    val endAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1_332

                // In the first half the end angle grows from 0 to 290. After 666ms it holds at
                // 290.
                0f at 0 using easing
                290f at 666
            }
        ),
        label = "endAngle"
    )

    val startAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1_332

                // The start angle holds at 0 until 666ms, then catches up to 290. The sweep
                // therefore peaks at 290 mid-cycle and is 0 at both cycle ends.
                0f at 666 using easing
                290f at durationMillis
            }
        ),
        label = "startAngle"
    )

    val preformattedModifier = modifier
        .pointerInput(Unit) {}
        .background(background)
        .wrapContentSize()
        .progressSemantics()
        .padding(padding)
        .size(canvasSize)
        .testTag("Loader")

    Canvas(
        modifier = preformattedModifier,
        onDraw = {
            // Each rotation step advances the arc by 216 degrees
            val currentRotationFormatted = currentRotation * 216f % 360f
            val updatedSweep =
                abs(endAngle - startAngle)
            val rotationOffset = currentRotationFormatted - 90f + baseRotation
            drawIndicatorArc(
                startAngle = startAngle + rotationOffset,
                stroke = stroke,
                sweep = updatedSweep,
                color = color,
                strokeFormatted = strokeFormatted,
                canvasSize = canvasSize
            )
        }
    )
}

private fun DrawScope.drawIndicatorArc(
    startAngle: Float,
    stroke: Dp,
    sweep: Float,
    color: Color,
    strokeFormatted: Stroke,
    canvasSize: Dp
) {
    val radiansToDegrees = 180f / Math.PI
    // Shifts the start by half of the angle covered by the stroke width
    val updatedRotationOffset = (stroke / (canvasSize / 2f)).times(radiansToDegrees.toFloat()) / 2f

    val updatedStartAngle = startAngle + updatedRotationOffset
    // The sweep reaches 0 at cycle boundaries. The floor keeps a sliver of arc drawn instead of
    // nothing.
    val updatedSweep = max(sweep, 0.1f)

    // Insetting by half the stroke keeps the stroked arc inside the canvas bounds.
    val inset = strokeFormatted.width / 2

    drawArc(
        color = color,
        startAngle = updatedStartAngle,
        sweepAngle = updatedSweep,
        useCenter = false,
        topLeft = Offset(inset, inset),
        size = Size(
            width = size.width - 2 * inset,
            height = size.width - 2 * inset
        ),
        style = strokeFormatted,
    )
}

/**
 * This curve eases the end angle in the first half of each cycle and the start angle in the second
 * half.
 */
private val easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1f)

private fun getDiameter(size: Loader.Size): Dp {
    val dimens: Dimens = Theme.dimens
    return when (size) {
        Loader.Size.SMALL_200 -> dimens.dimen16Dp2
        Loader.Size.SMALL_300 -> dimens.dimen24Dp2
        Loader.Size.SMALL_400 -> dimens.dimen32Dp2
        Loader.Size.MEDIUM_500 -> dimens.dimen40Dp
    }
}

private fun getPadding(size: Loader.Size) = when (size) {
    // SMALL_300 is the only size with 5dp padding.
    Loader.Size.SMALL_200, Loader.Size.SMALL_400, Loader.Size.MEDIUM_500 -> Dp(4f)
    Loader.Size.SMALL_300 -> Dp(5f)
}

/**
 * The stroke grows by 0.5dp with each size step.
 */
private fun getStrokeWidth(size: Loader.Size) = when (size) {
    Loader.Size.SMALL_200 -> Dp(0.5f)
    Loader.Size.SMALL_300 -> Dp(1f)
    Loader.Size.SMALL_400 -> Dp(1.5f)
    Loader.Size.MEDIUM_500 -> Dp(2f)
}

@Composable
fun LoaderPreview() {
    // The preview offers every Size entry as a switchable variant.
    val sizes = rememberVariants(*Loader.Size.entries.toTypedArray())
    PreviewBox(
        content = { modifier: Modifier ->
            Loader(modifier = modifier, size = sizes.value)
        },
        variants = {
            showVariants("Size", sizes)
        },
    )
}
