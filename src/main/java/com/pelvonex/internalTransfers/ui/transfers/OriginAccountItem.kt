/*
 * Renders the origin trading account as the editable transfer amount input, padded at the top by
 * sectionSpacing. It shares the label, detail, hint and IME handling of the destination item, but
 * adds error display. Its change-account click is tagged with the FROM direction.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.paymentsUi.components.InputWithAccount
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.toDecimalAmountWithSeparator

/** Origin account input item. */
/**
 * Amount errors appear only on this origin field. The destination item sets neither isError nor
 * errorText, so an amountInputError is never shown there.
 */
@Composable
internal fun LazyItemScope.OriginAccountItem(
    content: InternalTransfersState.Content,
    onEvent: (InternalTransfersEvent) -> Unit,
) {
    val ta = content.originTradingAccount
    // The label joins the string form of ServerType.REAL with the account number. Free cash is
    // formatted with the same decimal separator as the input. The error flag depends only on
    // amountInputError being non-null, while the shown text comes separately from
    // getAmountInputHelperText, so a change to one does not change the other. The Done action
    // emits OnAmountInputImeClick, the same event the destination field sends.
    InputWithAccount(
        state = InputWithAccountState.Transfer(
            label = "${ServerType.REAL} ${ta.accountNumber}",
            detail = ta.freeCash.toDecimalAmountWithSeparator(content.decimalSeparator),
            currencyCode = ta.currency,
            decimalSeparator = content.decimalSeparator,
            modifier = Modifier.padding(top = AppTheme.dimens.sectionSpacing),
            value = content.originInputValue,
            onValueChange = { onEvent(InternalTransfersEvent.OnOriginAmountInputChange(it)) },
            hint = "0${content.decimalSeparator}00",
            isError = content.amountInputError != null,
            errorText = content.getAmountInputHelperText(),
            keyboardActions = KeyboardActions(
                onDone = { onEvent(InternalTransfersEvent.OnAmountInputImeClick) },
            ),
            hasAction = content.shouldShowArrow,
            enabled = true,
            onClick = { onEvent(InternalTransfersEvent.OnChangeAccountClick(TransferDirectionIndicator.FROM)) },
            direction = TransferDirectionIndicator.FROM,
            labelPrefix = R.string.nm,
        ),
    )
}
