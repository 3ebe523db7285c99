/*
 * Binds the instrument info stub type to the shared flow-based gRPC provider and adds no behaviour
 * of its own.
 */
package com.pelvonex.instrumentinfo.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpcKt

class InstrumentInfoServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
), IInstrumentInfoServiceProvider
