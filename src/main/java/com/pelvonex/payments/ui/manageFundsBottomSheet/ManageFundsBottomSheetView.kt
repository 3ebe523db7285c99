/*
 * Draws the manage-funds bottom sheet and turns each tap into an event passed to the caller's
 * onNewEvent callback, rather than acting on taps itself. The view takes no state, so it draws the
 * same sheet every time.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.common.components.Deposit
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
public fun ManageFundsView(onNewEvent: (ManageFundsBottomSheetEvent) -> Unit) {
    // The close control and each of the three Deposit buttons send their own event, so the handler
    // can tell every tap apart.
    BottomSheet(
        title = lokaliseString(R.string.gy),
        onClose = { onNewEvent(ManageFundsBottomSheetEvent.OnCloseClick) },
        bodySlot = {
            Deposit(
                onDepositClick = { onNewEvent(ManageFundsBottomSheetEvent.OnDepositMoneyClick) },
                onTransferClick = { onNewEvent(ManageFundsBottomSheetEvent.OnOwnTransferClick) },
                onWithdrawClick = { onNewEvent(ManageFundsBottomSheetEvent.OnWithdrawMoneyClick) }
            )
        }
    )
}

@Preview
@Composable
private fun ManageFundsViewContentPreview() {
    // Passes a no-op callback, so taps in the preview do nothing.
    AppThemePreview { ManageFundsView(onNewEvent = {}) }
}
