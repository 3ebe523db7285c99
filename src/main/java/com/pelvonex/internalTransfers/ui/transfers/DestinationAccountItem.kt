/*
 * Renders the destination trading account as a transfer amount input inside a lazy list item.
 * Account details and the current input value are read from the Content state. Each user action
 * goes back through onEvent as an InternalTransfersEvent, and the account-change click is tagged
 * with the TO direction.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.paymentsUi.components.InputWithAccount
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.toDecimalAmountWithSeparator

/** Destination account item. */
@Composable
internal fun LazyItemScope.DestinationAccountItem(
    content: InternalTransfersState.Content,
    onEvent: (InternalTransfersEvent) -> Unit,
) {
    val ta = content.destinationTradingAccount
    // No error flag or error text is passed here. The hint is built from the state's decimal
    // separator, so a comma separator gives "0,00". The free-cash detail uses that same separator,
    // so it matches the input.
    InputWithAccount(
        state = InputWithAccountState.Transfer(
            label = "${ServerType.REAL} ${ta.accountNumber}",
            detail = ta.freeCash.toDecimalAmountWithSeparator(content.decimalSeparator),
            currencyCode = ta.currency,
            decimalSeparator = content.decimalSeparator,
            value = content.destinationInputValue,
            onValueChange = { onEvent(InternalTransfersEvent.OnDestinationAmountInputChange(it)) },
            hint = "0${content.decimalSeparator}00",
            keyboardActions = KeyboardActions(
                onDone = { onEvent(InternalTransfersEvent.OnAmountInputImeClick) },
            ),
            hasAction = content.shouldShowArrow,
            onClick = { onEvent(InternalTransfersEvent.OnChangeAccountClick(TransferDirectionIndicator.TO)) },
            direction = TransferDirectionIndicator.TO,
            labelPrefix = R.string.tm,
        ),
    )
}
