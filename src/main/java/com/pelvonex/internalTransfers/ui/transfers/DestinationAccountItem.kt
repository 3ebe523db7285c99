package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.components.renderInputWithAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.formatMinorUnits

/** Destination account item. */
private class DestinationAccountItem(
    private val content: InternalTransfersState.Content,
    private val onEvent: (InternalTransfersEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Typing here sends OnDestinationAmountInputChange rather than the origin event. Pressing
        // Done sends the same OnAmountInputImeClick as the origin field, and tapping the field
        // sends OnChangeAccountClick with TO.
        val ta = content.destinationTradingAccount
        renderInputWithAccount(
            state = InputWithAccountState.Transfer(
                accountName = "${ServerType.REAL} ${ta.accountNumber}",
                accountNameWithBalance = formatMinorUnits(
                    value = ta.freeCash,
                    decimalSeparator = content.decimalSeparator,
                ),
                currency = ta.currency,
                decimalSeparator = content.decimalSeparator,
                inputValue = content.destinationInputValue,
                onInputChanged = { onEvent(InternalTransfersEvent.OnDestinationAmountInputChange(it)) },
                placeholderText = "0${content.decimalSeparator}00",
                keyboardActions = KeyboardActions(
                    onDone = { onEvent(InternalTransfersEvent.OnAmountInputImeClick) },
                ),
                shouldShowIndicator = content.shouldShowArrow,
                onClick = { onEvent(InternalTransfersEvent.OnChangeAccountClick(TransferDirectionIndicator.TO)) },
                indicator = TransferDirectionIndicator.TO,
                label = R.string.tm,
            ),
        )
    }
}
