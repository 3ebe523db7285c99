/*
 * Runs gRPC calls on authorized stubs and retries their failures as the executor or a retry
 * strategy decides. Stubs are created inside cold flows, so a retry that re-collects the flow also
 * builds a new authorized stub before calling the method again. Unary calls go through a
 * one-element flow and take its first result. Protected extensions let subclasses retry by
 * strategy and, if they want, emit a reconnecting status alongside the data.
 */
package com.pelvonex.backend.ipax.service.flow

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.ext.withDeadlineMillis
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.coroutines.retryWithCounter
import com.pelvonex.utils.coroutines.retryWithCounterFiltered
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds

public abstract class FlowGrpcServiceProvider<STUB : AbstractStub<STUB>> internal constructor(
    private val getAuthorizedService: GetAuthorizedService<STUB>,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val grpcUseCase: IGrpcUseCase
) : IFlowGrpcServiceProvider<STUB> {

    public override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
        method: STUB.(RequestModel) -> Flow<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?
    ): Flow<ResponseModel> {
        return flow {
            // Creating the stub inside the builder gives each collection, including each retry,
            // its own authorized stub.
            val authStub =
                getAuthorizedService.createAuthorizedStub(executor, logAdditions)
            // Forwards every streamed response; an exception from stub creation or the stream
            // reaches retryAuthError below.
            emitAll(authStub.method(requestModel))
        }.retryAuthError(executor)
            // Buffer of one element that keeps only the latest value when the collector is slower than the stream.
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    public override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
        method: suspend STUB.(RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?
    ): ResponseModel {
        // The stub is built with the configured connection timeout, read here as milliseconds.
        return flow {
            emit(
                getAuthorizedService.createAuthorizedStub(
                    executor, logAdditions,
                    ipaxConfigurationRepository.getConnectionTimeout().milliseconds
                )
            )
        }
            .map {
                // The call runs inside map so that its failures also pass through retryAuthError,
                // and the timeout is read again for the call's deadline. first() then ends the
                // flow after the single result.
                it.withDeadlineMillis(ipaxConfigurationRepository.getConnectionTimeout()).method(requestModel)
            }
            .retryAuthError(executor)
            .first()
    }

    /**
     * Retries errors as decided by [IGrpcUseCase] for the given [executor].
     */
    protected fun <ResponseModel> Flow<ResponseModel>.retryAuthError(executor: IpaxExecutor) =
        retryWithCounter { _, throwable, attempt -> grpcUseCase.retryWithExecutor(executor, throwable, attempt) }

    /**
     * Retries errors as decided by [IGrpcUseCase] for the given [retryStrategy].
     */
    protected fun <ResponseModel> Flow<ResponseModel>.retryRecoverableError(retryStrategy: RetryStrategy = RetryStrategy.Infinite) =
        retryWithCounter { _, throwable, attempt -> grpcUseCase.retryWithStrategy(throwable, attempt, retryStrategy) }


    /** Pass a [retryStrategy] to control
     * - for how long we retry the error
     * Every value is wrapped in [GrpcResponse.Data]; a [GrpcResponse.Reconnecting] is emitted before each retry.
     * @see RetryStrategy
     * */
    protected fun <ResponseModel> Flow<ResponseModel>.retryRecoverableWithStatus(
        retryStrategy: RetryStrategy
    ): Flow<GrpcResponse<ResponseModel>> =
        retryWithCounterFiltered(
            flow = this.map<ResponseModel, GrpcResponse<ResponseModel>> { GrpcResponse.Data(it) },
            filterPredicate = { it is GrpcResponse.Data<*> }
        ) { collector, throwable, currentAttempt ->
            grpcUseCase.retryWithStrategy(throwable, currentAttempt, retryStrategy).apply {
                // apply returns the retry decision unchanged, so the retry logic still receives
                // the Boolean from retryWithStrategy.
                if (this)
                    // Reconnecting is emitted only when the strategy has chosen to retry, so
                    // collectors see it just before the flow restarts.
                    collector.emit(GrpcResponse.Reconnecting)
            }
        }
}
