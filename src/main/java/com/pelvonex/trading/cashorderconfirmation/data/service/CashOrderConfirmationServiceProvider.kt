/*
 * Provides authorized streaming calls to the cash trading confirmation service by reusing
 * FlowGrpcServiceProvider and adding retryAuthError to each stream it returns. The constructor
 * arguments go straight to the base class, in a different order from how they are declared here.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository

import kotlinx.coroutines.flow.Flow

import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpcKt.CashTradingConfirmationServiceCoroutineStub

class CashOrderConfirmationServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<CashTradingConfirmationServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : ICashOrderConfirmationServiceProvider,
    FlowGrpcServiceProvider<CashTradingConfirmationServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
    ) {
    /**
     * logAdditions has no default value in this override, so callers that leave it out, such as
     * OrderConfirmationDataProvider, get the default declared on the interface.
     */
    override fun <REQUEST : Any, RESPONSE> withAuthorizedStreamService(
        method: CashTradingConfirmationServiceCoroutineStub.(REQUEST) -> Flow<RESPONSE>,
        requestModel: REQUEST,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?,
    ): Flow<RESPONSE> {
        // The executor given to the base call is also passed to retryAuthError, so the wrapped
        // stream and the retry share it.
        return super
            .withAuthorizedStreamService(method, requestModel, executor, logAdditions)
            .retryAuthError(executor)
    }
}
