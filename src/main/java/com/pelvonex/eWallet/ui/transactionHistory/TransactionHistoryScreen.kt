/*
 * Renders the transaction history screen from a TransactionHistoryState whose transactionsWithDate
 * is a Resource. Loading shows a loader, Error shows a reload view, and Success passes the map of
 * header titles to transactions on to Content. Content shows an empty-state panel when the map has
 * no entries; otherwise it shows a lazy list with one section per entry, each a bold header
 * followed by transfer cells. Every user action leaves the screen only through onEvent: Back,
 * RetryClick, or TransactionClick carrying the tapped Transaction and its Logo. The previews at
 * the end drive the screen through each of the four states.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.eWallet.ui.common.components.EWalletTransferCell
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Stateless: output depends only on state, and nothing is fetched or changed here, so retry and
 * back only take effect once the caller handles the event and supplies a new state.
 */
@Composable
fun TransactionHistoryScreen(
    state: TransactionHistoryState,
    onEvent: (TransactionHistoryEvent) -> Unit
) {
    // The toolbar sits above the when branch, so it stays on top in every Resource state and the
    // back action is always reachable.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Toolbar always visible
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.jg)),
            leading = ToolbarLeading.createBackIcon { onEvent(TransactionHistoryEvent.Back) },
        )

        // Main screen content based on state
        when (val value = state.transactionsWithDate) {
            is Resource.Loading -> {
                // fillMaxSize makes the loader take the whole area left under the toolbar.
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.colors.text.primary
                )
            }

            is Resource.Error -> {
                // Retry only emits RetryClick; the view stays until the caller replaces the state
                // with Loading or Success.
                EWalletReloadError(
                    onRetryClick = { onEvent(TransactionHistoryEvent.RetryClick) }
                )
            }

            is Resource.Success -> {
                // The cell callback takes two arguments, so this lambda wraps both into a single
                // TransactionClick event for the caller.
                Content(
                    groups = value.data,
                    onTransactionClick = { transaction: Transaction, logo: Logo ->
                        onEvent(TransactionHistoryEvent.TransactionClick(transaction, logo))
                    }
                )
            }
        }
    }
}

@Composable
private fun Content(
    groups: ImmutableMap<String, ImmutableList<Transaction>>,
    onTransactionClick: (Transaction, Logo) -> Unit
) {
    // A Success with an empty map is shown as the empty state, not as an error, so "no
    // transactions" and "failed to load" look different.
    when {
        // Horizontal padding is the sum of screenPadding and additionalPadding, so the empty-state
        // text is inset more than the list content.
        groups.isEmpty() -> EmptyState(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.screenPadding + AppTheme.dimens.additionalPadding)
        )
        else -> {
            // spacedBy adds contentSpacing between groups only; cells inside one group are divided
            // by SeparatorNew instead.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing)
            ) {
                // Section order follows the map's iteration order. For example, the Success
                // preview's persistentMapOf keeps insertion order, so "Today" is listed before
                // "Yesterday". The list is rebuilt each time this content lambda runs.
                val groupEntries: ImmutableList<Map.Entry<String, ImmutableList<Transaction>>> = groups.entries.toImmutableList()
                // Each map entry becomes one lazy item. A whole group, header and all its cells,
                // is therefore composed or dropped together, and no keys are given, so items are
                // tracked by position.
                items(groupEntries) { entry: Map.Entry<String, ImmutableList<Transaction>> ->
                    TransactionsWithHeader(
                        title = entry.key,
                        transactions = entry.value,
                        onTransactionClick = onTransactionClick
                    )
                }
            }
        }
    }
}

@Composable
private fun TransactionsWithHeader(
    title: String,
    transactions: ImmutableList<Transaction>,
    onTransactionClick: (Transaction, Logo) -> Unit
) {
    // The map key is shown as given, with no formatting or localisation applied here.
    SectionHeaderNewWithoutSubtitle(
        text = title.simple(),
        type = SectionHeaderNew.Type.BOLD,
    )
    // The index is kept only to decide whether a separator follows the current cell.
    transactions.forEachIndexed { index, item ->
        EWalletTransferCell(
            transaction = item,
            onClick = onTransactionClick
        )

        // Separators go only between cells. For example, with two transactions lastIndex is 1, so
        // a separator is drawn after index 0 only. An empty list shows just the header.
        if (index != transactions.lastIndex) {
            SeparatorNew()
        }
    }
}

