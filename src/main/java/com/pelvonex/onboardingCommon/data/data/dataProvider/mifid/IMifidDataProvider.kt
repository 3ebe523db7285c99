/*
 * Declares the suspending MiFID onboarding calls: start a flow from a Mifid, fetch its first step
 * from the same Mifid, and fetch each later step.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.mifid

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidDetails
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.StartMifidResponse

/**
 * Results are the service's response messages, as the activation repository maps them.
 */
interface IMifidDataProvider {
    suspend fun startMifid(mifid: Mifid): StartMifidResponse
    suspend fun getFirstMifidStep(mifid: Mifid): MifidStepResponse
    /**
     * Later steps are requested with MifidDetails instead of the Mifid passed to the two calls
     * above.
     */
    suspend fun getNextMifidStep(mifidDetails: MifidDetails): MifidStepResponse
}
