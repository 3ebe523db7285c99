/*
 * Declares the contract that builds a PendingAccountTransferState in two ways: from a transfer-in
 * status plus page data, or from an account type plus creation consents.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.transfer.AccountTransferInStatus

interface IPendingAccountTransferViewMapper {

    fun mapTransferStatusToState(
        status: AccountTransferInStatus, pendingPageData: PendingPageData,
    ): PendingAccountTransferState

    /**
     * Consents are nullable, so an implementation must handle a missing array as well as an empty
     * one.
     */
    fun mapAccountTypeToState(
        retirementAccountType: RetirementAccountType,
        consents: Array<CreationConsent>?,

    ): PendingAccountTransferState
}
