package com.pelvonex.paymentsNetwork.data.service.creditCards

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt

/**
 * The base constructor takes the same three dependencies in a different order than this
 * constructor; keep that order when editing.
 */
class CreditCardsServiceProvider(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService,
) : FlowGrpcServiceProvider<CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
),
    ICreditCardsServiceProvider
