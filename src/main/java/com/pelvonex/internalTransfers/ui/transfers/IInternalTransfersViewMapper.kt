/*
 * Maps account data and user edits into the transfers screen's state; every method returns an
 * InternalTransfersState.Content, so callers stay within the content state.
 */
package com.pelvonex.internalTransfers.ui.transfers

import com.pelvonex.internalTransfers.domain.usecase.TransferState
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

interface IInternalTransfersViewMapper {
    fun clearError(state: InternalTransfersState.Content): InternalTransfersState.Content

    fun clearSelection(state: InternalTransfersState.Content): InternalTransfersState.Content

    /**
     * Unlike mapToContent, callers must always pass isChosenDestination here; currentAccount
     * arrives as a String.
     */
    fun mapToInitialContent(
        tradingAccounts: TradingAccounts,
        currentAccount: String,
        transferState: TransferState,
        isChosenDestination: Boolean
    ): InternalTransfersState.Content

    /**
     * Both amount handlers take the raw text input together with the current state it updates.
     */
    fun onAmountChanged(input: String, state: InternalTransfersState.Content): InternalTransfersState.Content

    fun onOwnAmountChanged(input: String, state: InternalTransfersState.Content): InternalTransfersState.Content

    fun mapToContent(
        tradingAccounts: TradingAccounts,
        currentAccount: String,
        transferState: TransferState,
        isChosenDestination: Boolean = false
    ): InternalTransfersState.Content
}
