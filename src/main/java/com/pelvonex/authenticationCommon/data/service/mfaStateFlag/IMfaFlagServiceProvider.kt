package com.pelvonex.authenticationCommon.data.service.mfaStateFlag

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpcKt

/**
 * Interface allowing access to the [MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub] service.
 */
internal interface IMfaFlagServiceProvider :
    IFlowGrpcServiceProvider<MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub>
