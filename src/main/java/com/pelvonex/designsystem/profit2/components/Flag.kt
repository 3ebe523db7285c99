/*
 * Draws a circular flag in one of six sizes. It is either a single flag filling its frame or an
 * exchange pair, where a second flag sits at the bottom end inside an outline ring. The public
 * Flag composable dispatches on Flag.Type to FlagFromResource or FlagExchange. Both end in the
 * private FlagImage, which applies the optional badge, the circle clip, the size and the disabled
 * alpha. Three private Flag.Size extensions supply the dimensions: the frame size from
 * Theme.dimens, plus the image size and outline width used by exchange pairs.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

public interface Flag {

    public enum class Size {
        SMALL_200, SMALL_300, SMALL_400, MEDIUM_500, MEDIUM_700, LARGE_800
    }

    public sealed class Type {
        public data class Flag(val flag: ProfitImage.Res) : Type()
        public data class FlagExchange(
            public val firstFlag: ProfitImage.Res,
            public val secondFlag: ProfitImage.Res
        ) : Type()
    }
}

@Composable
public fun Flag(
    type: Flag.Type,
    size: Flag.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
) {
    // badgeIndicator is passed on only for a single flag; an exchange pair drops it.
    when (type) {
        is Flag.Type.Flag -> FlagFromResource(type.flag, size, modifier, enabled, badgeIndicator)
        is Flag.Type.FlagExchange -> FlagExchange(type.firstFlag, type.secondFlag, size, modifier, enabled)
    }
}

/**
 * The single image takes the full frame size, not the smaller flagImageSize used by exchange
 * pairs, and it carries the same "Flag" test tag as the exchange box.
 */
@Composable
public fun FlagFromResource(
    flag: ProfitImage.Res,
    size: Flag.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badgeIndicator: BadgeIndicator.Type? = null,
): Unit = FlagImage(
    res = flag,
    size = size.flagFrameSize(),
    enabled = enabled,
    badgeIndicator = badgeIndicator,
    modifier = modifier.testTag("Flag"),
)

@Composable
public fun FlagExchange(
    firstFlag: ProfitImage.Res,
    secondFlag: ProfitImage.Res,
    size: Flag.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Both images share one size, and the outline width also serves as the offset, border width
    // and padding of the second flag.
    val imageSize = size.flagImageSize()
    val outlineWidth = size.flagOffset()
    val outlineColor = Theme.tokens.background.strong
    Box(
        modifier = modifier
            .size(size.flagFrameSize())
            .testTag("Flag"),
        contentAlignment = Alignment.TopStart,
    ) {
        FlagImage(
            res = firstFlag,
            size = imageSize,
            enabled = enabled,
            badgeIndicator = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .testTag("FlagFirstFlag"),
        )
        // Modifier order sets the geometry. The offset moves the disc right and down, the
        // background and border paint a circle over the whole padded area, and the padding then
        // insets the image. For SMALL_300, a 16dp image with 1dp padding on each side gives an
        // 18dp disc, shifted 1dp right and 1dp down from the bottom-end position.
        FlagImage(
            res = secondFlag,
            size = imageSize,
            enabled = enabled,
            badgeIndicator = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(outlineWidth, outlineWidth)
                .background(outlineColor, CircleShape)
                .border(outlineWidth, outlineColor, CircleShape)
                .padding(outlineWidth)
                .testTag("FlagSecondFlag"),
        )
    }
}

@Composable
private fun FlagImage(
    res: ProfitImage.Res,
    size: Dp,
    enabled: Boolean,
    badgeIndicator: BadgeIndicator.Type?,
    modifier: Modifier,
): Unit = Image(
    image = res,
    modifier = modifier
        .then(
            if (badgeIndicator != null) {
                // The badge modifier comes before clip and size in the chain, so it wraps the
                // clipped image rather than being cut by the circle. Disabled flags are drawn at
                // half opacity.
                Modifier.addBadgeIndicator(
                    type = badgeIndicator,
                    size = BadgeIndicator.Size.SMALL_250,
                    enabled = enabled,
                )
            } else {
                Modifier
            },
        )
        .clip(CircleShape)
        .size(size)
        .alpha(if (enabled) 1f else 0.5f),
    ratio = Image.Ratio.RATIO_1_1,
)

