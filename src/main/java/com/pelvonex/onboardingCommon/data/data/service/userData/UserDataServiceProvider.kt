package com.pelvonex.onboardingCommon.data.data.service.userData

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository

import javax.inject.Singleton

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpcKt.UserDataServiceCoroutineStub

/**
 * Implementation of [IUserDataServiceProvider] that allows gRPC communication with
 * UserDataService Service Stub
 *
 */
@Singleton
internal class UserDataServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<UserDataServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<UserDataServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IUserDataServiceProvider
