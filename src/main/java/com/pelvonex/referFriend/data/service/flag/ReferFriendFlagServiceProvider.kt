/*
 * Supplies the gift flag-service coroutine stub through the shared flow gRPC provider and adds no
 * members of its own; each injected dependency is forwarded to the base class.
 */
package com.pelvonex.referFriend.data.service.flag

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpcKt
import javax.inject.Inject

/**
 * The parameters arrive as getAuthorizedService, grpcUseCase, repository, while the base class
 * expects getAuthorizedService, repository, grpcUseCase.
 */
class ReferFriendFlagServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IReferFriendFlagServiceProvider
