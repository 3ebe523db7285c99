/*
 * Provides the credit cards coroutine stub through FlowGrpcServiceProvider, handing it the
 * injected authorized-service getter, IPAX configuration repository and gRPC use case. It adds no
 * members and implements ICreditCardsServiceProvider so it can be injected under that type.
 */
package com.pelvonex.paymentsNetwork.data.service.creditCards

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt
import javax.inject.Inject

/**
 * The constructor lists grpcUseCase first but the superclass receives it last, so check the
 * superclass order when changing either signature.
 */
class CreditCardsServiceProvider @Inject constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService<CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub>,
) : FlowGrpcServiceProvider<CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
),
    ICreditCardsServiceProvider
