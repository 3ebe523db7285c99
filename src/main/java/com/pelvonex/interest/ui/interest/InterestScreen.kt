/*
 * Draws the interest details screen from an InterestState. It shows an error view, a full-screen
 * loader or a scrolling body. InterestScreen picks the branch from two resources,
 * interestDetailsResource and freeFundsResource, plus the isFreeFundsReceivedOnce flag, and only
 * the body branch reaches Content. Content stacks a summary card, two tables of figures and the
 * payout history. Every user action (back, info, retry, see more, payout row) goes upward as an
 * InterestEvent through the single onEvent callback. The screen keeps no state of its own beyond
 * per-row tap timing, and any missing amount is shown as "-".
 */
package com.pelvonex.interest.ui.interest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds.ClientInterestDetails
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds.FreeFunds
import com.pelvonex.interest.domain.model.PayoutHistory
import com.pelvonex.interest.ui.common.amountTextColor
import com.pelvonex.interest.ui.common.components.InterestError
import com.pelvonex.interest.ui.common.components.TransferCell
import com.pelvonex.interest.ui.common.formatAmount
import com.pelvonex.interest.ui.common.formatAmountWithCurrency
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import com.pelvonex.utils.formatDayMonth
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal
import java.util.Date

//region INTERNAL
@Composable
internal fun InterestScreen(
    state: InterestState,
    isLoading: Boolean,
    onEvent: (InterestEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar with back and info actions is composed only while isLoading is true. With
        // isLoading false, the column starts directly with the error, loader or body.
        if (isLoading) {
            renderTitleTopbar(
                title = lokaliseString(R.string.interest_title),
                startElements = backNavigationElements(
                    onClick = { onEvent(InterestEvent.BackClick) }
                ),
                endElements = persistentListOf(
                    Topbar.Element.Icon(
                        ProfitIcons.Info.icon,
                        onClick = { onEvent(InterestEvent.InfoClick) })
                )
            )
        }
        when {
            // Errors are checked before loading, so they take priority. A details error always
            // shows the error view. A free-funds error does so only before free funds have been
            // received once. After that, the when falls through to the body branch, and funds
            // comes from dataOrNull on the error resource.
            state.interestDetailsResource is Resource.Error
                    || !state.isFreeFundsReceivedOnce && state.freeFundsResource is Resource.Error ->
                InterestError {
                    // Retry only emits the event; reloading is left to whoever handles onEvent.
                    onEvent(InterestEvent.RetryClick)
                }
            // The loader stays up while details load or until free funds have arrived once.
            // Example: details Success, free funds Loading, flag false → loader, not body.
            state.interestDetailsResource is Resource.Loading || !state.isFreeFundsReceivedOnce -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.tokensNew.accent.primary
                )
            }
            else -> {
                // The else branch can be reached with details in some other Resource state, in
                // which case nothing is drawn. Success data must be a ClientInterestDetails, since
                // the cast throws ClassCastException otherwise.
                if (state.interestDetailsResource is Resource.Success<*>) {
                    Content(
                        details = state.interestDetailsResource.data as ClientInterestDetails,
                        funds = state.freeFundsResource.dataOrNull(),
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}

@Composable
private fun Content(
    details: ClientInterestDetails,
    funds: FreeFunds?,
    onEvent: (InterestEvent) -> Unit
) {
    // Padding is applied before verticalScroll, so the horizontal inset stays fixed while the
    // three sections below scroll together, spaced by spacingLarge.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingMedium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        Summary(details = details, funds = funds)
        MoreTable(details =  details)
        // Payouts are passed as-is; the section hides itself, header included, when the list is
        // empty.
        PayoutHistory(list = details.payouts, currency = details.currency, onEvent = onEvent)
    }
}

/**
 * Builds the rounded summary card. The clip comes before the background, so the tint gets rounded
 * corners. The padding comes after it, so the spacing sits inside the tinted area.
 */
@Composable
private fun Summary(
    details: ClientInterestDetails,
    funds: FreeFunds?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(AppTheme.tokensNew.background.secondary)
            .padding(AppTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        SummaryTop(
            amount = details.interestAccrued,
            currency = details.currency
        )
        // funds is null whenever free funds have no data, and SummaryBottom then renders "-".
        SummaryBottom(
            amount = funds?.freeFunds,
            currency = details.currency
        )
    }
}

/**
 * Shows accrued interest as a large number with a smaller currency code beside it. A null amount
 * shows "-" and omits the currency entirely.
 */
@Composable
private fun SummaryTop(
    amount: BigDecimal?,
    currency: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = lokaliseString(R.string.interest_accrued_label),
            style = AppTheme.typographyNew.bodyMedium,
            color = AppTheme.tokensNew.text.secondary
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXSmall),
            verticalAlignment = Alignment.Top
        ) {
            // The colour is computed once so the number and the currency share it; amountTextColor
            // also receives null amounts.
            val color = amountTextColor(amount)
            // Both texts use alignByBaseline, so the large and small styles line up on their text
            // baseline despite the Row's Top alignment.
            Text(
                text = amount?.formatAmount() ?: "-",
                modifier = Modifier.alignByBaseline(),
                color = color,
                style = AppTheme.typographyNew.headlineLarge
            )
            if (amount != null) {
                Text(
                    text = currency,
                    modifier = Modifier.alignByBaseline(),
                    color = color,
                    style = AppTheme.typographyNew.headlineSmall
                )
            }
        }
    }
}

