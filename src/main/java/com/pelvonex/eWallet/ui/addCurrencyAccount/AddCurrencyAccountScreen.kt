/*
 * Renders a currency picker for opening a new currency account, with a loading overlay while a
 * create-account request is in flight. AddCurrencyAccountScreen reads an AddCurrencyAccountState
 * and wraps ChooseCurrencyScreen. Each currency becomes a clickable row, and clicks are sent up as
 * CurrencyClick events while back navigation is sent as Back. Two previews render the same
 * three-currency list, one in the NotSent state and one in the Loading state.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.ui.addCurrencyAccount.AddCurrencyAccountState.CreateAccountRequestResource
import com.pelvonex.eWallet.ui.common.components.ContentOrLoaderWithOverlay
import com.pelvonex.eWallet.ui.common.screens.ChooseCurrencyScreen
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.eWallet.ui.utils.getCurrencyNameRes
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AddCurrencyAccountScreen(
    state: AddCurrencyAccountState,
    onEvent: (AddCurrencyAccountEvent) -> Unit
) {
    // The overlay is shown only while requestResource is Loading, and NotSent shows the list
    // without it.
    ContentOrLoaderWithOverlay(
        overlay = state.requestResource is CreateAccountRequestResource.Loading
    ) {
        ChooseCurrencyScreen(
            header = lokaliseString(R.string.j9),
            subheader = lokaliseString(R.string.k9),
            onBackClick = { onEvent(AddCurrencyAccountEvent.Back) },
        ) {
            ListContent(
                currencies = state.availableCurrencies,
                onEvent = { onEvent(AddCurrencyAccountEvent.CurrencyClick(it)) }
            )
        }
    }
}

@Composable
private fun ListContent(
    currencies: ImmutableList<String>,
    onEvent: (String) -> Unit
) {
    // Each currency code is used as the row title, and it also selects the flag icon and the
    // localized name subtitle through the getCurrency*Res extensions.
    currencies.forEachIndexed { index, currency ->
        ActionListItem(
            text = currency,
            slotStart = {
                Flag(
                    resId = currency.getCurrencyIconRes().unwrapResId(),
                    size = Flag.Size.L
                )
            },
            verticalPadding = ActionListItem.Paddings.L,
            horizontalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(currency.getCurrencyNameRes()).simple(),
            slotEnd = {}
        ) {
            // The trailing lambda is the row's click handler, and it passes on the tapped code.
            onEvent(currency)
        }
        // Separators are drawn only between rows, so GBP, EUR, PLN gets two separators (after
        // indices 0 and 1) and none after PLN, while an empty list draws nothing.
        if (index != currencies.lastIndex) {
            SeparatorNew()
        }
    }
}

@Composable
private fun Preview(modifier: Modifier = Modifier) {
    AppThemePreview {
        AddCurrencyAccountScreen(
            state = AddCurrencyAccountState(
                availableCurrencies = persistentListOf(
                    "GBP",
                    "EUR",
                    "PLN"
                ),
                requestResource = CreateAccountRequestResource.NotSent
            ),
            onEvent = {}
        )
    }
}

@Composable
private fun PreviewLoading(modifier: Modifier = Modifier) {
    AppThemePreview {
        AddCurrencyAccountScreen(
            state = AddCurrencyAccountState(
                availableCurrencies = persistentListOf(
                    "GBP",
                    "EUR",
                    "PLN"
                ),
                requestResource = CreateAccountRequestResource.Loading
            ),
            onEvent = {}
        )
    }
}
