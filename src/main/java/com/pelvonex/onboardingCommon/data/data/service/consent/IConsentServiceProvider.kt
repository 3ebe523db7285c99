/*
 * Narrows IFlowGrpcServiceProvider to the consent stub, so callers can depend on this interface
 * rather than the concrete provider.
 */
package com.pelvonex.onboardingCommon.data.data.service.consent

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpcKt

internal interface IConsentServiceProvider :
    IFlowGrpcServiceProvider<FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub>
