package com.pelvonex.onboardingCommon.data.data.dataProvider.mifid

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidDetails

/**
 * Results are returned as Any, so callers have to check the type themselves.
 */
interface IMifidDataProvider {
    suspend fun startMifid(mifid: Mifid): Any
    /**
     * Takes the Mifid itself, while getNextMifidStep takes MifidDetails.
     */
    suspend fun getFirstMifidStep(mifid: Mifid): Any
    suspend fun getNextMifidStep(mifidDetails: MifidDetails): Any
}
