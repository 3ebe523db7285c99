/*
 * Runs a unary gRPC call with no authorization step. A stub comes from getService and is
 * configured from the remote IPAX configuration, then the caller's method runs on it.
 */
package com.pelvonex.backend.ipax.service.flow

import com.pelvonex.backend.ipax.GetService
import com.pelvonex.backend.ipax.ext.applyWaitForReady
import com.pelvonex.backend.ipax.ext.withDeadlineMillis
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import io.grpc.stub.AbstractStub

abstract class UnauthorizedFlowGrpcServiceProvider<T : AbstractStub<T>>(
    private val getService: GetService<T>,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : IUnauthorizedFlowGrpcServiceProvider<T> {

    override suspend fun <RequestModel : Any, ResponseModel> withUnauthorizedUnaryService(
        method: suspend T.(requestModel: RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        logAdditions: Map<LogKey, Any?>?
    ): ResponseModel {
        // Configuration is read again on every call, so changes to fast-failure or timeout affect
        // the next stub. The wait-for-ready setting and the deadline are applied before method
        // runs.
        return getService.createStub(logAdditions)
            .applyWaitForReady(ipaxConfigurationRepository.isConnectionFastFailure())
            .withDeadlineMillis(ipaxConfigurationRepository.getConnectionTimeout())
            .method(requestModel)
    }

}
