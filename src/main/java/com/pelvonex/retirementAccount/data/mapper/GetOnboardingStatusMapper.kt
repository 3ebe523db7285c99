/*
 * Maps the onboarding status response to the domain OnboardingStatus. COMPLETED carries the
 * account id and server code, and the two pending states map to objects. UNKNOWN, FAILED and any
 * unrecognized value throw OnboardingFailedException.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.exception.OnboardingFailedException
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusResponse

fun GetOnboardingStatusResponse.toOnboardingStatus() = when (status) {
    // retireAccountDetails is read only for COMPLETED.
    GetOnboardingStatusResponse.OnboardingStatus.COMPLETED -> OnboardingStatus.Completed(
        retireAccountId = retireAccountDetails.retireAccountId,
        serverCode = retireAccountDetails.serverCode
    )

    GetOnboardingStatusResponse.OnboardingStatus.PENDING_OPEN -> OnboardingStatus.PendingOpen
    GetOnboardingStatusResponse.OnboardingStatus.PENDING_CRM_AGREEMENTS -> OnboardingStatus.PendingCRMAgreement
    // An unknown or unrecognized status is handled exactly like FAILED, so callers see one
    // exception for every non-success ending.
    GetOnboardingStatusResponse.OnboardingStatus.UNKNOWN,
    GetOnboardingStatusResponse.OnboardingStatus.FAILED,
    GetOnboardingStatusResponse.OnboardingStatus.UNRECOGNIZED -> throw OnboardingFailedException()
}