/**
 * Uses one circle from Theme.dimens.dimen40Dp, whatever size the real flag would take.
 */
@Composable
public fun FlagSkeleton(
    modifier: Modifier = Modifier,
): Unit = skeletonStyled(
    Theme.dimens.dimen40Dp.circleSkeleton,
    modifier.testTag("FlagSkeleton"),
)

/**
 * Diameter of each image in an exchange pair; single flags use flagFrameSize instead.
 */
private fun Flag.Size.flagImageSize(): Dp = when (this) {
    Flag.Size.SMALL_200 -> 11.dp
    Flag.Size.SMALL_300 -> 16.dp
    Flag.Size.SMALL_400 -> 22.dp
    Flag.Size.MEDIUM_500 -> 27.dp
    Flag.Size.MEDIUM_700 -> 38.dp
    Flag.Size.LARGE_800 -> 43.dp
}

/**
 * Width of the outline ring around the second exchange flag, rising from 0.5dp at SMALL_200 to 3dp
 * at LARGE_800.
 */
private fun Flag.Size.flagOffset(): Dp = when (this) {
    Flag.Size.SMALL_200 -> 0.5f.dp
    Flag.Size.SMALL_300, Flag.Size.SMALL_400 -> 1.dp
    Flag.Size.MEDIUM_500, Flag.Size.MEDIUM_700 -> 2.dp
    Flag.Size.LARGE_800 -> 3.dp
}

/**
 * Outer box size for both flag kinds, taken from theme dimens rather than literals.
 */
private fun Flag.Size.flagFrameSize(): Dp = when (this) {
    Flag.Size.SMALL_200 -> Theme.dimens.dimen16Dp2
    Flag.Size.SMALL_300 -> Theme.dimens.dimen24Dp2
    Flag.Size.SMALL_400 -> Theme.dimens.dimen32Dp2
    Flag.Size.MEDIUM_500 -> Theme.dimens.dimen40Dp
    Flag.Size.MEDIUM_700 -> Theme.dimens.dimen56Dp
    Flag.Size.LARGE_800 -> Theme.dimens.dimen64Dp
}

@Preview
@Composable
public fun FlagPreview() {
    // Each rememberVariants holds one selectable dimension, and the preview renders the currently
    // selected combination.
    val type = rememberVariants(*FlagType.entries.toTypedArray())
    val size = rememberVariants(*Flag.Size.entries.toTypedArray())
    val enabled = rememberVariants(true, false)
    val hasBadgeIndicator = rememberVariants(false, true)
    PreviewBox(
        content = {
            when (type.value) {
                // The badge is always built, and takeIf turns it into null when the badge variant
                // is off.
                FlagType.FLAG -> FlagFromResource(
                    flag = R.drawable.flag_primary.toRes(),
                    size = size.value,
                    modifier = it,
                    enabled = enabled.value,
                    badgeIndicator = BadgeIndicator.Type.Icon(
                        icon = Icons.Down.icon,
                        style = BadgeIndicator.Style.INFO,
                        position = BadgeIndicator.Position.BOTTOM_END,
                    ).takeIf { hasBadgeIndicator.value },
                )
                FlagType.FLAG_EXCHANGE -> FlagExchange(
                    firstFlag = R.drawable.flag_primary.toRes(),
                    secondFlag = R.drawable.flag_secondary.toRes(),
                    size = size.value,
                    modifier = it,
                    enabled = enabled.value,
                )
            }
        },
        variants = {
            showVariants("Type", type)
            showVariants("Size", size)
            showVariants("Enabled", enabled)
            if (type.value != FlagType.FLAG_EXCHANGE) {
                // The badge toggle appears only for single flags, since FlagExchange takes no
                // badge parameter.
                showVariants("Badge indicator", hasBadgeIndicator)
            }
        },
    )
}
