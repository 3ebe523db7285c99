/*
 * Turns the account type, the consents and the onboarding status into PendingAccountCreationState.
 * mapConsentsToState builds the starting state, with Loading content and page data whose text
 * resources all depend on the account type. mapToState then takes that page data and a status,
 * maps the status to Loading, Error or Success, and changes only the close flag. Each resource
 * lookup is an exhaustive when over the two account types, so adding a type fails to compile until
 * every lookup handles it.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import javax.inject.Inject
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource

class PendingAccountCreationViewMapper @Inject constructor() : IPendingAccountCreationViewMapper {
    override fun mapToState(
        status: OnboardingStatus, pendingPageData: PendingPageData
    ): PendingAccountCreationState {
        // For example, a Completed status gives Success(Unit) content and, through the copy below,
        // isCloseVisible true, while PendingCRMAgreement gives Loading with the close button still
        // hidden.
        val content = toResource(status)
        // Only the close flag changes; it turns on once the CRM agreement is no longer pending
        val pageData = pendingPageData.copy(
            isCloseVisible = status != OnboardingStatus.PendingCRMAgreement
        )
        return PendingAccountCreationState(
            content = content,
            pendingPageData = pageData
        )
    }

    override fun mapConsentsToState(
        retirementAccountType: RetirementAccountType,
        consents: Array<CreationConsent>?
    ): PendingAccountCreationState {
        // The first state is always Loading; only a later mapToState call can move it to error or
        // success.
        return PendingAccountCreationState(
            content = Resource.Loading,
            pendingPageData = createPageData(retirementAccountType, consents)
        )
    }

    /**
     * Close starts hidden, and reload shows only when consents were passed in: a null array hides
     * it, but an empty array still counts as present.
     */
    private fun createPageData(
        retirementAccountType: RetirementAccountType,
        consents: Array<CreationConsent>?
    ) = PendingPageData(
        loadingStateItemTitle = getCaptionRes(retirementAccountType),
        loadingStateItemDescription = getLabelRes(retirementAccountType),
        successStateItemTitle = getTooltipRes(retirementAccountType),
        successStateItemDescription = getActionLabelRes(retirementAccountType),
        bottomBarButtonText = getTitleRes(retirementAccountType),
        errorStateItemTitle = getHintRes(retirementAccountType),
        errorStateItemDescription = getSubtitleRes(retirementAccountType),
        errorStateItemButton = getFooterRes(retirementAccountType),
        testTag = "PendingAccountCreation",
        isCloseVisible = false,
        isReloadVisible = consents != null
    )

    /**
     * createPageData decides which string fills which slot, not these helper names; for example,
     * the title resource becomes the bottom bar button text.
     */
    private fun getTitleRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_title
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_title
    }

    /**
     * Only Failed and Completed end the loading; PendingCRMAgreement and every other status stay
     * Loading, and the error carries a fixed message rather than details from the status.
     */
    private fun toResource(status: OnboardingStatus): Resource<Unit> =
        when (status) {
            is OnboardingStatus.Failed -> Resource.Error(Exception("Retirement account creation failure"))
            is OnboardingStatus.PendingCRMAgreement -> Resource.Loading
            is OnboardingStatus.Completed -> Resource.Success(Unit)
            else -> Resource.Loading
        }

    private fun getFooterRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_footer
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_footer
    }

    private fun getSubtitleRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_subtitle
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_subtitle
    }

    private fun getHintRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_hint
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_hint
    }

    private fun getLabelRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_label
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_label
    }

    private fun getCaptionRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_caption
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_caption
    }

    private fun getActionLabelRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_action_label
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_action_label
    }

    private fun getTooltipRes(type: RetirementAccountType) = when (type) {
        RetirementAccountType.IKE -> R.string.ike_pending_account_creation_tooltip
        RetirementAccountType.ISA -> R.string.isa_pending_account_creation_tooltip
    }
}
