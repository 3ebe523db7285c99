/*
 * Contract for building the pending account creation state from either an onboarding status with
 * page data or an account type with optional consents.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

interface IPendingAccountCreationViewMapper {
    fun mapToState(
        status: OnboardingStatus,
        pendingPageData: PendingPageData
    ): PendingAccountCreationState

    /**
     * The consents array is nullable, so an implementation must still return a state when it is
     * absent.
     */
    fun mapConsentsToState(
        retirementAccountType: RetirementAccountType,
        consents: Array<CreationConsent>?
    ): PendingAccountCreationState
}
