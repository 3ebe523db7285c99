package com.pelvonex.backend.ipax.service.flow

import com.pelvonex.backend.ipax.IpaxExecutor
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.flow.Flow

/** IPAX service provider built on [Flow]s. */
public interface IFlowGrpcServiceProvider<STUB : AbstractStub<STUB>> {
    /**
     * Create the authorized `stub` and do a request to the IPAX server via [method].
     * The response is provided as a Flow of [ResponseModel], which retries on errors.
     */
    public fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
        method: STUB.(request: RequestModel) -> Flow<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<LogKey, Any?>? = null
    ): Flow<ResponseModel>

    /**
     * Unary execution of [method]. It creates a stub, call the method and take it's first result.
     */
    public suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
        method: suspend STUB.(request: RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<LogKey, Any?>? = null
    ): ResponseModel
}
