/*
 * Binds the generic FlowGrpcServiceProvider to the instrument-search coroutine stub and exposes it
 * as IInstrumentSearchServiceProvider; it adds no members of its own.
 */
package com.pelvonex.search.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt

/**
 * Arguments go to the base in the order authorized service, configuration repository, use case,
 * which differs from this constructor's own parameter order.
 */
class InstrumentSearchServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IInstrumentSearchServiceProvider
