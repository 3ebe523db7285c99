/*
 * Wraps an authorized streaming gRPC call in a cold Flow. Nothing is requested until the flow is
 * collected, and getExecutor is called again on each collection. The provider then receives the
 * stub method, the request and that executor, and every value it streams is re-emitted.
 */
package com.pelvonex.retirement.data.utils

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun <R, Q : Any, STUB : AbstractStub<STUB>> requestFlow(
    getExecutor: () -> IpaxExecutor,
    method: STUB.(q: Q) -> Flow<R>,
    requestModel: Q,
    serviceProvider: IFlowGrpcServiceProvider<STUB>
) = flow {
    emitAll(
        serviceProvider.withAuthorizedStreamService(method, requestModel, getExecutor())
    )
}
