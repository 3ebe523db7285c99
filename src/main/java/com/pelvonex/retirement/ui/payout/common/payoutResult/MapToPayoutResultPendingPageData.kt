/*
 * Chooses the string resources and test tag for the pending page shown after a payout request,
 * based on payout mode and retirement account type. toPendingPageData takes a mode-specific triple
 * of texts from getTextResources, takes one resource per role from the account-type helpers, and
 * packs them all into PendingPageData. Among the mode texts, only partial withdrawals differ by
 * account type; full withdrawals and both return modes use the same triple for IKE and ISA.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import javax.inject.Inject
import com.pelvonex.localizations.R
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class MapToPayoutResultPendingPageData @Inject constructor() {
    /**
     * The three ids come in a fixed order that toPendingPageData unpacks by position, so
     * reordering them moves texts into other slots on the page.
     */
    private fun getTextResources(
        payoutMode: PayoutMode,
        retirementAccountType: RetirementAccountType
    ): Triple<Int, Int, Int> {
        // There is no else branch, so this when compiles only because these four subtypes cover
        // every PayoutMode.
        return when (payoutMode) {
            is PayoutMode.WithdrawalFull -> Triple(
                R.string.mI,
                R.string.lI,
                R.string.kI
            )
            is PayoutMode.ReturnFull -> Triple(
                R.string.jI,
                R.string.iI,
                R.string.hI
            )
            is PayoutMode.WithdrawalPartial -> {
                // Partial withdrawal is the only mode that picks its texts by account type as
                // well.
                when (retirementAccountType) {
                    RetirementAccountType.IKE -> Triple(
                        R.string.uI,
                        R.string.tI,
                        R.string.sI
                    )
                    RetirementAccountType.ISA -> Triple(
                        R.string.bO,
                        R.string.aO,
                        R.string.ZN
                    )
                }
            }
            is PayoutMode.ReturnPartial -> Triple(
                R.string.rI,
                R.string.qI,
                R.string.pI
            )
        }
    }

    /**
     * Each helper below maps the two account types to one value with no else, so a new account
     * type must be added to every one of them.
     */
    private fun getSecondaryButtonTextRes(retirementAccountType: RetirementAccountType) = when (retirementAccountType) {
        RetirementAccountType.IKE -> R.string.fI
        RetirementAccountType.ISA -> R.string.MN
    }

    private fun getPrimaryButtonTextRes(retirementAccountType: RetirementAccountType) = when (retirementAccountType) {
        RetirementAccountType.IKE -> R.string.gI
        RetirementAccountType.ISA -> R.string.QN
    }

    private fun getDescriptionTextRes(retirementAccountType: RetirementAccountType) = when (retirementAccountType) {
        RetirementAccountType.IKE -> R.string.nI
        RetirementAccountType.ISA -> R.string.XN
    }

    private fun getTitleTextRes(retirementAccountType: RetirementAccountType) = when (retirementAccountType) {
        RetirementAccountType.IKE -> R.string.oI
        RetirementAccountType.ISA -> R.string.YN
    }

    /**
     * The tag is passed as testTag, letting UI tests tell the IKE and ISA pages apart.
     */
    private fun getPageTag(retirementAccountType: RetirementAccountType) = when (retirementAccountType) {
        RetirementAccountType.IKE -> "PayoutResultIKE"
        RetirementAccountType.ISA -> "PayoutResultISA"
    }

    fun toPendingPageData(
        payoutMode: PayoutMode,
        retirementAccountType: RetirementAccountType
    ): PendingPageData {
        val textResources = getTextResources(payoutMode, retirementAccountType)

        val viewAmount = textResources.first
        val amountDescription = textResources.second
        val subDescription = textResources.third

        val pageTitleText = getTitleTextRes(retirementAccountType)
        val pageDescriptionText = getDescriptionTextRes(retirementAccountType)

        val primaryButtonText = getPrimaryButtonTextRes(retirementAccountType)
        val secondaryButtonText = getSecondaryButtonTextRes(retirementAccountType)

        val payoutResultsPageTag = getPageTag(retirementAccountType)

        // The mode triple fills the success title, the success description and the bottom bar
        // button text, while the account-type texts fill the loading and error titles and
        // descriptions.
        return PendingPageData(
            loadingStateItemTitle = pageTitleText,
            loadingStateItemDescription = pageDescriptionText,
            successStateItemTitle = viewAmount,
            successStateItemDescription = amountDescription,
            bottomBarButtonText = subDescription,
            errorStateItemTitle = primaryButtonText,
            errorStateItemDescription = secondaryButtonText,
            0,
            testTag = payoutResultsPageTag,
            isCloseVisible = true,
            false
        )
    }
}