@Composable
private fun SummaryBottom(
    amount: BigDecimal?,
    currency: String
) {
    // Unlike SummaryTop, the currency is folded into a single string by formatAmountWithCurrency
    // and drawn in the small value-text style under its label.
    valueTextNew(
        text = ReturnValue.Default(
            amount?.formatAmountWithCurrency(
                currency = currency
            ) ?: "-"
        ),
        size = ValueTextNew.Size.S,
        label = TextData.Simple(lokaliseString(R.string.interest_free_funds_label))
    )
}

/**
 * Stacks the two tables, the monthly figures then the yearly ones, with spacingMedium between
 * them.
 */
@Composable
private fun MoreTable(
    details: ClientInterestDetails
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        FirstSection(details = details)
        SecondSection(details = details)
    }
}

@Composable
private fun FirstSection(
    details: ClientInterestDetails
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The monthly average free funds row falls back to "-" when the value is null.
        SectionRow(
            leading = SectionRowLeading.Text(
                value = ReturnValue.Default(lokaliseString(R.string.interest_average_free_funds_month))
            ),
            trailing = SectionRowTrailing.Text(
                state = ValueTextViewState(
                    value = ReturnValue.Default(
                        details.averageFreeFundsThisMonth?.formatAmountWithCurrency(
                            currency = details.currency
                        ) ?: "-"
                    )
                )
            )
        )
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        // The next payout date is wrapped in a Date and formatted with formatDayMonth. The result
        // fills the localized template under the key "date". Unlike the amount rows, there is no
        // "-" fallback here.
        SectionRow(
            leading = SectionRowLeading.Text(
                value = ReturnValue.Default(
                    lokaliseString(R.string.interest_next_payout_label)
                ),
            ),
            trailing = SectionRowTrailing.Text(
                state = ValueTextViewState(
                    value = ReturnValue.Default(
                        lokaliseStringWithData(
                            R.string.interest_next_payout_value,
                            mapOf("date" to Date(details.nextPayoutDate).formatDayMonth)
                        )
                    )
                )
            )
        )
    }
}

/**
 * Yearly table under its own section header: interest earned and average free funds for the year.
 */
@Composable
private fun SecondSection(
    details: ClientInterestDetails
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.interest_this_year_header)),
        )
        // Earned interest uses ReturnValue.Positive while every other row uses Default, so only
        // this value gets the positive styling.
        SectionRow(
            leading = SectionRowLeading.Text(
                value = ReturnValue.Default(lokaliseString(R.string.interest_earned_this_year)),
            ),
            trailing = SectionRowTrailing.Text(
                state = ValueTextViewState(
                    value = ReturnValue.Positive(
                        details.interestEarnedThisYear?.formatAmountWithCurrency(
                            currency = details.currency
                        ) ?: "-"
                    )
                )
            )
        )
        SeparatorNew(type = SeparatorNew.Type.LIGHT)
        SectionRow(
            leading = SectionRowLeading.Text(
                value = ReturnValue.Default(lokaliseString(R.string.interest_average_free_funds_year)),
            ),
            trailing = SectionRowTrailing.Text(
                state = ValueTextViewState(
                    value = ReturnValue.Default(
                        details.averageFreeFundsThisYear?.formatAmountWithCurrency(
                            currency = details.currency
                        ) ?: "-"
                    )
                )
            )
        )
    }
}

/**
 * Lists past payouts with a header whose ghost "see more" button emits SeeMoreClick. Each row
 * emits PayoutClick for its own interest date.
 */
@Composable
private fun PayoutHistory(
    list: ImmutableList<PayoutHistory>,
    currency: String,
    onEvent: (InterestEvent) -> Unit
) {
    if (list.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.interest_payout_history_header)),
                endSlot = {
                    ButtonNew(
                        text = lokaliseString(R.string.interest_see_more),
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.S,
                        onClick = {
                            onEvent(InterestEvent.SeeMoreClick)
                        }
                    )
                }
            )
            // The remember inside the loop is positional, so each row gets its own lastClickTime
            // and taps on one row don't throttle another.
            list.forEachIndexed() { i, it ->
                // Ignores repeated taps within 400 ms
                var lastClickTime by remember { mutableStateOf(0L) }
                TransferCell(
                    interestDate = it.interestDate,
                    payoutDate = it.payoutDate,
                    amount = it.interestEarned,
                    currency = currency,
                    modifier = Modifier.clickable {
                        // Wall-clock throttle. Starting from 0 the first tap always passes.
                        // Example: a tap at 1000 is accepted; one at 1300 is dropped (300 < 400);
                        // one at 1450 is accepted (450 ≥ 400).
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastClickTime < 400L) return@clickable
                        // The time is recorded only for accepted taps, so a dropped tap does not
                        // extend the window.
                        lastClickTime = currentTime
                        // The row is identified to the handler by its interestDate.
                        onEvent(InterestEvent.PayoutClick(it.interestDate))
                    }
                )
                // Separators go between rows only, never after the last one; a single-payout list
                // gets none.
                if (i != list.size - 1)
                    SeparatorNew(type = SeparatorNew.Type.LIGHT)
            }
        }
    }
}
//endregion

//region PREVIEW
@Composable
@PreviewLightDark
private fun InterestScreenPreview() = AppThemePreview {
    // The preview uses previewContent with isLoading false, so it shows the body branch without
    // the top bar.
    InterestScreen(
        state = previewContent(),
        isLoading = false,
        onEvent = {}
    )
}
//endregion
