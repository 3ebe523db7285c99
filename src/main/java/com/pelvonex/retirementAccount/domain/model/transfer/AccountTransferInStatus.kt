/*
 * Closed set of transfer-in states that a when can match exhaustively.
 */
package com.pelvonex.retirementAccount.domain.model.transfer

sealed interface AccountTransferInStatus {
    data object PendingOpen : AccountTransferInStatus
    data object PendingCRMAgreement : AccountTransferInStatus
    data object Failed : AccountTransferInStatus
    /**
     * Only state carrying data: account id and server code.
     */
    data class Completed(
        val retireAccountId: Int,
        val serverCode: String
    ) : AccountTransferInStatus
}
