/*
 * Declares the activation-status provider contract by adding a streaming call that retries
 * recoverable errors to IFlowGrpcServiceProvider.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationStatusPush

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpcKt.ActivationStatusServiceCoroutineStub

interface IActivationStatusPushServiceProvider :
    IFlowGrpcServiceProvider<ActivationStatusServiceCoroutineStub> {

    /**
     * With the defaults, callers can pass only the stub method and the request: executor falls
     * back to IpaxExecutor.Default and logAdditions to null. Kotlin overrides inherit these
     * defaults and cannot redeclare them.
     */
    fun <REQUEST : Any, RESPONSE : Any> withAuthorizedStreamServiceAndRetryingRecoverable(
        method: (ActivationStatusServiceCoroutineStub, REQUEST) -> Flow<RESPONSE>,
        requestModel: REQUEST,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, Any?>? = null,
    ): Flow<RESPONSE>
}
