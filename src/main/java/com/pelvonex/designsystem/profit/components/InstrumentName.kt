/*
 * Draws an instrument's name block from InstrumentNameViewState. The first row holds the name,
 * optional badges and a profit figure, and an optional subtitle goes below it. One enabled flag,
 * derived from the DISABLED type, is passed to every text colour, every badge and the private
 * Profit helper. Profit takes the return value from whichever InstrumentNameProfit variant it gets
 * and draws nothing for None.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.color

/**
 * The instrument name with up to two badges and the profit on its first row, and the subtitle
 * below. DISABLED greys out every text and badge.
 */
@Deprecated("You should no longer use this component")
@Composable
fun InstrumentName(
    state: InstrumentNameViewState,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // Only DISABLED turns enabled off. Every other type, MARKET_PRE_OPEN included, is drawn
    // normally here.
    val enabled = state.type != InstrumentNameType.DISABLED
    Column(
        modifier = modifier.testTag("InstrumentName"),
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the name shrink and end with an ellipsis so the badges
            // and profit keep their room. It does not stretch when there is spare width, which
            // keeps the badges right beside the name.
            Text(
                text = state.text,
                style = AppTheme.typography.body,
                color = if (enabled) AppTheme.tokens.textPrimary else AppTheme.tokens.textDisabled,
                maxLines = state.textMaxLines,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            // A badge appears only when its text is set, and a missing style falls back to
            // DEFAULT. The second badge does not depend on the first.
            state.firstBadgeText?.let {
                BadgeNew(text = it, style = state.firstBadgeStyle ?: BadgeNew.Style.DEFAULT, enabled = enabled)
            }
            state.secondBadgeText?.let {
                BadgeNew(text = it, style = state.secondBadgeStyle ?: BadgeNew.Style.DEFAULT, enabled = enabled)
            }
            Profit(state.profit, enabled)
        }
        state.subtitle?.let {
            Text(
                text = it,
                style = AppTheme.typography.caption,
                color = if (enabled) AppTheme.tokens.textSecondary else AppTheme.tokens.textDisabled,
                maxLines = state.subtitleMaxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun Profit(profit: InstrumentNameProfit, enabled: Boolean) {
    // The early return for None leaves out both the profit text and any value badge.
    val value = when (profit) {
        is InstrumentNameProfit.Regular -> profit.returnValue
        is InstrumentNameProfit.RegularPlusValue -> profit.returnValue
        is InstrumentNameProfit.ExtraBold -> profit.returnValue
        InstrumentNameProfit.None -> return
    }
    // Only ExtraBold changes the weight; Regular and RegularPlusValue use Normal. When disabled,
    // textDisabled replaces the value's own colour.
    Text(
        text = value.value,
        style = AppTheme.typography.body.copy(
            fontWeight = if (profit is InstrumentNameProfit.ExtraBold) FontWeight.ExtraBold else FontWeight.Normal,
        ),
        color = if (enabled) value.color else AppTheme.tokens.textDisabled,
        maxLines = 1,
    )
    // The badge for RegularPlusValue is emitted after the value, inside the caller's row.
    if (profit is InstrumentNameProfit.RegularPlusValue) {
        BadgeNew(text = profit.badgeValue.value, style = BadgeNew.Style.DEFAULT, enabled = enabled)
    }
}
