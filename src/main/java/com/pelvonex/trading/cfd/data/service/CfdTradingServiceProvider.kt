package com.pelvonex.trading.cfd.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Rx3CfdTradingNewOrderServiceGrpc
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The CFD new-order gRPC service, reached the way the cash trading service is.
 */
@Singleton
internal class CfdTradingServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub>,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    grpcConnectionValve: IGrpcConnectionValve
) : RxJavaGrpcServiceProvider<Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub>(
    schedulersFacade = schedulersFacade,
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
    grpcConnectionValve = grpcConnectionValve
), ICfdTradingServiceProvider
