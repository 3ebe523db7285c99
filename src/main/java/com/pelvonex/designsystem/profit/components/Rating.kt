/*
 * Draws a rating as a Row of theme-tinted icons, tagged "Rating" for tests and spaced by the
 * theme's extra-small spacing. RatingType chooses the empty and filled icon pair, and RatingSize
 * maps to the IconSize of the same name. The RatingLength subtype decides the layout.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * A rating out of five. Full draws five symbols with the first value ones filled; Short draws the
 * value as a number followed by one filled symbol. STARS rates with stars, ESG with globes.
 */
@Composable
fun Rating(
    size: RatingSize,
    length: RatingLength,
    type: RatingType,
    modifier: Modifier = Modifier,
) {
    val (emptyIcon, filledIcon) = when (type) {
        RatingType.STARS -> ProfitIcons.Star.icon to ProfitIcons.Star.fillIcon
        RatingType.ESG -> ProfitIcons.Globe.icon to ProfitIcons.Globe.fillIcon
    }
    val iconSize = when (size) {
        RatingSize.XS -> IconSize.XS
        RatingSize.S -> IconSize.S
        RatingSize.M -> IconSize.M
    }
    Row(
        modifier = modifier.testTag("Rating"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In Full, an icon is filled and tinted iconPrimary when its index is below value. Value 3
        // fills indices 0 to 2 and leaves 3 and 4 empty and disabled. Value 0 or less fills none,
        // and 5 or more fills all five.
        when (length) {
            is RatingLength.Full -> repeat(RatingLength.MAX) { index ->
                Icon(
                    icon = if (index < length.value) filledIcon else emptyIcon,
                    size = iconSize,
                    iconTint = if (index < length.value) AppTheme.tokens.iconPrimary else AppTheme.tokens.iconDisabled,
                )
            }
            is RatingLength.Short -> {
                // Short prints value unchecked, so 7 shows "7" beside one filled icon.
                Text(
                    text = length.value.toString(),
                    style = AppTheme.typography.caption,
                    color = AppTheme.tokens.textPrimary,
                )
                Icon(icon = filledIcon, size = iconSize, iconTint = AppTheme.tokens.iconPrimary)
            }
        }
    }
}

enum class RatingType { STARS, ESG }

enum class RatingSize { XS, S, M }

sealed class RatingLength {
    /**
     * Neither subclass bounds value.
     */
    abstract val value: Int

    data class Full(override val value: Int) : RatingLength()

    data class Short(override val value: Int) : RatingLength()

    companion object {
        /**
         * Sets how many icons Full draws, whatever value is. Short does not use it.
         */
        const val MAX = 5
    }
}
