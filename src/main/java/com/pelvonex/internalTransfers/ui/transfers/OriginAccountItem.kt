package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.components.renderInputWithAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.formatMinorUnits

/** Origin account input item. */
private class OriginAccountItem(
    private val content: InternalTransfersState.Content,
    private val onEvent: (InternalTransfersEvent) -> Unit,
) {
    /**
     * Amount errors appear only on this origin field. The destination item sets neither
     * isInputInvalid nor helperText, so an amountInputError is never shown there.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The label always starts with ServerType.REAL, whatever the account, and is followed by
        // its account number.
        val ta = content.originTradingAccount
        // The placeholder follows the screen's decimal separator. For example, "," gives "0,00"
        // and "." gives "0.00".
        renderInputWithAccount(
            state = InputWithAccountState.Transfer(
                accountName = "${ServerType.REAL} ${ta.accountNumber}",
                accountNameWithBalance = formatMinorUnits(
                    value = ta.freeCash,
                    decimalSeparator = content.decimalSeparator,
                ),
                currency = ta.currency,
                decimalSeparator = content.decimalSeparator,
                modifier = Modifier.padding(top = AppTheme.getDimens().sectionSpacing),
                inputValue = content.originInputValue,
                onInputChanged = { onEvent(InternalTransfersEvent.OnOriginAmountInputChange(it)) },
                placeholderText = "0${content.decimalSeparator}00",
                isInputInvalid = content.amountInputError != null,
                helperText = amountInputHelperText(content),
                keyboardActions = KeyboardActions(
                    onDone = { onEvent(InternalTransfersEvent.OnAmountInputImeClick) },
                ),
                shouldShowIndicator = content.shouldShowArrow,
                isEnabled = true,
                onClick = { onEvent(InternalTransfersEvent.OnChangeAccountClick(TransferDirectionIndicator.FROM)) },
                indicator = TransferDirectionIndicator.FROM,
                label = R.string.nm,
            ),
        )
    }
}
