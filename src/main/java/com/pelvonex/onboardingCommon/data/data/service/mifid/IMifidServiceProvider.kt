/*
 * Narrows the generic flow gRPC provider contract to the MIFID coroutine stub, giving injection a
 * distinct type.
 */
package com.pelvonex.onboardingCommon.data.data.service.mifid

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpcKt.MifidServiceCoroutineStub

internal interface IMifidServiceProvider :
    IFlowGrpcServiceProvider<MifidServiceCoroutineStub>
