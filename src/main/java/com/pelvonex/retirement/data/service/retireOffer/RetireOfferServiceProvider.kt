/*
 * Supplies authorized flow-based access to the retire offer gRPC service by passing the
 * configuration repository, the authorization helper and the gRPC use case to the shared flow
 * provider base class. It adds no behaviour of its own, whereas the portfolio provider wraps its
 * streams with an auth-error retry.
 */
package com.pelvonex.retirement.data.service.retireOffer

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpcKt.RetireOfferServiceCoroutineStub

class RetireOfferServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<RetireOfferServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<RetireOfferServiceCoroutineStub>(
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    getAuthorizedService = getAuthorizedService,
    grpcUseCase = grpcUseCase,
), IRetireOfferServiceProvider
