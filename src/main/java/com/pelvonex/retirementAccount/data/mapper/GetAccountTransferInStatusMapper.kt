/*
 * Maps the server's transfer-in status onto the domain status. Only a completed transfer carries
 * the new account's id and server code, read from the response's account details.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.transfer.AccountTransferInStatus
import com.pelvonex.retirementAccount.exception.AccountTransferInException
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse

fun GetAccountTransferInStatusResponse.toTransferInStatus(): AccountTransferInStatus =
    when (status) {
        GetAccountTransferInStatusResponse.AccountTransferInStatus.COMPLETED -> {
            AccountTransferInStatus.Completed(retireAccountDetails.retireAccountId, retireAccountDetails.serverCode)
        }
        GetAccountTransferInStatusResponse.AccountTransferInStatus.PENDING_CRM_AGREEMENTS -> AccountTransferInStatus.PendingCRMAgreement
        GetAccountTransferInStatusResponse.AccountTransferInStatus.PENDING_OPEN -> AccountTransferInStatus.PendingOpen
        // A failed transfer and an unknown or unrecognized status are thrown as
        // AccountTransferInException rather than returned, so callers only ever receive completed
        // or pending states.
        GetAccountTransferInStatusResponse.AccountTransferInStatus.FAILED -> throw AccountTransferInException("Retirement account transfer failed")
        // Listing every enum constant keeps the when exhaustive without an else branch.
        GetAccountTransferInStatusResponse.AccountTransferInStatus.UNRECOGNIZED,
        GetAccountTransferInStatusResponse.AccountTransferInStatus.UNKNOWN -> throw AccountTransferInException("Unknown retirement account transfer status")
    }
