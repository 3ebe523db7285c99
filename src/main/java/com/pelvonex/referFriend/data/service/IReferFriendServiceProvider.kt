/*
 * Gift-service provider type, binding the generic flow gRPC provider to
 * GiftGrpcServiceCoroutineStub.
 */
package com.pelvonex.referFriend.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt

interface IReferFriendServiceProvider: IFlowGrpcServiceProvider<GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub>
