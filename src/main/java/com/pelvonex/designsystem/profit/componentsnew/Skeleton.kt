/*
 * Draws fading placeholder shapes for content that is still loading. Both public Skeleton
 * functions turn a style or a text style into a sized modifier and a rounded shape. They hand
 * these to the private Skeleton, which fills the shape with the skeleton colour and drives its
 * alpha from fadeAnimation. SkeletonModifier provides the same fade as a modifier that paints over
 * a composable's bounds, with corner rounding chosen by its isCircle flag. The Dp extensions are
 * shorthands for building styles.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent

interface Skeleton {
    /**
     * Every style is defined by a single height; the width follows from the style inside Skeleton.
     */
    sealed class Style {
        abstract val height: Dp

        data class Rectangle(override val height: Dp) : Style()
        data class Circle(override val height: Dp) : Style()
        data class Square(override val height: Dp) : Style()
        data class Pill(override val height: Dp) : Style()
    }
}

/**
 * Skeleton composable.
 *
 * @param style shape and size of the skeleton.
 * @param modifier ui component modifier.
 */
@Composable
fun Skeleton(
    style: Skeleton.Style,
    modifier: Modifier = Modifier,
) {
    val shape = style.getShape()

    val calculatedModifier = modifier.height(style.height)

    // Circle and Square get square bounds, height by height. Rectangle and Pill only get a minimum
    // width of twice the height, so a 24dp Pill is at least 48dp wide and the caller's modifier
    // can make it wider.
    Skeleton(
        shape = shape,
        modifier =
            if (style is Skeleton.Style.Circle || style is Skeleton.Style.Square) {
                calculatedModifier.size(style.height)
            } else {
                calculatedModifier.widthIn(min = style.height * 2)
            },
    )
}

/**
 * Skeleton text composable, it is a simplified version to fit this use case.
 *
 * @param textStyle [TextStyle] to style skeleton text, we obtain size parameters from [TextStyle] to center it better on skeleton shape.
 * @param modifier ui component modifier.
 */
@Composable
fun Skeleton(
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val size = with(density) { textStyle.fontSize.toDp() }
    val withLineHeight = with(density) { textStyle.lineHeight.toDp() }
    // Half of this gap pads the top and half the bottom. For example, if lineHeight gives 20dp and
    // fontSize gives 14dp, there is 3dp on each side. Compose padding rejects negative values, so
    // lineHeight must not be smaller than fontSize.
    val centeredHeight = withLineHeight - size

    val baseShape = AppTheme.dimens.cornerRadius
    val shape = RoundedCornerShape(baseShape)

    // The box is line-height tall and at least twice the font size wide. The vertical padding
    // comes before the background, so the painted bar is only font-size tall. With a 20dp line
    // height and a 14dp font, the box is 20dp, the bar is 14dp and the minimum width is 28dp.
    Skeleton(
        shape = shape,
        modifier =
            modifier
                .height(withLineHeight)
                .widthIn(min = size * 2)
                .padding(vertical = centeredHeight / 2),
    )
}

/**
 * Shorthand style builders, used as 24.dp.Pill() in the preview.
 */
fun Dp.Pill() = Skeleton.Style.Pill(this)

fun Dp.Rectangle() = Skeleton.Style.Rectangle(this)

fun Dp.Circle() = Skeleton.Style.Circle(this)

fun Dp.Square() = Skeleton.Style.Square(this)

/**
 * Pill and Circle use the round radius, while Square and Rectangle use the corner radius. The when
 * is exhaustive over the sealed styles, so any new style needs a branch here.
 */
@Composable
private fun Skeleton.Style.getShape(): RoundedCornerShape {
    val dimens = AppTheme.dimens

    return when (this) {
        is Skeleton.Style.Pill, is Skeleton.Style.Circle -> RoundedCornerShape(dimens.roundRadius)
        is Skeleton.Style.Square, is Skeleton.Style.Rectangle -> RoundedCornerShape(dimens.cornerRadius)
    }
}

@Composable
private fun Skeleton(
    shape: Shape,
    modifier: Modifier,
) {
    val alpha = fadeAnimation()

    Box(
        modifier =
            modifier
                .graphicsLayer {
                    // The alpha is read inside the layer block, so each animation frame updates
                    // only the graphics layer without recomposing the skeleton.
                    this.alpha = alpha.value
                }.background(
                    color =
                        AppTheme
                            .tokensNew
                            .colors
                            .skeleton,
                    shape = shape,
                ).testTag("Skeleton"),
    )
}

@Composable
private fun fadeAnimation(): State<Float> {
    val transition = rememberInfiniteTransition(label = "infiniteTransition")

    // Alpha runs from 1.0 down to 0.4 in 750ms with linear easing and then back, so one full fade
    // cycle takes 1500ms and repeats forever.
    return transition.animateFloat(
        initialValue = 1.0f,
        targetValue = .4f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(750, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
        label = "alphaAnimation",
    )
}

/**
 * Paints a fading rounded box over the whole bounds instead of the content.
 */
internal class SkeletonModifier {
    /**
     * This flag must be set before skeleton() is composed, because it picks the round radius
     * instead of the corner radius.
     */
    var isCircle = false

    @Composable
    fun Modifier.skeleton(): Modifier {
        val alpha = fadeAnimation()
        val color = AppTheme.tokensNew.colors.skeleton
        val dimens = AppTheme.dimens
        val radius = if (isCircle) dimens.roundRadius else dimens.cornerRadius
        val cornerPx = with(LocalDensity.current) { radius.toPx() }

        return drawWithCache {
            // drawContent is never called, so the composable's own content is not drawn and only
            // the rounded rectangle shows.
            onDrawWithContent {
                // The animated alpha replaces the skeleton colour's own alpha and is read at draw
                // time, so the fade only triggers redraws, not recomposition.
                drawRoundRect(
                    color = color.copy(alpha = alpha.value),
                    cornerRadius = CornerRadius(cornerPx, cornerPx),
                    topLeft = Offset.Zero,
                    size = size,
                )
            }
        }
    }
}

@Composable
@PreviewLightDark
fun SkeletonPreview() {
    ThemedContent {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Skeleton(24.dp.Pill())
            Skeleton(24.dp.Square())
            Skeleton(24.dp.Rectangle())
            Skeleton(24.dp.Circle())
        }
    }
}
