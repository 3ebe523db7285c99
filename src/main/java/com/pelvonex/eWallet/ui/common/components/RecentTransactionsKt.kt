/*
 * Renders a recent-transactions section: a bold header whose ghost button calls onShowAllClick,
 * followed by content chosen from the RecentTransactions.State passed in. An empty state shows a
 * centered message, a success state lists each transaction as an EWalletTransferCell with dividers
 * between rows, and an error state shows a message with a retry button. The composables keep no
 * state of their own, because the caller owns the state object and every click callback. Three
 * previews at the end render one example of each state.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.util.Calendar
import java.util.TimeZone

import kotlinx.collections.immutable.toPersistentList

/**
 * The caller's modifier comes before the medium horizontal padding, so any padding the caller adds
 * sits outside this inset.
 */
@Composable
fun RecentTransactions(
    onShowAllClick: () -> Unit,
    state: RecentTransactions.State,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = AppTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and its button are drawn before the state branch, so the show-all action
        // stays available in the empty and error states too.
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.sf)),
            type = SectionHeaderNew.Type.BOLD,
            endSlot = {
                ButtonNew(
                    text = lokaliseString(R.string.rf),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.S,
                    onClick = onShowAllClick,
                )
            },
        )
        // NoTransactions is matched as a single value, while Success and Error are matched by type
        // because they carry a list or callbacks.
        when (state) {
            RecentTransactions.State.NoTransactions -> {
                // The column aligns its children to Start, so this text centers itself with its
                // own align modifier.
                Text(
                    text = lokaliseString(R.string.of),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = AppTheme.dimens.medium),
                    color = AppTheme.tokens.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }

            is RecentTransactions.State.Success -> {
                // Each cell's click passes the chosen transaction and its logo straight on to the
                // state's onClick.
                state.transactionList.forEachIndexed { index, transaction ->
                    EWalletTransferCell(
                        transaction = transaction,
                        onClick = { chosenTransaction, logo ->
                            state.onClick.invoke(chosenTransaction, logo)
                        },
                    )

                    // Separators go only between rows. For three transactions, indices 0 and 1 get
                    // one each and index 2 gets none, giving two separators. An empty list draws
                    // no cells and no separators.
                    if (index != state.transactionList.lastIndex) {
                        SeparatorNew()
                    }
                }
            }

            is RecentTransactions.State.Error -> {
                // Only the retry callback is passed on, so the error view cannot reach any other
                // state data.
                RecentTransactionsError(
                    onRetryClick = state.onRetryClick,
                )
            }
        }
    }
}

@Composable
private fun RecentTransactionsError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content fills the width with a larger inset than the list, and its items are centered
    // with small spacing between the message and the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.large)
            .padding(top = AppTheme.dimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = lokaliseString(R.string.qf),
            style = AppTheme.typography.body,
            color = AppTheme.tokens.textPrimary,
            textAlign = TextAlign.Center,
        )

        // The button state is fixed to ENABLED, so it stays tappable no matter what the retry is
        // doing. The bottom padding keeps a gap below the section.
        ButtonNew(
            text = lokaliseString(R.string.pf),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = onRetryClick,
            modifier = Modifier.padding(bottom = AppTheme.dimens.medium),
            state = ButtonNew.State.ENABLED,
        )
    }
}

@Preview
@Composable
private fun PreviewSuccess() {
    // Working in UTC keeps the step back one day at exactly 24 hours, because UTC has no
    // daylight-saving shifts.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    // Calendar.getTime returns a new Date, so today keeps its value after the calendar is moved
    // back below.
    val today = calendar.time

    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val yesterday = calendar.time

    AppThemePreview {
        // The samples cover a debit with a merchant, a credit with no merchant, and an FX transfer
        // with a null amount, so the preview shows each of these cell variants.
        val list = arrayOf(
            Transaction(
                id = 1L,
                title = "Ebay",
                timestampMillis = today.time,
                amount = 1_000.toBigDecimal(),
                currency = "PLN",
                transactionType = TransactionType.BANK_TRANSFER,
                state = TransactionState.PENDING,
                bookingSide = BookingSide.DEBIT,
                reference = "reference",
                merchant = TransactionMerchant(""),
                transactionAmount = null,
                transactionCurrency = null,
            ),
            Transaction(
                id = 1L,
                title = "Ebay",
                timestampMillis = yesterday.time,
                amount = 1_000.toBigDecimal(),
                currency = "PLN",
                transactionType = TransactionType.BANK_TRANSFER,
                state = TransactionState.PENDING,
                bookingSide = BookingSide.CREDIT,
                reference = "reference",
                merchant = null,
                transactionAmount = null,
                transactionCurrency = null,
            ),
            Transaction(
                id = 1L,
                title = "From EUR to PLN",
                timestampMillis = today.time,
                amount = null,
                currency = "PLN",
                transactionType = TransactionType.INTERNAL_FX_TRANSFER,
                state = TransactionState.PENDING,
                bookingSide = BookingSide.CREDIT,
                reference = "reference",
                merchant = TransactionMerchant(""),
                transactionAmount = null,
                transactionCurrency = null,
            ),
        ).toPersistentList()

        // The trailing lambda is Success's onClick, and it ignores both the transaction and the
        // logo.
        RecentTransactions(
            onShowAllClick = {},
            state = RecentTransactions.State.Success(
                transactionList = list,
            ) { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun PreviewNoTransactions() {
    AppThemePreview {
        // The empty state needs no callbacks, so only the show-all handler is supplied.
        RecentTransactions(
            onShowAllClick = {},
            state = RecentTransactions.State.NoTransactions,
        )
    }
}

@Preview
@Composable
private fun PreviewError() {
    AppThemePreview {
        // The retry callback does nothing here, so tapping it in the preview has no effect.
        RecentTransactions(
            onShowAllClick = {},
            state = RecentTransactions.State.Error(
                onRetryClick = {},
            ),
        )
    }
}
