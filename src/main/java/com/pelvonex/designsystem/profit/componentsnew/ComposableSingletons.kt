package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.previewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Each lambda is an object val, created once, so every caller gets the same instance across
 * recompositions.
 */
internal object ComposableSingletons {
  
  internal object SeparatorNewKt {
    val separatorNewLambda: @Composable (Modifier) -> Unit =  { modifier ->
      separatorNewSkeleton(modifier = modifier)
    }
  }
  
  internal object SkeletonKt {
    // Preview with selectable skeleton style and size or typography token
    val skeletonLambda: @Composable () -> Unit =  {
      val styleValues = rememberVariants(*SkeletonStyle.entries.toTypedArray())
      val density = AppTheme.dimens
      val sizeTokens = rememberVariants(
        values = arrayOf(density.r(), density.v(), density.m(), density.o(), density.p(), density.q(), density.s(), density.t(), density.u(), density.w(), density.x(), density.y(), density.n()),
        name = remember(density) {
          { size: Dp ->
            when (size) {
              // Sizes are matched by Dp equality, so if two tokens resolve to the same Dp, the
              // first branch wins and the later label never appears. A size outside the array
              // throws.
              density.r() -> "size_5"
              density.v() -> "size_8"
              density.m() -> "size_10"
              density.o() -> "size_20"
              density.p() -> "size_30"
              density.q() -> "size_40"
              density.s() -> "size_50"
              density.t() -> "size_60"
              density.u() -> "size_70"
              density.w() -> "size_80"
              density.x() -> "size_85"
              density.y() -> "size_90"
              density.n() -> "size_100"
              else -> error("Unknown size: $size")
            }
          }
        },
      )
      val typography = AppTheme.typographyNew
      val typographyTokens = rememberVariants(
        values = arrayOf(typography.r(), typography.m(), typography.o(), typography.p(), typography.s(), typography.a(), typography.d(), typography.h(), typography.k()),
        name = remember(typography) {
          { size: TextStyle ->
            when (size) {
              // Styles are matched by TextStyle equality, so tokens with equal styles all get the
              // first matching name. A style outside the array throws.
              typography.r() -> "Heading_XL_Regular"
              typography.m() -> "Heading_L_Regular"
              typography.o() -> "Heading_M_Regular"
              typography.p() -> "Heading_S_Bold"
              typography.s() -> "Heading_XS_Bold"
              typography.a() -> "Body_L_Bold"
              typography.d() -> "Body_M_Bold"
              typography.h() -> "Caption_M_Regular"
              typography.k() -> "Caption_S_Regular"
              else -> error("Unknown size: $size")
            }
          }
        },
      )
      previewBox(
        content = { modifier ->
          if (styleValues.value == SkeletonStyle.TEXT) {
            // TEXT is sized by a typography token rather than a size token, so it is drawn without
            // the shape-based skeleton.
            skeletonText(typographyTokens.value, modifier)
          } else {
            skeleton(
              style = when (styleValues.value) {
                SkeletonStyle.PILL -> pill(sizeTokens.value)
                SkeletonStyle.SQUARE -> square(sizeTokens.value)
                SkeletonStyle.CIRCLE -> circle(sizeTokens.value)
                SkeletonStyle.RECTANGLE -> rectangle(sizeTokens.value)
                else -> error("Unknown style: $this")
              },
              modifier = modifier,
            )
          }
        },
        variants = {
          invoke("Style", styleValues)
          if (styleValues.value == SkeletonStyle.TEXT) {
            // Only the selector for the current style is shown: typography for TEXT, size for
            // every other style.
            invoke("Typography (token name)", typographyTokens)
          } else {
            invoke("Size (token name)", sizeTokens)
          }
        },
      )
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
  
  internal object TextInputKt {
    val textInputLambda: @Composable (Modifier) -> Unit =  { modifier ->
      TextInputSkeleton(modifier)
    }
  }
}
