/*
 * Renders the cash operation details page from a CashOperationDetailsState: a top bar with a back
 * icon, then, only when a header exists, the instrument name block followed by a vertically
 * scrolling column of detail rows. Apart from the scroll position, the screen keeps no state of
 * its own. Everything it shows comes from the state argument, and the back icon's only action is
 * calling onBackClick.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless composable: the caller supplies the state and handles back navigation, and modifier
 * applies only to the outer column.
 */
@Composable
fun CashOperationDetailsScreen(
    state: CashOperationDetailsState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        // The title comes from a localized string resource through lokaliseString, and the back
        // icon is the top bar's only element.
        renderTitleTopbar(
            title = lokaliseString(R.string.u10),
            startElements = persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Back.icon, onClick = onBackClick))
        )

        // Without a header only the top bar is shown
        val header = state.header
        if (header != null) {
            // The name block sits outside the scrolling column, so it stays in place while rows
            // scroll, and long names wrap to at most three lines.
            InstrumentNameNew(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.verticalSpacing,
                ),
                type = header.type,
                logo = header.logo,
                name = header.name,
                subtitle = header.subtitle,
                maxLines = 3,
            )

            // verticalScroll with fillMaxWidth lets a long row list, such as one ending in a
            // multi-line comment, scroll while keeping the same horizontal padding as the header.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Every row but the last draws a divider. Empty details draw nothing here.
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
