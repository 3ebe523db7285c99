/*
 * Renders a row of instrument logos from a LogosRowViewState, then an overflow count. Each URL
 * becomes a ProfitImageType.Url for InstrumentLogo, sized through the LogosRowSize enum. The URLs
 * and placeholders in the view state line up only by position, so callers must keep the two lists
 * in the same order.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * The logos side by side, each with the placeholder at its index for when it fails to load, then
 * "+remainingCount" when more logos stand behind them.
 */
@Composable
fun LogosRow(
    viewState: LogosRowViewState,
    size: LogosRowSize,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag("LogosRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placeholders are matched to URLs by index. getOrNull gives null when the placeholder
        // list is shorter, so 3 URLs with 1 placeholder pass null for logos 1 and 2.
        viewState.data.forEachIndexed { index, url ->
            InstrumentLogo(
                image = ProfitImageType.Url(url),
                size = size.logoSize,
                placeholder = viewState.placeholders.getOrNull(index),
            )
        }
        // A count of zero or less adds no text, and a count of 4 shows "+4".
        if (viewState.remainingCount > 0) {
            Text(
                text = "+${viewState.remainingCount}",
                style = AppTheme.typography.caption,
                color = AppTheme.tokens.textSecondary,
            )
        }
    }
}

@Immutable
data class LogosRowViewState(
    val data: List<String>,
    val remainingCount: Int = 0,
    val placeholders: List<InstrumentLogoErrorPlaceholder?> = emptyList(),
)

/**
 * logoSize is internal, so callers outside the module only choose S, M or L. Each one maps to the
 * InstrumentLogoSize of the same name.
 */
enum class LogosRowSize(internal val logoSize: InstrumentLogoSize) {
    S(InstrumentLogoSize.S),
    M(InstrumentLogoSize.M),
    L(InstrumentLogoSize.L),
}
