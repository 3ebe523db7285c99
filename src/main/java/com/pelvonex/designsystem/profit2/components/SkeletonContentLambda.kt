/*
 * Builds a composable block that draws one skeleton placeholder from three preview variant
 * selections. A TEXT style draws a text skeleton shaped by the chosen typography. Any other style
 * is mapped, with the chosen size, to a pill, square, circle or rectangle skeleton. The variant
 * values are read each time the lambda runs, so it follows the current selections.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

internal class SkeletonContentLambda(
    private val style: PreviewBox.Variants<*>,
    private val typography: PreviewBox.Variants<*>,
    private val size: PreviewBox.Variants<*>,
) {

    val content: @Composable PreviewBox.Helper.(Modifier) -> Unit = { modifier: Modifier ->

        if (style.value == SkeletonStyle.TEXT) {
            // Typography is read only on this branch, so it must hold a TextStyle here; in other
            // styles its value is ignored.
            skeletonText(
                textStyle = typography.value as TextStyle,
                modifier = modifier
            )
        } else {
            val skeletonStyle =
                when (style.value as SkeletonStyle) {
                    // size must hold a Dp, or the cast throws.
                    SkeletonStyle.PILL -> (size.value as Dp).pillSkeleton
                    SkeletonStyle.SQUARE -> (size.value as Dp).squareSkeleton
                    SkeletonStyle.CIRCLE -> (size.value as Dp).circleSkeleton
                    SkeletonStyle.RECTANGLE -> (size.value as Dp).rectangleSkeleton
                    else -> error("Unknown style: $this")
                }

            skeletonStyled(
                style = skeletonStyle,
                modifier = modifier
            )
        }
    }
}
