/*
 * Renders PayoutDetailsState and reports user actions through onEvent. The state's Resource
 * chooses between an error view with retry, a full-size loader and the detail rows, while the
 * title bar stays visible in every case.
 */
package com.pelvonex.interest.ui.payoutDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.ui.common.components.InterestError
import com.pelvonex.interest.ui.common.formatAmountWithCurrency
import com.pelvonex.interest.ui.common.formatDisplayDate
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.formatLongDateYear
import com.pelvonex.utils.time.Time
import com.pelvonex.xui.compose.lokaliseString
import java.util.Date

/**
 * One payout: the interest month as the title, then the interest earned, the month's average
 * free funds and the payout date.
 */
@Composable
internal fun PayoutDetailsScreen(
    state: PayoutDetailsState,
    onEvent: (PayoutDetailsEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Only a Success resource yields details. While loading or on error, the title falls back
        // to an empty string through orEmpty.
        val details = (state.payoutDetails as? Resource.Success)?.data
        // interestDate goes through Date(Long), so it is epoch milliseconds, and is then formatted
        // with formatDisplayDate.
        renderTitleTopbar(
            title = details?.let { Date(it.interestDate).formatDisplayDate(Time()) }.orEmpty(),
            startElements = backNavigationElements(onClick = { onEvent(PayoutDetailsEvent.BackClick) }),
        )
        // Loading is matched as an object, while Error and Success are matched by type. The retry
        // button sends RetryClick through onEvent.
        when (val resource = state.payoutDetails) {
            is Resource.Error -> InterestError { onEvent(PayoutDetailsEvent.RetryClick) }
            Resource.Loading -> LoaderNew(modifier = Modifier.fillMaxSize())
            is Resource.Success -> Content(resource.data)
        }
    }
}

@Composable
private fun Content(details: PayoutDetails) {
    // Rows are spaced by spacingSmall, separated by light separators and inset by spacingMedium on
    // both sides.
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // Only earned interest is wrapped in ReturnValue.Positive, and the other values use
        // Default. Both amounts are formatted in the payout's currency.
        Row(
            label = lokaliseString(R.string.interest_earned_this_year),
            value = ReturnValue.Positive(details.monthInterestEarned.formatAmountWithCurrency(details.currency)),
        )
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        Row(
            label = lokaliseString(R.string.interest_average_free_funds_month),
            value = ReturnValue.Default(details.averageFreeFunds.formatAmountWithCurrency(details.currency)),
        )
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        // payoutDate is also epoch milliseconds, but it is formatted with formatLongDateYear, not
        // the title's formatter.
        Row(
            label = lokaliseString(R.string.interest_payout_date_label),
            value = ReturnValue.Default(Date(details.payoutDate).formatLongDateYear()),
        )
    }
}

@Composable
private fun Row(label: String, value: ReturnValue) {
    // Both sides are plain text: the label as a Default value on the leading side and the given
    // value on the trailing side.
    SectionRow(
        leading = SectionRowLeading.Text(value = ReturnValue.Default(label)),
        trailing = SectionRowTrailing.Text(state = ValueTextViewState(value = value)),
    )
}
