package com.pelvonex.backend.ipax.service.rxjava

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.ext.withDeadlineMillis
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.grpc.stub.AbstractStub
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicInteger

abstract class RxJavaGrpcServiceProvider<T : AbstractStub<T>>(
    private val schedulersFacade: ISchedulersFacade,
    private val getAuthorizedService: GetAuthorizedServiceRx<T>,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val grpcUseCase: IGrpcRxUseCase,
    private val grpcConnectionValve: IGrpcConnectionValve,
) : IRxJavaGrpcServiceProvider<T> {

    override fun withAuthorizedStreamService(
        method: T.(Any) -> Flowable<Any>,
        requestModel: Any,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any>?
    ) = getAuthorizedService.getAuthorizedSingle(executor, logAdditions)
            .A { it.method(requestModel) }
            .retryAuthError(executor)
            .repeatWhenConnected()
            .t0()
            .m0(schedulersFacade.mainScheduler)

    override fun withAuthorizedUnaryService(
        method: T.(Any) -> Single<Any>,
        requestModel: Any,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any>?
    ) = getAuthorizedService
        .getAuthorizedSingle(executor, logAdditions, ipaxConfigurationRepository.getMaxQueueSize())
        .w { service -> service.withDeadlineMillis(ipaxConfigurationRepository.getMaxQueueSize()).method(requestModel) }
        .retryAuthErrorSingle(executor)
        .I(schedulersFacade.mainScheduler)

    protected fun Flowable<Any>.retryAuthError(executor: IpaxExecutor): Flowable<Any> {
        // One counter per call, shared by every resubscription of the returned Flowable, so
        // retryWithExecutor sees the running attempt count; the three callbacks below set it back
        // to 0.
        val retryCounter = AtomicInteger(0)
        return this
            .retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = RetryStrategy.Infinite,
                shouldRetry = { throwable, retryAttempt, _ ->
                    grpcUseCase.retryWithExecutor(executor, throwable, retryAttempt)
                }
            )
            .C { retryCounter.set(0) }
            .G { retryCounter.set(0) }
            .I { retryCounter.set(0) }
    }

    protected fun Single<Any>.retryAuthErrorSingle(executor: IpaxExecutor): Single<Any> {
        // Unlike the Flowable variant, nothing resets this counter, so the count keeps growing
        // across every retry of this Single.
        val retryCounter = AtomicInteger(0)
        return this
            .retryOnConditionSingle(
                retryCounter = retryCounter,
                retryStrategy = RetryStrategy.Infinite,
                shouldRetry = { throwable, retries, _ ->
                    grpcUseCase.retryWithExecutor(executor, throwable, retries)
                }
            )
    }


    protected fun Flowable<Any>.retryRecoverable(
        retryStrategy: RetryStrategy = RetryStrategy.Infinite
    ): Flowable<Any> {
        // Each call gets its own counter, so separate streams never share retry attempts.
        val retryCounter = AtomicInteger(0)
        return retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = retryStrategy,
                shouldRetry = grpcUseCase::retryRecoverableError
            )
            .C { retryCounter.set(0) }
            .G { retryCounter.set(0) }
            .I { retryCounter.set(0) }
    }

    // Wraps items in GrpcResponse.Data and emits GrpcResponse.Reconnecting whenever a retry is scheduled.
    protected fun Flowable<Any>.retryRecoverableWithStatus(retryStrategy: RetryStrategy): Flowable<GrpcResponse> {
        val subject = PublishProcessor.create<Unit>()
        val retryCounter = AtomicInteger(0)
        return retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = retryStrategy,
                shouldRetry = { throwable, counter, strategy ->
                    grpcUseCase.retryRecoverableError(throwable, counter, strategy)
                        .s { shouldRetry ->
                            if (shouldRetry) {
                                // Signalled only for errors that will be retried, so Reconnecting
                                // is never emitted for the error that ends the stream.
                                subject.onNext(Unit)
                            }
                        }
                }
            )
            .C { retryCounter.set(0) }
            .G { retryCounter.set(0) }
            .I { retryCounter.set(0) }
            .h0(GrpcResponse::Data)
            .k0(subject.h0 { GrpcResponse.Reconnecting })
    }

    /**
     * shouldRetry receives the same AtomicInteger for every error of this chain, so any attempt
     * count it keeps accumulates across errors.
     */
    private fun Flowable<Any>.retryOnCondition(
        retryCounter: AtomicInteger = AtomicInteger(0),
        retryStrategy: RetryStrategy = RetryStrategy.Infinite,
        shouldRetry: (Throwable, AtomicInteger, RetryStrategy) -> Single<Boolean>
    ): Flowable<Any> =
        G0 { errors ->
            errors.X0 { throwable ->
                shouldRetry(throwable, retryCounter, retryStrategy)
                    .H { shouldRetryBool ->
                        if (!shouldRetryBool) {
                            // A false decision rethrows the original throwable instead of
                            // emitting, so no retry signal is produced and that error is the one
                            // that ends the chain.
                            throw throwable
                        }
                    }
            }
        }

    private fun Single<Any>.retryOnConditionSingle(
        retryCounter: AtomicInteger = AtomicInteger(0),
        retryStrategy: RetryStrategy = RetryStrategy.Infinite,
        shouldRetry: (Throwable, AtomicInteger, RetryStrategy) -> Single<Boolean>
    ): Single<Any> =
        R { errors ->
            errors.X0 { throwable ->
                shouldRetry(throwable, retryCounter, retryStrategy)
                    .H { shouldRetryBool ->
                        if (!shouldRetryBool) {
                            // Same rule as the Flowable variant: a false decision rethrows the
                            // original throwable rather than allowing another attempt.
                            throw throwable
                        }
                    }
            }
        }

    // Completes on the valve's connection signal and resubscribes when its status flow emits.
    private fun Flowable<Any>.repeatWhenConnected(): Flowable<Any> =
        a1(grpcConnectionValve.getConnectionFlow()).x0 { grpcConnectionValve.getStatusFlow() }

}
