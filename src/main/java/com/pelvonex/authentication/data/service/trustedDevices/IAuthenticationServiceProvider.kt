/*
 * Public contract fixing the shared flow gRPC provider to the trusted-devices coroutine stub.
 */
package com.pelvonex.authentication.data.service.trustedDevices

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt

interface IAuthenticationServiceProvider :
    IFlowGrpcServiceProvider<TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub>
