/*
 * Fixes the flow gRPC provider to the central language stub, so callers can depend on this type.
 */
package com.pelvonex.centralLanguage.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpcKt.CentralLanguageServiceCoroutineStub

internal interface ICentralLanguageServiceProvider :
    IFlowGrpcServiceProvider<CentralLanguageServiceCoroutineStub>