/**
 * Shown only when Content receives an empty map; the caller passes the size and padding through
 * modifier.
 */
@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Title, description and image all come from resources, so this panel is the same for
        // every user.
        StateItem(
            title = lokaliseString(R.string.hg),
            description = lokaliseString(R.string.gg).simple(),
            graphicType = StateItem.GraphicType.Image(
                com.pelvonex.designsystem.profit.R.drawable.Nl.unwrapResId()
            )
        )
    }
}

// region Preview

@Composable
@Preview(name = "Error", showBackground = true)
private fun PreviewError() {
    // Error state: the exception message is not used by this screen, which shows only the generic
    // reload view.
    AppThemePreview {
        TransactionHistoryScreen(
            state = TransactionHistoryState(transactionsWithDate = Resource.Error(Exception("Error"))),
            onEvent = {}
        )
    }
}

@Composable
@Preview(name = "Loading", showBackground = true)
private fun PreviewLoading() {
    // Loading state: shows the toolbar above the full-size loader.
    AppThemePreview {
        TransactionHistoryScreen(
            state = TransactionHistoryState(transactionsWithDate = Resource.Loading),
            onEvent = {}
        )
    }
}

@Composable
@Preview(name = "No transactions", showBackground = true)
private fun PreviewNoTransactions() {
    // An empty map inside Success exercises the EmptyState branch of Content.
    AppThemePreview {
        TransactionHistoryScreen(
            state = TransactionHistoryState(
                transactionsWithDate = Resource.Success(
                    emptyMap<String, ImmutableList<Transaction>>().toImmutableMap()
                )
            ),
            onEvent = {}
        )
    }
}

@Composable
@Preview(name = "Success", showBackground = true)
private fun TransactionHistoryScreenSuccessPreview() {
    // A UTC calendar supplies the current instant for the "Today" rows; date.time gives epoch
    // milliseconds.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val date = calendar.time
    AppThemePreview {
        // All preview transactions share id 1L. The list is not keyed by id in this file, so the
        // duplicates render as separate rows. The "Yesterday" timestamps are fixed literals 3000
        // ms apart and are not derived from date, so the header labels are only display text.
        TransactionHistoryScreen(
            state = TransactionHistoryState(
                transactionsWithDate = Resource.Success(
                    persistentMapOf(
                        "Today" to persistentListOf(
                            Transaction(
                                1L,
                                "Ebay",
                                date.time,
                                BigDecimal(1000L),
                                "PLN",
                                null,
                                null,
                                TransactionType.BANK_TRANSFER,
                                TransactionState.PENDING,
                                BookingSide.CREDIT,
                                "reference",
                                TransactionMerchant("")
                            ),
                            Transaction(
                                1L,
                                "Ebay",
                                date.time,
                                BigDecimal(1000L),
                                "PLN",
                                null,
                                null,
                                TransactionType.BANK_TRANSFER,
                                TransactionState.PENDING,
                                BookingSide.CREDIT,
                                "reference",
                                TransactionMerchant("")
                            )
                        ),
                        "Yesterday" to persistentListOf(
                            Transaction(
                                1L,
                                "Ebay",
                                173131273124L,
                                BigDecimal(1000L),
                                "PLN",
                                null,
                                null,
                                TransactionType.BANK_TRANSFER,
                                TransactionState.PENDING,
                                BookingSide.CREDIT,
                                "reference",
                                TransactionMerchant("")
                            ),
                            Transaction(
                                1L,
                                "Ebay",
                                173131276124L,
                                BigDecimal(1000L),
                                "PLN",
                                null,
                                null,
                                TransactionType.BANK_TRANSFER,
                                TransactionState.PENDING,
                                BookingSide.CREDIT,
                                "reference",
                                TransactionMerchant("")
                            )
                        )
                    )
                )
            ),
            onEvent = {}
        )
    }
}


// endregion
