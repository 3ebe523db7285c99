/*
 * Provides the cash trading new-order stub by extending the shared RxJava gRPC service provider.
 * It passes the base class every injected dependency: the schedulers, the authorized-service
 * getter for this stub type, the gRPC use case, the IPAX configuration repository and the
 * connection valve. It declares no members of its own, so all behaviour comes from the base class,
 * and ICashTradingServiceProvider exposes that behaviour.
 */
package com.pelvonex.trading.cash.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Rx3CashTradingNewOrderServiceGrpc

class CashTradingServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub>,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    grpcConnectionValve: IGrpcConnectionValve
) : RxJavaGrpcServiceProvider<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub>(
    schedulersFacade = schedulersFacade,
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
    grpcConnectionValve = grpcConnectionValve
), ICashTradingServiceProvider
