/*
 * Defines one mapping step, where a transfer direction and a list of trading account rows become
 * the change-account bottom sheet's Content state.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator

interface IChangeAccountBottomSheetViewMapper {
    fun map(
        transferDirectionIndicator: TransferDirectionIndicator,
        tradingAccountsList: List<TradingAccountListItem>
    ): ChangeAccountBottomSheetState.Content
}
