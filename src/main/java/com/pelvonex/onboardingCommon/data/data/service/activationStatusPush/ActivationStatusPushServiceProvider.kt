/*
 * Provides the activation-status stub through FlowGrpcServiceProvider and adds one streaming call
 * that keeps retrying. The stream is first built by the inherited withAuthorizedStreamService. It
 * is then wrapped by retryRecoverableError with an infinite strategy, so a long-lived status
 * stream can outlast recoverable failures.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationStatusPush

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpcKt.ActivationStatusServiceCoroutineStub

@Singleton
class ActivationStatusPushServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<ActivationStatusServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<ActivationStatusServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
), IActivationStatusPushServiceProvider {

    /**
     * Passes every argument unchanged to withAuthorizedStreamService and applies
     * RetryStrategy.Infinite to the resulting flow. Recoverable errors are therefore retried with
     * no limit on attempts. A collector that needs the stream to stop should cancel its collection
     * rather than wait for retries to run out.
     */
    override fun <REQUEST : Any, RESPONSE : Any> withAuthorizedStreamServiceAndRetryingRecoverable(
        method: (ActivationStatusServiceCoroutineStub, REQUEST) -> Flow<RESPONSE>,
        requestModel: REQUEST,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?,
    ): Flow<RESPONSE> =
        withAuthorizedStreamService(method, requestModel, executor, logAdditions)
            .retryRecoverableError(RetryStrategy.Infinite)
}
