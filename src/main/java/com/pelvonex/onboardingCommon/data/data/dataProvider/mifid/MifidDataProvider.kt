/*
 * Implements IMifidDataProvider by building a request from each argument with the injected request
 * factory. The request and the matching MifidService coroutine stub method go to
 * serviceProvider.withAuthorizedUnaryService, and its result is returned unchanged. No state is
 * kept between calls.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.mifid

import javax.inject.Inject
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.mifid.IMifidServiceProvider

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidDetails
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.StartMifidResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpcKt

/**
 * Being internal, it is reachable outside its module only as IMifidDataProvider, with both
 * dependencies supplied by injection.
 */
internal class MifidDataProvider @Inject constructor(
    private val serviceProvider: IMifidServiceProvider,
    private val requestFactory: IActivationFormServiceRequestFactory
) : IMifidDataProvider {

    override suspend fun startMifid(mifid: Mifid): StartMifidResponse {
        // The factory builds the request before withAuthorizedUnaryService is entered, so a
        // failing builder stops the call before any RPC is attempted.
        return serviceProvider.withAuthorizedUnaryService(MifidServiceGrpcKt.MifidServiceCoroutineStub::startMifid, requestFactory.buildStartMifidRequest(mifid))
    }

    // The first step is fetched through the same RPC as the following ones
    override suspend fun getFirstMifidStep(mifid: Mifid): MifidStepResponse {
        return serviceProvider.withAuthorizedUnaryService(MifidServiceGrpcKt.MifidServiceCoroutineStub::getNextMifidStep, requestFactory.buildMifidStepRequest(mifid))
    }

    override suspend fun getNextMifidStep(mifidDetails: MifidDetails): MifidStepResponse {
        // The only difference from getFirstMifidStep is the builder, buildMifidDetailsStepRequest,
        // fed with MifidDetails.
        return serviceProvider.withAuthorizedUnaryService(MifidServiceGrpcKt.MifidServiceCoroutineStub::getNextMifidStep, requestFactory.buildMifidDetailsStepRequest(mifidDetails))
    }
}
