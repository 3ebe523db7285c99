package com.pelvonex.authenticationCommon.data.service.mfaState

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt

/**
 * Interface allowing access to the [MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub] service.
 */
internal interface IMfaServiceProvider : IFlowGrpcServiceProvider<MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub>
