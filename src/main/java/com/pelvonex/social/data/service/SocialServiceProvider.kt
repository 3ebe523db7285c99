package com.pelvonex.social.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [Rx3SocialServiceGrpc.RxSocialServiceStub] services provider; all behaviour is inherited.
 */
@Singleton
internal class SocialServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedServiceRx<Rx3SocialServiceGrpc.RxSocialServiceStub>,
    grpcUseCase: IGrpcRxUseCase,
    grpcConnectionValve: IGrpcConnectionValve,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    schedulersFacade: ISchedulersFacade,
) : RxJavaGrpcServiceProvider<Rx3SocialServiceGrpc.RxSocialServiceStub>(
    schedulersFacade,
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
    grpcConnectionValve,
), ISocialServiceProvider
