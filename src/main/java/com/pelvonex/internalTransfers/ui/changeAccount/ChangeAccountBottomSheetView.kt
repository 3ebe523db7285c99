/*
 * Draws the account picker as a bottom sheet from its state and reports taps as events.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet

/**
 * The sheet's header names the side being chosen; each account row hands its number back.
 */
@Composable
internal fun ChangeAccountBottomSheetView(
    state: ChangeAccountBottomSheetState,
    onEvent: (ChangeAccountBottomSheetEvent) -> Unit,
) {
    // Only the Content state is handled, so the sheet is a titled list with no loading branch; an
    // empty list shows just the title.
    when (state) {
        is ChangeAccountBottomSheetState.Content -> BottomSheet(
            title = state.headerText,
            bodySlot = {
                Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)) {
                    // Rows keep the number as text built with toString in the view model, so
                    // toLong here restores the number the event carries.
                    state.accountList.forEach { account ->
                        AccountListItem(
                            currency = account.currency,
                            freeCash = account.freeCash,
                            accountNumber = account.accountNumber,
                            onClick = {
                                onEvent(ChangeAccountBottomSheetEvent.OnAccountClick(account.accountNumber.toLong()))
                            },
                        )
                    }
                }
            },
        )
    }
}
