/*
 * Renders pulsing placeholder boxes for content that has not loaded yet. A Skeleton.Style carries
 * only a height. skeletonStyled turns that height into a size and picks a shape through shapeFor
 * and the cornerRadius mapping. skeletonText instead derives its size from a TextStyle's line
 * height and font size. Both composables hand a modifier and a shape to drawSkeletonBox, which
 * fills a Box with the theme's active surface color and fades its alpha through a shared infinite
 * animation. The Dp extension properties are the public way to create styles outside this module.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper

/**
 * Component types, which are predefined visualizations of Skeleton.
 */
sealed interface Skeleton {
    /**
     * Each style exposes a height, and its internal constructor means instances are created inside
     * this module, as the Dp extensions below do.
     */
    sealed class Style {
        /**
         * The one measure each style carries: it sets the skeleton's height, the width or minimum
         * width in skeletonStyled, and for Square and Rectangle the corner radius as well.
         */
        abstract val height: Dp

        data class Rectangle internal constructor(override val height: Dp): Style()

        data class Circle internal constructor(override val height: Dp): Style()

        data class Square internal constructor(override val height: Dp): Style()

        data class Pill internal constructor(override val height: Dp): Style()
    }
}

/**
 * Default size for the text styled skeleton is the [textStyle] line height, with the visible box
 * as tall as the font size and centered vertically within [textStyle.lineHeight].
 */
@Composable
fun skeletonText(
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Both sp values are converted with the current density, so font scaling changes the
    // placeholder size the same way it changes real text.
    val lineHeight = with(density) { textStyle.lineHeight.toDp() }
    val fontHeight = with(density) { textStyle.fontSize.toDp() }
    val diff = lineHeight - fontHeight
    // Half the gap goes above and half below, which centers the font-sized box in the line. For
    // example, a 24 line height and a 16 font size at font scale 1 give a diff of 8, a padding of
    // 4 on each side and a visible box 16 tall.
    val padding = diff / 2

    drawSkeletonBox(
        shape = RoundedCornerShape(Theme.dimens.dimen4Dp),
        modifier = modifier
            .height(lineHeight)
            .widthIn(min = 2 * fontHeight)
            .padding(vertical = padding)
    )
}

/**
 * Skeleton sized by [Skeleton.Style.height]:
 *  | type                    | width                              | height
 *  | circle, square          | [Skeleton.Style.height]            | [Skeleton.Style.height]
 *  | pill, rectangle         | at least 2*[Skeleton.Style.height] | [Skeleton.Style.height]
 */
@Composable
fun skeletonStyled(
    style: Skeleton.Style,
    modifier: Modifier = Modifier,
) {
    val shape = shapeFor(style)
    // Circle and Square become a box exactly height by height, so Circle(40.dp) is 40 by 40. Pill
    // and Rectangle only get a minimum width of twice the height, so Pill(20.dp) is 20 tall and at
    // least 40 wide, and can stretch wider through the caller's modifier.
    val sizeModifier = when (style) {
        is Skeleton.Style.Circle,
        is Skeleton.Style.Square -> Modifier.size(style.height)
        else -> Modifier.widthIn(min = 2 * style.height)
    }

    drawSkeletonBox(
        shape = shape,
        modifier = modifier
            .height(style.height)
            .then(sizeModifier)
    )
}

@Composable
internal fun drawSkeletonBox(
    shape: Shape,
    modifier: Modifier,
) {
    val alphaState = rememberFadeAnimation()
    Box(
        modifier = modifier
            .graphicsLayer { alpha = alphaState.value }
            .background(Theme.tokens.surfaceActiveMedium.enabled, shape)
            .testTag("Skeleton")
    )
}

@Composable
private fun rememberFadeAnimation(): State<Float> {
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
    // Alpha runs linearly from 1 to 0.4 over 750 ms and then reverses, so one full pulse lasts
    // 1500 ms and repeats while the skeleton is in composition.
    return infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 750,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alphaAnimation"
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
@Preview(showBackground = true)
fun SkeletonPreview() {
    ThemeWrapper {
        FlowColumn(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            BasicText(text = "Pill", style = Theme.typography.bodySmall)
            Skeleton.Style.Pill(20.dp).let { skeletonStyled(it) }
            BasicText(text = "Rectangle", style = Theme.typography.bodySmall)
            Skeleton.Style.Rectangle(18.dp).let { skeletonStyled(it) }
            BasicText(text = "Square", style = Theme.typography.bodySmall)
            Skeleton.Style.Square(8.dp).let { skeletonStyled(it) }
            BasicText(text = "Circle", style = Theme.typography.bodySmall)
            // The top padding is added to the circle's own modifier, so it is applied before the
            // 40 dp height and size.
            Skeleton.Style.Circle(40.dp)
                .let { skeletonStyled(it, modifier = Modifier.padding(top = 28.dp)) }
            BasicText(text = "Text", style = Theme.typography.bodyLarge)
            skeletonText(Theme.typography.bodyLarge)
            skeletonText(Theme.typography.labelSmallBold)
        }
    }
}

/** Circle skeleton style with this height. */
val Dp.circleSkeleton: Skeleton.Style.Circle
    get() = Skeleton.Style.Circle(this)

/** Pill skeleton style with this height. */
val Dp.pillSkeleton: Skeleton.Style.Pill
    get() = Skeleton.Style.Pill(this)

/** Rectangle skeleton style with this height. */
val Dp.rectangleSkeleton: Skeleton.Style.Rectangle
    get() = Skeleton.Style.Rectangle(this)

/** Square skeleton style with this height. */
val Dp.squareSkeleton: Skeleton.Style.Square
    get() = Skeleton.Style.Square(this)

private fun shapeFor(style: Skeleton.Style): RoundedCornerShape = Theme.dimens.run {
    when (style) {
        is Skeleton.Style.Pill,
        is Skeleton.Style.Circle -> RoundedCornerShape(dimen80Dp)
        is Skeleton.Style.Square,
        is Skeleton.Style.Rectangle -> RoundedCornerShape(style.height.cornerRadius)
    }
}


/**
 * Rounded corner mapping for square and rectangle height:
 * - below 12: [dimen2Dp2]
 * - [12;32): [dimen4Dp]
 * - [32;inf): [dimen8Dp]
 */
internal val Dp.cornerRadius: Dp
    get() = Theme.dimens.run {
        // The checks run in order from the smallest bound, so a height of exactly 12 falls into
        // the dimen4Dp range and exactly 32 gets dimen8Dp.
        when {
            this@cornerRadius < 12.dp -> dimen2Dp2
            this@cornerRadius < 32.dp -> dimen4Dp
            else -> dimen8Dp
        }
    }
