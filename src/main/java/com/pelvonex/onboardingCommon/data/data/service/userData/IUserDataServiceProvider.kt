package com.pelvonex.onboardingCommon.data.data.service.userData

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpcKt.UserDataServiceCoroutineStub

/**
 * Marker interface for [UserDataServiceCoroutineStub] Service Provider.
 */
internal interface IUserDataServiceProvider :
    IFlowGrpcServiceProvider<UserDataServiceCoroutineStub>
