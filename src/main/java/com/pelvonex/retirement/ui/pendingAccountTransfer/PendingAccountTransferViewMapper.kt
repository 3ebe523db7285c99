/*
 * Turns an account type, and later transfer status updates, into screen state for the pending
 * transfer page. mapAccountTypeToState builds the first state, always Loading, with page data
 * chosen by account type. mapTransferStatusToState takes page data as a parameter and keeps it,
 * swapping in a Resource derived from the status and a recomputed close flag.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import javax.inject.Inject
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.transfer.AccountTransferInStatus
import com.pelvonex.utils.coroutines.Resource

class PendingAccountTransferViewMapper @Inject constructor() : IPendingAccountTransferViewMapper {
    /**
     * isReloadVisible checks only for null, so an empty array still counts as present.
     */
    private fun buildPageData(retirementAccountType: RetirementAccountType, creationConsents: Array<CreationConsent>?): PendingPageData {
        // Both branches set the same test tag and hide the close button; reload is shown whenever
        // a consent array was passed.
        return when (retirementAccountType) {
            RetirementAccountType.IKE -> PendingPageData(
                loadingStateItemTitle = R.string.KI,
                loadingStateItemDescription = R.string.JI,
                successStateItemTitle = R.string.FI,
                successStateItemDescription = R.string.EI,
                bottomBarButtonText = R.string.DI,
                errorStateItemTitle = R.string.II,
                errorStateItemDescription = R.string.HI,
                errorStateItemButton = R.string.GI,
                testTag = "PendingAccountTransfer",
                isCloseVisible = false,
                isReloadVisible = creationConsents != null
            )
            RetirementAccountType.ISA -> PendingPageData(
                loadingStateItemTitle = 0,
                loadingStateItemDescription = 0,
                successStateItemTitle = 0,
                successStateItemDescription = 0,
                bottomBarButtonText = 0,
                errorStateItemTitle = 0,
                errorStateItemDescription = 0,
                errorStateItemButton = 0,
                testTag = "PendingAccountTransfer",
                isCloseVisible = false,
                isReloadVisible = creationConsents != null
            )
        }
    }

    /**
     * Both pending statuses show as Loading, Failed as an Error with a fixed message, and
     * Completed as Success carrying Unit; the when has no else branch, so each new status subtype
     * must be handled here.
     */
    private fun AccountTransferInStatus.toResource(): Resource<*> =
        when (this) {
            is AccountTransferInStatus.PendingCRMAgreement -> Resource.Loading
            is AccountTransferInStatus.PendingOpen -> Resource.Loading
            is AccountTransferInStatus.Failed -> Resource.Error(Exception("Retirement account transfer failure"))
            is AccountTransferInStatus.Completed -> Resource.Success(Unit)
        }

    override fun mapTransferStatusToState(status: AccountTransferInStatus, pendingPageData: PendingPageData): PendingAccountTransferState =
        PendingAccountTransferState(
            content = status.toResource(),
            pendingPageData = pendingPageData.copy(
                isCloseVisible = status != AccountTransferInStatus.PendingCRMAgreement
            )
        )

    /**
     * Consents only decide whether reload is visible; the content stays Loading until a status is
     * mapped.
     */
    override fun mapAccountTypeToState(retirementAccountType: RetirementAccountType, creationConsents: Array<CreationConsent>?): PendingAccountTransferState =
        PendingAccountTransferState(
            content = Resource.Loading,
            pendingPageData = buildPageData(retirementAccountType, creationConsents)
        )
}
