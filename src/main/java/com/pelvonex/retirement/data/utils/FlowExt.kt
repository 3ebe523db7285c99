package com.pelvonex.retirement.data.utils

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The flow builder defers getExecutor() until collection, so each collector obtains its executor
 * then, not when requestFlow is called.
 */
fun <R, Q : Any> requestFlow(
    getExecutor: () -> IpaxExecutor,
    method: (q: Q, executor: IpaxExecutor) -> Flow<R>,
    requestModel: Q,
    serviceProvider: IFlowGrpcServiceProvider
) = flow {
    emitAll(
        serviceProvider.withAuthorizedStreamService(method, requestModel, getExecutor())
    )
}
