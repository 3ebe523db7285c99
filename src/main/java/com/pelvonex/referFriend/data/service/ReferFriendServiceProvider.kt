/*
 * Supplies the gift-service coroutine stub through the shared flow gRPC provider and adds no
 * members of its own; every injected dependency is passed straight to the base class.
 */
package com.pelvonex.referFriend.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt
import javax.inject.Inject

/**
 * The constructor takes grpcUseCase before the repository, but the base class takes the repository
 * second; the arguments are reordered when handed up.
 */
class ReferFriendServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub>(getAuthorizedService, ipaxConfigurationRepository, grpcUseCase),
    IReferFriendServiceProvider
