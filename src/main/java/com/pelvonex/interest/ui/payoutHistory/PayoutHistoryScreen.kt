/*
 * Renders PayoutHistoryState as a fixed title bar with back, followed by one of three views chosen
 * by the state's Resource. These are an error view with retry, a full-size loader, or a lazy list
 * whose first item is the all-time total and whose other items are one clickable cell per payout.
 */
package com.pelvonex.interest.ui.payoutHistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.interest.ui.common.components.InterestError
import com.pelvonex.interest.ui.common.components.TransferCell
import com.pelvonex.interest.ui.common.formatAmountWithCurrency
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString

/**
 * All payouts, newest as the server orders them, under the all-time total when it is known.
 */
@Composable
internal fun PayoutHistoryScreen(
    state: PayoutHistoryState,
    onEvent: (PayoutHistoryEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        renderTitleTopbar(
            title = lokaliseString(R.string.interest_payout_history_header),
            startElements = backNavigationElements(onClick = { onEvent(PayoutHistoryEvent.BackClick) }),
        )
        // Events come from three places: RetryClick from the error view, BackClick from the title
        // bar and PayoutClick from a cell.
        when (val resource = state.payoutHistoryResource) {
            is Resource.Error -> InterestError { onEvent(PayoutHistoryEvent.RetryClick) }
            Resource.Loading -> LoaderNew(modifier = Modifier.fillMaxSize())
            is Resource.Success -> Content(resource.data, onEvent)
        }
    }
}

@Composable
private fun Content(
    history: PayoutHistoryWithSummary,
    onEvent: (PayoutHistoryEvent) -> Unit,
) {
    // A null currency becomes an empty string, which is then used for the total and for every
    // cell.
    val currency = history.currency.orEmpty()
    // The horizontal inset is set on the LazyColumn, so the total and all rows share it.
    LazyColumn(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium)) {
        item {
            // When allTimeInterestPaid is null, the total shows "-" instead of an amount, still
            // wrapped as a Positive value.
            valueTextNew(
                text = ReturnValue.Positive(
                    history.allTimeInterestPaid?.formatAmountWithCurrency(currency) ?: "-",
                ),
                size = ValueTextNew.Size.L,
                label = TextData.Simple(lokaliseString(R.string.interest_all_time_paid_label)),
            )
        }
        // Rows follow the order of history.payouts and are not sorted here, so an empty list shows
        // only the total. A click sends PayoutClick carrying only the payout's interestDate.
        itemsIndexed(history.payouts) { index, payout ->
            TransferCell(
                interestDate = payout.interestDate,
                payoutDate = payout.payoutDate,
                amount = payout.interestEarned,
                currency = currency,
                modifier = Modifier.clickable { onEvent(PayoutHistoryEvent.PayoutClick(payout.interestDate)) },
            )
            // Separators go only between rows.
            if (index != history.payouts.lastIndex) {
                // For n payouts this draws n-1 separators. For example, 3 payouts get separators
                // after indices 0 and 1 only.
                SeparatorNew(type = SeparatorNew.Type.LIGHT)
            }
        }
    }
}
