/*
 * Draws the section header for the time-weighted rate of return, which runs only inside a
 * LazyItemScope, such as a lazy list item. It uses the localized title, top padding from the theme
 * spacing and a test tag. A small question-mark icon at the trailing end reports clicks to the
 * caller through onEvent.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.padding
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.Icon
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun LazyItemScope.PerformancePageTimeWeightedRateHeader(
    onEvent: (PerformanceEvent) -> Unit,
) {
    SectionHeader(
        title = lokaliseString(com.pelvonex.localizations.R.string.time_weighted_rate_of_return),
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacing)
            .testTag("TimeWeightedRateOfReturnHeader"),
        option = SectionHeaderOption.Icon {
            Icon(
                icon = ProfitIcons.QuestionMark.icon,
                size = IconSize.S,
                onClick = { onEvent(PerformanceEvent.OnTWRRInfoIconClick) },
            )
        },
    )
}
