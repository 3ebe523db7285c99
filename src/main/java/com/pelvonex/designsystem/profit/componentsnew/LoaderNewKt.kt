/*
 * Draws an indeterminate circular loader: one infinite transition drives four animated values, and
 * the Canvas lambda combines them into a start angle and a sweep for a single round-capped arc.
 * Each 1332 ms cycle grows the arc to 290 degrees in its first half and shrinks it back in its
 * second. Meanwhile a linear base rotation and a step offset that jumps 216 degrees per cycle keep
 * the arc turning. The size picks the theme dimension, inset and stroke width through the private
 * lookups. drawCappedArc then shifts the start by the cap width before drawArc paints the arc.
 */
package com.pelvonex.designsystem.profit.componentsnew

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
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max

/**
 * Shared by both angle keyframes, so the arc grows and shrinks with the same easing.
 */
private val loaderEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

@Composable
fun LoaderNew(
    modifier: Modifier = Modifier,
    size: LoaderNew.Size = LoaderNew.Size.L,
    backgroundColor: Color = AppTheme.tokensNew.backgroundColors.loaderBackground,
    indicatorColor: Color = AppTheme.tokensNew.indicatorColors.loaderIndicator,
) {
    val loaderSize = getLoaderSize(size)
    val strokeWidth = getStrokeWidth(size)
    val inset = getInset(size)
    // The inset is taken off both sides, so the drawn square is the theme size less twice the
    // inset, e.g. 4 dp less for M and L.
    val innerSize = loaderSize - inset * 2
    // Stroke width in pixels for the Stroke; the dp values strokeWidth.value and innerSize.value
    // go to the cap correction, where only their ratio counts.
    val diameterPx: Float = with(LocalDensity.current) { strokeWidth.toPx() }
    val strokeCap = StrokeCap.Round
    val stroke = Stroke(width = diameterPx, cap = strokeCap)

    // 0..5 스텝
    val step: State<Int>
    run {
        val transition = rememberInfiniteTransition(label = "transition")
        run {
            // Counts 0 to 5 over 6660 ms, five times the 1332 ms cycle below, so the value moves
            // on about once per arc cycle.
            val currentRotation =
                transition.animateValue(
                    0,
                    5,
                    Int.VectorConverter,
                    infiniteRepeatable(tween(durationMillis = 6660, easing = LinearEasing)),
                    label = "currentRotation",
                )
            step = currentRotation
        }

        val bottomSpace: State<Float>
        run {
            // Linear 0 to 286 degrees per cycle; it drops back to 0 at each repeat, and stepBase
            // makes up for that drop.
            val baseRotation =
                transition.animateFloat(
                    0f,
                    286f,
                    infiniteRepeatable(tween(durationMillis = 1332, easing = LinearEasing)),
                    label = "baseRotation",
                )
            bottomSpace = baseRotation
        }

        val endAngle: State<Float>
        run {
            // Head of the arc: eases from 0 to 290 in the first 666 ms, then holds 290 until 1332
            // ms, because the target value 290 is also the value at durationMillis.
            val endAngleAnimationFloat =
                transition.animateFloat(
                    0f,
                    290f,
                    infiniteRepeatable(
                        keyframes {
                            durationMillis = 1332
                            0f at 0 using loaderEasing
                            290f at 666
                        },
                    ),
                    label = "endAngle",
                )
            endAngle = endAngleAnimationFloat
        }

        val startAngle: State<Float>
        run {
            // Tail of the arc: the keyframe 0 at 666 keeps it at 0 for the first half, then it
            // eases up to 290, so end - start grows from 0 to 290 and shrinks back to 0.
            val startAngleAnimationFloat =
                transition.animateFloat(
                    0f,
                    290f,
                    infiniteRepeatable(
                        keyframes {
                            durationMillis = 1332
                            0f at 666 using loaderEasing
                            290f at durationMillis
                        },
                    ),
                    label = "startAngle",
                )
            startAngle = startAngleAnimationFloat
        }

        // Canvas 오버로드: Modifier를 첫 번째 인자로 받음
        Canvas(
            modifier
                .noRippleClickable {}
                .background(backgroundColor)
                .wrapContentSize()
                .progressSemantics()
                .padding(inset)
                .size(innerSize)
                .testTag("LoaderNew"),
        ) {
            // The State values are read inside the draw lambda, so their changes invalidate
            // drawing rather than recomposing LoaderNew.
            val currentStep = getCurrentRotation(step)
            val base = getBaseRotation(bottomSpace)
            // 216도씩 점프
            val stepBase = (currentStep * 216f) % 360f
            val start = getStartAngle(startAngle)
            val end = getEndAngle(endAngle)
            val sweep = abs(end - start)
            // -90 moves angle 0 from three o'clock to twelve o'clock, where the arc starts.
            val drawAngle = stepBase + (-90f) + base

            drawCappedArc(
                scope = this,
                startAngle = drawAngle + start,
                strokeWidth = strokeWidth.value,
                sweep = sweep,
                color = indicatorColor,
                stroke = stroke,
                diameter = innerSize.value,
            )
        }
    }
}

