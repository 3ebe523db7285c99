/*
 * Draws circular flag images from drawable resources, either as one flag or as an overlapping
 * pair. Both forms go through FlagImage, which clips the image to a circle, sizes it and halves
 * its alpha when disabled. The single form takes its diameter straight from the theme dimens. The
 * pair sits in a box of that theme size and uses smaller fixed image sizes and ring widths per
 * Size. Its second flag is drawn over the bottom-end corner inside a ring of the primary
 * background colour. A preview and a circular skeleton follow.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

interface Flag {
  enum class Size { S, M, L, }
}

/**
 * Single flag drawn at the full theme size for the given Size and tagged Flag.
 */
@Composable
public fun Flag(
  resId: ProfitImageType.Res,
  size: Flag.Size,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  FlagImage(
    type = resId,
    size = getSize(size),
    enabled = enabled,
    modifier = modifier.testTag("Flag"),
  )
}

/**
 * Pair of flags inside a box of the theme size. Both images share the fixed diameter from
 * getImageSize.
 */
@Composable
public fun Flag(
  resId1: ProfitImageType.Res,
  resId2: ProfitImageType.Res,
  size: Flag.Size,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // Image diameter and ring width come from fixed dp values per Size, not from the theme. For S,
  // the image is 10.5dp with a 0.5dp ring.
  val imgSize = getImageSize(size)
  val bWidth = getBorderWidth(size)
  // Ring colour for the second flag: its solid background disc and border hide the part of the
  // first flag behind it. The padding of bWidth sits outside the size that FlagImage adds later,
  // so for M the second flag takes 16 + 2 × 1 = 18dp. The offset of bWidth then pushes it one ring
  // width right and down from the bottom-end corner.
  val borderColor = AppTheme.tokensNew.background.primary

  Box(modifier = modifier.size(getSize(size))) {
    // The first flag sits at the top-start corner and is drawn first, so the second flag paints
    // over it where they meet.
    FlagImage(
      type = resId1,
      size = imgSize,
      enabled = enabled,
      modifier = Modifier
        .align(Alignment.TopStart)
        .testTag("FlagFirstFlag"),
    )
    // The second flag overlaps the first one and is outlined with the border color
    FlagImage(
      type = resId2,
      size = imgSize,
      enabled = enabled,
      modifier = Modifier
        .align(Alignment.BottomEnd)
        .offset(bWidth, bWidth)
        .background(borderColor, CircleShape)
        .border(bWidth, borderColor, CircleShape)
        .padding(bWidth)
        .testTag("FlagSecondFlag"),
    )
  }
}

/**
 * Shared circular image: clipped before sizing, at a 1:1 ratio, and drawn at 50% alpha when
 * disabled.
 */
@Composable
private fun FlagImage(
  type: ProfitImageType,
  size: Dp,
  enabled: Boolean,
  modifier: Modifier,
) {
  Image(
    image = type,
    modifier = modifier
      .clip(CircleShape)
      .size(size)
      .alpha(if (!enabled) 0.5f else 1f),
    ratio = Image.Ratio.RATIO_1_1,
  )
}

/**
 * Preview that switches between the single and the paired form. Both slots of the pair use the
 * same drawable.
 */
@Composable
public fun FlagPreview() {
  val type = rememberVariants(*FlagType.entries.toTypedArray())
  val size = rememberVariants(*Flag.Size.entries.toTypedArray())
  val enabled = rememberVariants(true, false)

  PreviewBox(content = { _, modifier ->
    when (type.value) {
      FlagType.FLAG -> {
        Flag(R.drawable.Bl.unwrapResId(), size.value, modifier = modifier, enabled = enabled.value)
      }

      FlagType.FLAG_EXCHANGE -> {
        Flag(R.drawable.Bl.unwrapResId(), R.drawable.Bl.unwrapResId(), size.value, modifier = modifier, enabled = enabled.value)
      }
    }
  }, variants = {
    it.Variant("Type", type)
    it.Variant("Size", size)
    it.Variant("Enabled", enabled)
  }, skeleton = { FlagSkeleton(it) })
}

/**
 * Always a circle of the L theme size, whatever Size the flag uses.
 */
@Composable
public fun FlagSkeleton(modifier: Modifier = Modifier) {
  Skeleton(
    Skeleton.Style.Circle(AppTheme.dimens.sizeL),
    modifier.testTag("FlagSkeleton"),
  )
}

/**
 * Used as the single flag's diameter and as the pair's box size.
 */
@Composable
private fun getSize(size: Flag.Size): Dp {
  val dimens = AppTheme.dimens
  return when (size) {
    Flag.Size.S -> dimens.sizeS
    Flag.Size.M -> dimens.sizeM
    Flag.Size.L -> dimens.sizeL
  }
}

/**
 * Only the pair form uses these diameters, since the single form takes its size from getSize.
 */
private fun getImageSize(size: Flag.Size): Dp {
  return when (size) {
    Flag.Size.S -> 10.5.dp
    Flag.Size.M -> 16.dp
    Flag.Size.L -> 27.dp
  }
}

/**
 * Ring width for the second flag of the pair, also used as its offset and padding. For L, it turns
 * the 27dp image into a 27 + 2 × 2 = 31dp disc.
 */
private fun getBorderWidth(size: Flag.Size): Dp {
  return when (size) {
    Flag.Size.S -> 0.5.dp
    Flag.Size.M -> 1.dp
    Flag.Size.L -> 2.dp
  }
}
