/*
 * Fetches questionnaire steps from the data provider, translating between domain and gRPC types in
 * both directions. Each method maps its domain argument to a proto message, awaits the suspending
 * provider call, then maps the response back to a domain value. startMifid keeps only the returned
 * screen code, which StartMifidRepository turns into intro content, while getFirstMifidStep and
 * getNextMifidStep return full steps, the latter sending the question code and chosen answers. The
 * class holds no state of its own beyond the injected provider.
 */
package com.pelvonex.activation.data.repository

import com.pelvonex.activation.data.mapper.toDomainScreenCode
import com.pelvonex.activation.data.mapper.toDomainStep
import com.pelvonex.activation.data.mapper.toProtoDetails
import com.pelvonex.activation.data.mapper.toProtoType
import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.MifidStep
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.onboardingCommon.data.data.dataProvider.mifid.IMifidDataProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MifidRepository @Inject constructor(
    private val mifidDataProvider: IMifidDataProvider,
) : IMifidRepository {

    suspend fun getFirstMifidStep(mifidType: MifidType): MifidStep =
        mifidDataProvider.getFirstMifidStep(mifidType.toProtoType()).toDomainStep()

    suspend fun getNextMifidStep(mifidDetails: MifidDetails): MifidStep =
        mifidDataProvider.getNextMifidStep(mifidDetails.toProtoDetails()).toDomainStep()

    suspend fun startMifid(mifidType: MifidType): MifidScreenCode =
        mifidDataProvider.startMifid(mifidType.toProtoType()).screenCode.toDomainScreenCode()
}
