/*
 * Renders the paged cash operations as cards by passing the flow, the summary bar state, the empty
 * state and the summary click handler to a shared pagination wrapper. Each item becomes a card.
 * Its header shows the name, the asset class badge, the description, and the value with its
 * currency. Its body lists the type, the date and time, the id and the comment.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.ui.history.legacy.LegacyHistoryPaginationWrapper
import com.pelvonex.portfolio.ui.history.legacy.component.PortfolioCard
import com.pelvonex.portfolio.ui.history.legacy.component.PortfolioListItem
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CashOperationsLegacyScreen(
    data: CashOperationsLegacyData,
    modifier: Modifier = Modifier,
) {
    // Both view states default to null in CashOperationsLegacyState, so the wrapper receives null
    // for them until they are set.
    LegacyHistoryPaginationWrapper(
        flow = data.pagination,
        itemContent = { CashOperation(it) },
        summaryViewState = data.state.bottomBarViewState,
        emptyState = data.state.emptyViewState,
        modifier = modifier,
        onSummaryClick = data.onSummaryClick
    )
}

@Composable
private fun CashOperation(state: CashOperationState) {
    // Plain string fields are wrapped in ReturnValue.Default to match the text type of
    // Table.Details. The date row carries the time as additional info, the same way the header
    // carries the currency.
    PortfolioCard(
        header = PortfolioCard.Header(
            instrument = PortfolioListItem.Instrument(
                name = state.name,
                firstBadgeText = state.assetClassLabel,
                subtitle = state.description
            ),
            valueText = PortfolioListItem.ValueText(
                text = state.value,
                additionalInfo = state.currency
            )
        ),
        item = PortfolioCard.Item(
            details = persistentListOf(
                Table.Details(
                    label = R.string.cash_operation_type.lokaliseString(),
                    text = ReturnValue.Default(state.type),
                ),
                Table.Details(
                    label = R.string.cash_operation_time.lokaliseString(),
                    text = ReturnValue.Default(state.openDate),
                    additionalInfo = state.openTime
                ),
                Table.Details(
                    label = R.string.cash_operation_id.lokaliseString(),
                    text = ReturnValue.Default(state.id),
                ),
                Table.Details(
                    label = R.string.cash_operation_comment.lokaliseString(),
                    text = ReturnValue.Default(state.comment),
                ),
            ),
            type = Table.Type.Simple
        ),
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.horizontalPadding,
            vertical = AppTheme.dimens.verticalPadding
        ),
    )
}
