/*
 * Wraps calls to the interest gRPC coroutine stub as flows and turns them into Resource streams.
 * Each collection creates a new authorized stub, calls the given stub method and passes its stream
 * through the inherited auth-error retry. The resource variant maps items to Success and reports
 * each failure as Error. It then waits for a refresh signal from a RetrySharedFlow or for the
 * retry strategy, emits Loading and collects the stream again.
 */
package com.pelvonex.interest.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.retryWithCounterFiltered
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpcKt.InterestServiceCoroutineStub

@Singleton
public class InterestServiceProvider @Inject internal constructor(
    private val getAuthorizedService: GetAuthorizedService<InterestServiceCoroutineStub>,
    private val grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<InterestServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
),
    IInterestServiceProvider {
    override fun <K : Any, R> withAuthorizedStreamService(
        method: InterestServiceCoroutineStub.(K) -> Flow<R>,
        requestModel: K,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?,
    ): Flow<R> = flow {
        // The stub is created inside the flow builder, so every collection, including each retry,
        // gets a new authorized stub instead of reusing one captured when the flow was built.
        val stub = getAuthorizedService
            .createAuthorizedStub(executor, logAdditions)
        emitAll(method.invoke(stub, requestModel))
    }.retryAuthError(executor)

    /**
     * Collectors see Loading first, then Success for each item. After a failure they see Error,
     * followed by Loading again once a retry is granted.
     */
    override fun <K : Any, R> withAuthorizedStreamServiceWithResource(
        method: InterestServiceCoroutineStub.(K) -> Flow<R>,
        requestModel: K,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?,
        retrySharedFlow: RetrySharedFlow?,
    ): Flow<Resource<R>> =
        withAuthorizedStreamService(method, requestModel, executor, logAdditions)
            .retryRecoverableWithResource(
                sharedFlow = retrySharedFlow,
            )
            .onStart { emit(Resource.Loading) }

    /**
     * The predicate emits Error before it waits, so collectors learn of the failure while the wait
     * lasts. It emits Loading before returning true, so Loading comes ahead of the items from the
     * next attempt.
     */
    private fun <R> Flow<R>.retryRecoverableWithResource(
        retryStrategy: RetryStrategy = RetryStrategy.Infinite,
        sharedFlow: RetrySharedFlow?,
    ): Flow<Resource<R>> = retryWithCounterFiltered(
            flow = this@retryRecoverableWithResource.map<R, Resource<R>> { Resource.Success(it) },
            filterPredicate = { it is Resource.Success },
            predicate = { collector, cause, attempts ->
                collector.emit(Resource.Error(cause))

                val wasSuccessInterval = awaitFirstRetry(
                    sharedFlow = sharedFlow,
                    retryStrategy = retryStrategy,
                    cause = cause,
                    attempts = attempts,
                )
                if (wasSuccessInterval.not()) return@retryWithCounterFiltered false

                collector.emit(Resource.Loading)

                true
            },
        )

    /**
     * Waits for whichever comes first: a manual / interval refresh on [sharedFlow],
     * or grpcUseCase.retryWithStrategy allowing another attempt.
     *
     * Returns false when neither of them signals a retry.
     */
    private suspend fun awaitFirstRetry(
        sharedFlow: RetrySharedFlow?,
        retryStrategy: RetryStrategy,
        cause: Throwable,
        attempts: AtomicInteger,
    ): Boolean = merge(
        flow<Boolean> {
            // Without a shared flow this branch completes without emitting, so only the retry
            // strategy can grant a retry.
            if (sharedFlow == null) return@flow
            sharedFlow.awaitRetry()
            emit(true)
        },
        flow<Boolean> {
            // When the strategy refuses, this branch also completes empty; if both branches are
            // empty, firstOrNull yields null and the result is false. The first branch to emit
            // true wins, and firstOrNull cancels the other, so a manual refresh cuts short the
            // strategy's wait.
            val wasSuccessInterval = grpcUseCase.retryWithStrategy(
                error = cause,
                retries = attempts,
                retryStrategy = retryStrategy,
            )
            if (wasSuccessInterval) {
                emit(true)
            }
        },
    ).firstOrNull() ?: false
}
