/*
 * Binds the MFA state-info coroutine stub type to the shared flow gRPC provider contract.
 */
package com.pelvonex.authentication.data.service.mfaStateInfo

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

internal interface IMfaStateInfoServiceProvider :
    IFlowGrpcServiceProvider<MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub>
