/*
 * Renders the closed-position details screen entirely from the ClosedPositionDetailsState it is
 * given, keeping only the scroll position itself. It draws a top bar whose back icon calls
 * onBackClick. Only when the state has an instrument does it add the instrument header and a
 * scrollable column of detail rows below it.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R as LocalizationR
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ClosedPositionDetailsScreen(
    state: ClosedPositionDetailsState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar is drawn outside the instrument check, so the back button stays available
        // even while the state is still at its empty default.
        renderTitleTopbar(
            title = lokaliseString(LocalizationR.string.U10),
            startElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Back.icon,
                    onClick = onBackClick
                )
            )
        )

        // The rows sit inside this branch, so a null instrument hides them even when details is
        // not empty; the default state therefore shows only the top bar.
        state.instrument?.let { instrument ->
            InstrumentNameNew(
                name = instrument.name,
                type = instrument.badge,
                logo = instrument.logo,
                subtitle = instrument.subtitle,
                maxLines = 3,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.bottomPadding
                )
            )

            // fillMaxHeight plus verticalScroll lets a long row list scroll in the space left
            // under the header instead of pushing past the screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every row except the last gets a divider. With three rows, indexes 0 and 1 get
                // dividers.
                state.details.forEachIndexed { index, row ->
                    HistoryDetailRow(
                        title = row.title,
                        type = row.value,
                        showSeparator = index != state.details.lastIndex,
                    )
                }
            }
        }
    }
}
