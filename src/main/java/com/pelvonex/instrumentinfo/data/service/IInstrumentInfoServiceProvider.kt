/*
 * Marks the provider that supplies instrument info gRPC coroutine stubs through the shared
 * flow-based provider contract.
 */
package com.pelvonex.instrumentinfo.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpcKt

interface IInstrumentInfoServiceProvider :
    IFlowGrpcServiceProvider<InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub>
