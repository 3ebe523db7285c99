/*
 * Renders the bank deposit screen from a BankDepositState and reports user actions back through
 * one BankDepositEvent callback. BankDepositPage shows a loading or error StatusPage, or passes
 * Content to ContentView. ContentView lays out an optional selected-account box, the copyable
 * deposit details and the disclaimers in a single lazy list. Copy taps write straight to the
 * clipboard here, while back, reload and change-account taps are only emitted as events, so this
 * page never changes its own state.
 */
package com.pelvonex.payments.ui.bankDeposit

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.common.components.CopyableItem
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.utils.currencyDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.copyToClipboard
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: what is shown depends only on the given state, and every navigation or
 * retry request goes out through onNewEvent.
 */
@Composable
fun BankDepositPage(
    state: BankDepositState,
    onNewEvent: (BankDepositEvent) -> Unit,
) {
    // Remembered outside the when, so the scroll position survives a switch to Loading or Error
    // and back to Content while the page stays composed; inside ContentView it would reset
    // whenever ContentView left composition.
    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = topbarBackElements(onBackClick = { onNewEvent(BankDepositEvent.OnBackClick) }),
                centerContent = {
                    Text(text = lokaliseString(R.string.bank_deposit_title))
                }
            )
        },
        containerColor = AppTheme.tokensNew.background.primary
    ) { paddingValues ->
        when (state) {
            // Any state other than Loading, Error or Content falls to the else branch and renders
            // only the top bar.
            BankDepositState.Loading -> {
                StatusPage(
                    state = StatusPageViewState.Loading(),
                    paddingValues = paddingValues
                )
            }

            // The retry button only emits OnReloadClick; leaving the error view depends on a new
            // state arriving.
            BankDepositState.Error -> {
                StatusPage(
                    state = StatusPageViewState.Error(
                        lokaliseString(R.string.bank_deposit_error_title),
                        lokaliseString(R.string.bank_deposit_error_message),
                        lokaliseString(R.string.bank_deposit_error_button),
                        onButtonClick = { onNewEvent(BankDepositEvent.OnReloadClick) },
                    ),
                    paddingValues = paddingValues
                )
            }

            is BankDepositState.Content -> {
                // The scaffold padding is passed down so the list starts below the top bar.
                ContentView(
                    content = state,
                    onEvent = onNewEvent,
                    paddingValues = paddingValues,
                    listState = listState
                )
            }

            else -> Unit
        }
    }
}

@Preview
@Composable
private fun BankDepositPagePreview() {
    AppThemePreview {
        // With a null account and empty lists, this preview shows only the top bar and the leading
        // spacer.
        BankDepositPage(
            state = BankDepositState.Content(
                selectedAccountItem = null,
                bankDepositInfoList = persistentListOf(),
                disclaimerList = persistentListOf(),
                tradingAccountsList = persistentListOf()
            ),
            onNewEvent = {}
        )
    }
}

/**
 * The account box appears in this preview only if currencyDrawable returns a flag for "EUR".
 */
@Preview
@Composable
private fun BankDepositPageWithAccountPreview() {
    AppThemePreview {
        BankDepositPage(
            state = BankDepositState.Content(
                selectedAccountItem = SelectedAccountItem(
                    currency = "EUR",
                    title = "Account name",
                    subtitle = "Account number"
                ),
                bankDepositInfoList = persistentListOf(),
                disclaimerList = persistentListOf(),
                tradingAccountsList = persistentListOf()
            ),
            onNewEvent = {}
        )
    }
}

/**
 * Builds the content list in a fixed order: top spacer, account box, deposit details, then
 * disclaimers and a closing spacer.
 */
