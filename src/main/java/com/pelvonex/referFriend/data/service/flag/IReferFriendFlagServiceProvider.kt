/*
 * Flag-service provider type, binding the generic flow gRPC provider to
 * GiftGrpcFlagServiceCoroutineStub.
 */
package com.pelvonex.referFriend.data.service.flag

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpcKt

interface IReferFriendFlagServiceProvider: IFlowGrpcServiceProvider<GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub>
