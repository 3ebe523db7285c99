/*
 * Holds stored composable lambdas that each draw one skeleton placeholder with the caller's
 * Modifier, and an interactive preview of Skeleton. The preview remembers three selections: style,
 * size token and typography token. PreviewBox reads the style on each recomposition. TEXT draws a
 * typography-sized skeleton, while the other styles wrap the chosen Dp in a Skeleton.Style. The
 * variant panel shows whichever token selector matches.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Each lambda lives in an object field, so it is created once and shared by every caller.
 */
internal object ComposableSingletons {
  
  internal object SeparatorNewSkeletonLambdas {
    val separatorNewLambda: @Composable (Modifier) -> Unit =  { modifier ->
      SeparatorNewSkeleton(modifier = modifier)
    }
  }
  
  internal object StateItemKt {
    val stateItemLambda: @Composable (Modifier) -> Unit =  { modifier ->
      StateItemSkeleton(modifier)
    }
  }
  
  internal object StepperKt {
    val stepperLambda: @Composable (Modifier) -> Unit =  { modifier ->
      StepperSkeleton(modifier)
    }
  }
  
  internal object TextInputSkeletonLambdas {
    val textInputLambda: @Composable (Modifier) -> Unit =  { modifier ->
      TextInputSkeleton(modifier)
    }
  }
}

// Preview with selectable skeleton style and size or typography token
@Preview
@Composable
private fun SkeletonTokensPreview() {
  val styleValues = rememberVariants(*SkeletonStyle.entries.toTypedArray())
  val density = AppTheme.dimens
  // Labels are found by Dp equality, so if two tokens hold the same value the first matching
  // branch wins. For example, were size5 and size8 equal, both would show as size_5.
  // remember(density) rebuilds the mapper when the dimens change, so it compares against the
  // current tokens.
  val sizeTokens = rememberVariants(
    *arrayOf(density.size5, density.size8, density.size10, density.size20, density.size30, density.size40, density.size50, density.size60, density.size70, density.size80, density.size85, density.size90, density.size100),
    variantToString = remember(density) {
      { size: Dp ->
        when (size) {
          density.size5 -> "size_5"
          density.size8 -> "size_8"
          density.size10 -> "size_10"
          density.size20 -> "size_20"
          density.size30 -> "size_30"
          density.size40 -> "size_40"
          density.size50 -> "size_50"
          density.size60 -> "size_60"
          density.size70 -> "size_70"
          density.size80 -> "size_80"
          density.size85 -> "size_85"
          density.size90 -> "size_90"
          density.size100 -> "size_100"
          else -> error("Unknown size: $size")
        }
      }
    },
  )
  val typography = AppTheme.typographyNew
  // Matching works the same way here, by TextStyle equality. Any style not in the list throws from
  // the else branch.
  val typographyTokens = rememberVariants(
    *arrayOf(typography.headingXLRegular, typography.headingLRegular, typography.headingMRegular, typography.headingSBold, typography.headingXSBold, typography.bodyLBold, typography.bodyMBold, typography.captionMRegular, typography.captionSRegular),
    variantToString = remember(typography) {
      { size: TextStyle ->
        when (size) {
          typography.headingXLRegular -> "Heading_XL_Regular"
          typography.headingLRegular -> "Heading_L_Regular"
          typography.headingMRegular -> "Heading_M_Regular"
          typography.headingSBold -> "Heading_S_Bold"
          typography.headingXSBold -> "Heading_XS_Bold"
          typography.bodyLBold -> "Body_L_Bold"
          typography.bodyMBold -> "Body_M_Bold"
          typography.captionMRegular -> "Caption_M_Regular"
          typography.captionSRegular -> "Caption_S_Regular"
          else -> error("Unknown size: $size")
        }
      }
    },
  )
  // Changing Style here switches between the text skeleton and the shaped one.
  PreviewBox(
    content = { _, modifier ->
      if (styleValues.value == SkeletonStyle.TEXT) {
        Skeleton(typographyTokens.value, modifier)
      } else {
        // TEXT never reaches this when, because the outer branch takes it. Any other style outside
        // the four listed throws.
        Skeleton(
          style = when (styleValues.value) {
            SkeletonStyle.PILL -> Skeleton.Style.Pill(sizeTokens.value)
            SkeletonStyle.SQUARE -> Skeleton.Style.Square(sizeTokens.value)
            SkeletonStyle.CIRCLE -> Skeleton.Style.Circle(sizeTokens.value)
            SkeletonStyle.RECTANGLE -> Skeleton.Style.Rectangle(sizeTokens.value)
            else -> error("Unknown style: ${styleValues.value}")
          },
          modifier = modifier,
        )
      }
    },
    variants = {
      it.Variant("Style", styleValues)
      if (styleValues.value == SkeletonStyle.TEXT) {
        // Only one token selector shows at a time. The remembered size choice is kept, though
        // hidden, while TEXT is selected.
        it.Variant("Typography (token name)", typographyTokens)
      } else {
        it.Variant("Size (token name)", sizeTokens)
      }
    },
  )
}
