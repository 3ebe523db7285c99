/*
 * Narrows IFlowGrpcServiceProvider to the instrument-search coroutine stub, giving Dagger a
 * distinct type to bind and inject.
 */
package com.pelvonex.search.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt

internal interface IInstrumentSearchServiceProvider : IFlowGrpcServiceProvider<InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub>
