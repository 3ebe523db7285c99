/*
 * Exposes the cash new-order ticket gRPC stub through the shared flow-based service provider,
 * which receives the authorized-service getter, the remote IPAX configuration and the gRPC use
 * case. The only behaviour it adds is on streaming calls, whose returned flow gets one more
 * wrapping step.
 */
package com.pelvonex.neworder.cash.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub
import javax.inject.Inject

internal class CashTicketServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<CashTradingNewOrderTicketServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<CashTradingNewOrderTicketServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
), ICashTicketServiceProvider {

    /**
     * Calls the base implementation with the same method, request, executor and log extras, then
     * passes the resulting flow through retryAuthError with the same executor; a null logAdditions
     * is forwarded as it is.
     */
    override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
        method: CashTradingNewOrderTicketServiceCoroutineStub.(RequestModel) -> Flow<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?
    ): Flow<ResponseModel> = super
        .withAuthorizedStreamService(method, requestModel, executor, logAdditions)
        .retryAuthError(executor)

}