@Composable
private fun ContentView(
    content: BankDepositState.Content,
    onEvent: (BankDepositEvent) -> Unit,
    paddingValues: PaddingValues,
    listState: LazyListState
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // rememberUpdatedState keeps one stable lambda for the item click handlers that still reads
    // the latest context and clipboard manager; the by delegate takes the current value at each
    // call.
    val onCopyClick by rememberUpdatedState { textToCopy: String ->
        clipboardManager.copyToClipboard(context, textToCopy, R.string.copied_to_clipboard)
    }

    // The horizontal screen padding is applied before the scaffold padding, so the two insets add
    // up rather than one replacing the other.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .padding(paddingValues),
        state = listState
    ) {
        item {
            Spacer(modifier = Modifier.height(AppTheme.dimens.screenPadding))
        }

        // When no account is selected, the item is left out entirely rather than shown empty.
        content.selectedAccountItem?.let { selectedAccount ->
            item {
                SelectedAccountBox(
                    selectedAccountItem = selectedAccount,
                    onEvent = onEvent,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.screenPadding)
                )
            }
        }

        // The disclaimers are nested inside this check, so they appear only when there are deposit
        // details; with 0 details and 2 disclaimers, nothing is shown after the account box.
        if (content.bankDepositInfoList.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            }

            // A separator goes above every row except the first, so 3 rows get 2 separators.
            itemsIndexed(content.bankDepositInfoList) { index, info ->
                if (index != 0) {
                    SeparatorNew(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = AppTheme.dimens.itemSpacing)
                    )
                }
                // A tap copies the row's value, never its label, and shows the copied_to_clipboard
                // message.
                CopyableItem(
                    title = info.label,
                    body = info.value,
                    isCopyable = info.isCopyEnabled,
                    isSingleLine = info.isSingleLine,
                    onClick = { onCopyClick(info.value) }
                )
            }

            // Add bottom sections if needed
            if (content.disclaimerList.isNotEmpty()) {
                // This spacer separates the last detail row from the first disclaimer.
                item {
                    Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
                }

                // Top spacing is added to every disclaimer but the first, so the spacer above sets
                // the first gap, and the end padding keeps the text narrower than the detail rows.
                itemsIndexed(content.disclaimerList) { index, item ->
                    Text(
                        text = item.value,
                        modifier = Modifier.padding(
                            top = if (index != 0) AppTheme.dimens.itemSpacing else 0.dp,
                            end = AppTheme.dimens.screenPadding
                        ),
                        style = AppTheme.typographyNew.caption,
                        color = AppTheme.tokensNew.text.secondary
                    )
                }
                // The closing spacer is added only when disclaimers exist, so a list with details
                // but no disclaimers ends without it.
                item {
                    Spacer(modifier = Modifier.height(AppTheme.dimens.screenPadding))
                }
            }
        }
    }
}

/**
 * The whole row is one debounced, ripple-free touch target that emits OnChangeAccount. The border
 * is drawn before the inner padding, so the padding falls inside the rounded outline.
 */
@Composable
private fun SelectedAccountBox(
    selectedAccountItem: SelectedAccountItem,
    onEvent: (BankDepositEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The box is shown only when a flag is known for the account's currency
    currencyDrawable(selectedAccountItem.currency)?.let { flagRes ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .debounceClickableNoRipple { onEvent(BankDepositEvent.OnChangeAccount) }
                .border(
                    width = AppTheme.dimens.borderWidth,
                    color = AppTheme.tokensNew.border.primary,
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
                )
                .padding(
                    start = AppTheme.dimens.boxPadding,
                    top = AppTheme.dimens.itemSpacing,
                    end = AppTheme.dimens.spacingSmall,
                    bottom = AppTheme.dimens.itemSpacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                // The flag resource is the one currencyDrawable resolved for the account's
                // currency.
                Flag(ProfitImageType.Res(flagRes), Flag.Size.L)
                // The title and subtitle are stacked with small spacing and sit to the right of
                // the flag.
                Column(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.itemSpacing)
                        .padding(vertical = AppTheme.dimens.spacingTiny),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
                ) {
                    // The title uses the primary text color and the subtitle below uses the
                    // secondary color, so the two lines read as label and detail.
                    TextDecorated(
                        text = selectedAccountItem.title.toTextData(),
                        style = AppTheme.typographyNew.subtitle,
                        activeColor = AppTheme.tokensNew.text.primary
                    )
                    TextDecorated(
                        text = selectedAccountItem.subtitle.toTextData(),
                        style = AppTheme.typographyNew.caption,
                        activeColor = AppTheme.tokensNew.text.secondary
                    )
                }
            }
        }
    }
}
