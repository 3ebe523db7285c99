/*
 * Interface for the interest gRPC provider. It adds one call that runs a streaming stub method
 * with a request and yields each response wrapped in Resource.
 */
package com.pelvonex.interest.data.service

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpcKt.InterestServiceCoroutineStub

interface IInterestServiceProvider : IFlowGrpcServiceProvider<InterestServiceCoroutineStub> {

    /**
     * Only method and requestModel are required. The executor falls back to IpaxExecutor.Default,
     * and the log extras and retry flow default to null.
     */
    fun <Request : Any, Response> withAuthorizedStreamServiceWithResource(
        method: InterestServiceCoroutineStub.(Request) -> Flow<Response>,
        requestModel: Request,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, Any?>? = null,
        retrySharedFlow: RetrySharedFlow? = null,
    ): Flow<Resource<Response>>
}
