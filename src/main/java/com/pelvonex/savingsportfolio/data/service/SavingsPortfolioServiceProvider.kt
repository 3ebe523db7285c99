/*
 * One RxJava provider for the savings-portfolio stub. It adds no members, so the authorized unary
 * and stream calls the data providers make come from RxJavaGrpcServiceProvider or the interface.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.Rx3SavingsPortfolioServiceGrpc

/**
 * The base class takes the authorized-service getter second and the configuration repository
 * third, which is not this constructor's order, so the positional arguments below follow the base
 * class.
 */
@Singleton
class SavingsPortfolioServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub>,
    grpcConnectionValve: IGrpcConnectionValve
) : RxJavaGrpcServiceProvider<Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub>(
    schedulersFacade,
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
    grpcConnectionValve
), ISavingsPortfolioServiceProvider
