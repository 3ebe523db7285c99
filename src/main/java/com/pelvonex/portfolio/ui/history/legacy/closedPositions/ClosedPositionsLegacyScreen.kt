/*
 * Shows closed positions as a paginated list of cards, one per ClosedPositionState, each followed
 * by a light separator. Paging, the summary bar and the empty view are handled by
 * LegacyHistoryPaginationWrapper, which receives the pagination data, the per-item content and the
 * two view states from data.state. Taps on a card send that card's state to
 * data.onClosedPositionClick, and data.onSummaryClick is passed through to the wrapper.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.ui.history.legacy.LegacyHistoryPaginationWrapper
import com.pelvonex.portfolio.ui.history.legacy.component.PortfolioCard
import com.pelvonex.portfolio.ui.history.legacy.component.PortfolioListItem
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ClosedPositionsLegacyScreen(
    data: ClosedPositionsLegacyData,
    modifier: Modifier = Modifier,
) {
    // The wrapper gets its arguments by position, so they must stay in the order of its parameter
    // list.
    LegacyHistoryPaginationWrapper(
        data.pagination,
        { closedPositionState ->
            ClosedPosition(
                state = closedPositionState,
                onClick = data.onClosedPositionClick,
            )
            // The separator sits inside the item lambda, so it is drawn after every card, the last
            // one included.
            SeparatorNew(type = SeparatorNew.Type.LIGHT)
        },
        data.state.bottomBarViewState,
        data.state.emptyViewState,
        modifier,
        data.onSummaryClick,
    )
}

/**
 * Builds one card. The header holds the instrument name, an asset-class badge and a styled side
 * badge, and the value is shown extra bold with its currency. The whole padded card is clickable
 * and hands the full state back to onClick.
 */
@Composable
private fun ClosedPosition(state: ClosedPositionState, onClick: (ClosedPositionState) -> Unit) {
    PortfolioCard(
        header = PortfolioCard.Header(
            instrument = PortfolioListItem.Instrument(
                name = state.name,
                firstBadgeText = state.assetClassLabel,
                secondBadgeText = state.sideBadgeText,
                secondBadgeStyle = state.sideBadgeStyle,
            ),
            valueText = PortfolioListItem.ValueText(
                text = state.value,
                additionalInfo = state.currency,
                isExtraBold = true,
            ),
        ),
        modifier = Modifier
            .clickable { onClick(state) }
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.verticalPadding,
            ),
        item = PortfolioCard.Item(
            details = persistentListOf(
                Table.Details(
                    text = ReturnValue.Default(state.volume),
                    label = lokaliseString(R.string.Y20),
                ),
                Table.Details(
                    text = ReturnValue.Default(state.openDate),
                    label = lokaliseString(R.string.T20),
                    additionalInfo = state.openTime,
                ),
                Table.Details(
                    text = ReturnValue.Default(state.openPrice),
                    label = lokaliseString(R.string.S20),
                ),
                Table.Details(
                    text = ReturnValue.Default(state.positionId),
                    label = lokaliseString(R.string.U20),
                ),
                Table.Details(
                    text = ReturnValue.Default(state.closeDate),
                    label = lokaliseString(R.string.Q20),
                    additionalInfo = state.closeTime,
                ),
                Table.Details(
                    text = ReturnValue.Default(state.closePrice),
                    label = lokaliseString(R.string.P20),
                ),
            ),
            type = Table.Type.Simple,
        ),
    )
}