@Composable
internal fun LoaderNewPreview() {
    // One variant per Size entry, so the preview can switch between S, M and L.
    val sizes = rememberVariants(*LoaderNew.Size.entries.toTypedArray())
    PreviewBox(
        content = { _, modifier ->
            LoaderNew(
                modifier = modifier,
                size = sizes.value,
            )
        },
        variants = {
            it.Variant<LoaderNew.Size>("Size", sizes)
        },
    ) { LoaderNewSkeleton(it) }
}

@Composable
fun LoaderNewSkeleton(modifier: Modifier = Modifier) {
    // Always a square of the large size, whatever Size the loader itself uses.
    Skeleton(
        style = Skeleton.Style.Square(AppTheme.dimens.sizeLarge),
        modifier = modifier.testTag("LoaderNewSkeleton"),
    )
}

private fun getCurrentRotation(state: State<Int>): Int = state.value

private fun getBaseRotation(state: State<Float>): Float = state.value

private fun getEndAngle(state: State<Float>): Float = state.value

private fun getStartAngle(state: State<Float>): Float = state.value

/**
 * Composable only because it reads AppTheme.dimens.
 */
@Composable
private fun getLoaderSize(size: LoaderNew.Size): Dp {
    return AppTheme.dimens.run {
        when (size) {
            LoaderNew.Size.S -> sizeSmall
            LoaderNew.Size.M -> sizeMedium
            LoaderNew.Size.L -> sizeLarge
        }
    }
}

private fun getInset(size: LoaderNew.Size): Dp {
    return when (size) {
        LoaderNew.Size.S -> 1.dp
        LoaderNew.Size.M -> 2.dp
        LoaderNew.Size.L -> 2.dp
    }
}

/**
 * L gets a 4 dp stroke, S and M 2 dp; this width also sets the cap correction in drawCappedArc.
 */
private fun getStrokeWidth(size: LoaderNew.Size): Dp {
    return when (size) {
        LoaderNew.Size.S -> 2.dp
        LoaderNew.Size.M -> 2.dp
        LoaderNew.Size.L -> 4.dp
    }
}

private fun drawArc(scope: DrawScope, startAngle: Float, sweep: Float, color: Color, stroke: Stroke) {
    // 스트로크가 잘리지 않도록 폭의 절반만큼 안쪽으로 그림
    val r = (stroke.width / 2)
    scope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(r, r),
        size = Size(scope.size.width - 2 * r, scope.size.width - 2 * r),
        style = stroke,
    )
}

/**
 * StrokeCap.Butt가 아닐 경우 시작 각도를 스트로크 폭만큼 보정합니다.
 */
private fun drawCappedArc(
    scope: DrawScope,
    startAngle: Float,
    strokeWidth: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
    diameter: Float,
) {
    val length = sweep
    // Stroke width over radius is the cap's angle in radians, which is turned into degrees and
    // halved. For a 4 dp stroke and a 20 dp diameter, 4 / 10 = 0.4 rad, about 22.9 degrees, so the
    // start moves about 11.5 degrees.
    val arcStartAngle =
        startAngle + if (stroke.cap == StrokeCap.Butt) {
            0f
        } else {
            // 스트로크 폭에 해당하는 각도 보정
            (strokeWidth / (diameter / 2f)) * (180f / PI.toFloat()) / 2f
        }
    // At each cycle boundary start and end are equal (both 0 or both 290), so the floor keeps the
    // sweep positive and the round caps still show a dot.
    val arcSweep = max(length, 0.1f)
    drawArc(scope = scope, startAngle = arcStartAngle, sweep = arcSweep, color = color, stroke = stroke)
}
