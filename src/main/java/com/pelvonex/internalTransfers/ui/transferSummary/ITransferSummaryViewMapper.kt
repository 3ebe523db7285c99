/*
 * Builds the transfer summary Content from TransferSummaryValues, or rebuilds an existing Content
 * from new values.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

internal interface ITransferSummaryViewMapper {
    fun map(
        transferSummaryValues: TransferSummaryValues
    ): TransferSummaryState.Content

    fun update(
        state: TransferSummaryState.Content,
        transferSummaryValues: TransferSummaryValues
    ): TransferSummaryState.Content
}
