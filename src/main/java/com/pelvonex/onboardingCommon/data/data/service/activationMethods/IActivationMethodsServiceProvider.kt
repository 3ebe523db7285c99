/*
 * Narrows IFlowGrpcServiceProvider to the activation-methods stub, so callers can depend on an
 * interface rather than the concrete provider.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationMethods

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpcKt.ActivationMethodServiceCoroutineStub

interface IActivationMethodsServiceProvider :
    IFlowGrpcServiceProvider<ActivationMethodServiceCoroutineStub>
