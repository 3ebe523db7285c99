/*
 * Renders the screen where the user picks one of their transfer accounts.
 * ChooseExternalTransferAccountScreen wraps ChooseCurrencyScreen with a localized title and
 * description, and fills its content slot with ListContent built from state.accounts. Each row
 * shows the formatted balance and currency, a currency flag and a shared subtitle, and a click
 * passes the row's accountId up, where it is wrapped in AccountClick. The back action is forwarded
 * as BackClick, and no state is held here.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.ui.common.screens.ChooseCurrencyScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws one ActionListItem per account in list order; an empty list draws nothing, not even a
 * separator.
 */
@Composable
private fun ListContent(
    list: ImmutableList<TransferAccount>,
    onEvent: (Int) -> Unit
) {
    val lastIndex = list.lastIndex
    list.forEachIndexed { index, transferAccount ->
        val amountText = "${transferAccount.balance.formatMoney()} ${transferAccount.currency}"

        ActionListItem(
            text = amountText,
            verticalPadding = ActionListItem.Paddings.L,
            horizontalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(R.string.choose_transfer_account_item_label).simple(),
            slotStart = {
                Flag(transferAccount.currency.getCurrencyIconRes().unwrapResId(), Flag.Size.L)
            },
            slotEnd = {},
            onClick = { onEvent(transferAccount.accountId) }
        )

        // A separator goes only between rows: with three accounts lastIndex is 2, so separators
        // follow rows 0 and 1 and none follows the last row.
        if (index != lastIndex) {
            SeparatorNew()
        }
    }
}

@Composable
fun ChooseExternalTransferAccountScreen(
    state: ChooseExternalTransferAccountState,
    onEvent: (ChooseExternalTransferAccountEvent) -> Unit
) {
    ChooseCurrencyScreen(
        header = lokaliseString(R.string.choose_transfer_account_title),
        subheader = lokaliseString(R.string.choose_transfer_account_description),
        onBackClick = { onEvent(ChooseExternalTransferAccountEvent.BackClick) }
    ) {
        // Each Int coming from a row click is wrapped as AccountClick before it reaches the
        // caller's onEvent.
        ListContent(
            list = state.accounts,
            onEvent = { onEvent(ChooseExternalTransferAccountEvent.AccountClick(it)) }
        )
    }
}

@Preview
@Composable
private fun ChooseCurrencyScreenPreview() {
    AppThemePreview {

    }
}
