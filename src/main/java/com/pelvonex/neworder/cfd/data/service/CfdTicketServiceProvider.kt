/*
 * Provides authorized streaming calls on the CFD new order ticket stub by extending
 * FlowGrpcServiceProvider and changing only the stream path. The base constructor takes the
 * configuration repository before the gRPC use case, the reverse of this constructor's parameter
 * order.
 */
package com.pelvonex.neworder.cfd.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub

class CfdTicketServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<CfdTradingNewOrderTicketServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<CfdTradingNewOrderTicketServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
    ),
    ICfdTicketServiceProvider {

    override fun <T : Any, ResponseModel> withAuthorizedStreamService(
        method: CfdTradingNewOrderTicketServiceCoroutineStub.(request: T) -> Flow<ResponseModel>,
        requestModel: T,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?,
    ): Flow<ResponseModel> {
        // Passes the call unchanged to the base implementation and applies retryRecoverableError
        // to the flow it returns, so every stream opened through this provider gets that extra
        // handling.
        return super.withAuthorizedStreamService(
            method,
            requestModel,
            executor,
            logAdditions,
        ).retryRecoverableError()
    }
}
