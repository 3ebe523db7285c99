/*
 * Wraps gRPC stub calls in RxJava chains that first fetch an authorized stub, retry failures while
 * an injected use case allows it, and deliver results on the main scheduler. Stream calls also end
 * on the connection valve's close signal and resubscribe on its restore signal. Unary calls get a
 * deadline taken from the configured connection timeout. Every retry path goes through
 * retryOnCondition or retryOnConditionSingle, which ask a shouldRetry function for a
 * Single<Boolean> and pass it an AtomicInteger that lives as long as the assembled chain.
 */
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
import kotlin.time.Duration.Companion.milliseconds

/**
 * The protected helpers let subclasses add the same retry and status handling to their own stub
 * calls, while the two with* methods are the interface entry points.
 */
abstract class RxJavaGrpcServiceProvider<T : AbstractStub<T>>(
    private val schedulersFacade: ISchedulersFacade,
    private val getAuthorizedService: GetAuthorizedServiceRx<T>,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val grpcUseCase: IGrpcRxUseCase,
    private val grpcConnectionValve: IGrpcConnectionValve,
) : IRxJavaGrpcServiceProvider<T> {

    /**
     * The retry sits inside repeatWhenConnected, so each restore resubscribes the whole chain,
     * including a fresh authorized-stub fetch. onTerminateDetach drops upstream and downstream
     * references once the flow ends or is cancelled.
     */
    override fun <RequestModel : Any, ResponseModel : Any> withAuthorizedStreamService(
        method: T.(RequestModel) -> Flowable<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?
    ): Flowable<ResponseModel> = getAuthorizedService.getAuthorizedSingle(executor, logAdditions)
            .flatMapPublisher { it.method(requestModel) }
            .retryAuthError(executor)
            .repeatWhenConnected()
            .onTerminateDetach()
            .observeOn(schedulersFacade.getMainScheduler())

    /**
     * The timeout is read twice. It is passed once as a Duration when the chain is built, for
     * example 5000 becomes 5000.milliseconds. It is read again inside flatMap for the stub
     * deadline, so each retry picks up the current configured value.
     */
    override fun <RequestModel : Any, ResponseModel : Any> withAuthorizedUnaryService(
        method: T.(RequestModel) -> Single<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?
    ): Single<ResponseModel> = getAuthorizedService
        .getAuthorizedSingle(executor, logAdditions, ipaxConfigurationRepository.getConnectionTimeout().milliseconds)
        .flatMap { service -> service.withDeadlineMillis(ipaxConfigurationRepository.getConnectionTimeout()).method(requestModel) }
        .retryAuthErrorSingle(executor)
        .observeOn(schedulersFacade.getMainScheduler())

    protected fun <R : Any> Flowable<R>.retryAuthError(executor: IpaxExecutor): Flowable<R> {
        // One counter serves every resubscription of this chain and is handed to retryWithExecutor
        // as the attempt number. Resetting it on each item, cancel or error makes it count
        // failures since the last successful item.
        val retryCounter = AtomicInteger(0)
        return this
            .retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = RetryStrategy.Infinite,
                shouldRetry = { throwable, retryAttempt, _ ->
                    grpcUseCase.retryWithExecutor(executor, throwable, retryAttempt)
                }
            )
            .doOnCancel { retryCounter.set(0) }
            .doOnError { retryCounter.set(0) }
            .doOnNext { retryCounter.set(0) }
    }

    protected fun <R : Any> Single<R>.retryAuthErrorSingle(executor: IpaxExecutor): Single<R> {
        // Nothing resets this counter, so attempts keep adding up for as long as this assembled
        // Single lives.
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


    protected fun <R : Any> Flowable<R>.retryRecoverable(
        retryStrategy: RetryStrategy = RetryStrategy.Infinite
    ): Flowable<R> {
        val retryCounter = AtomicInteger(0)
        // The use case's retryWithStrategy is passed directly as the decision function, together
        // with whichever strategy the caller picked.
        return retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = retryStrategy,
                shouldRetry = grpcUseCase::retryWithStrategy
            )
            .doOnCancel { retryCounter.set(0) }
            .doOnError { retryCounter.set(0) }
            .doOnNext { retryCounter.set(0) }
    }

    // Wraps items in GrpcResponse.Data and emits GrpcResponse.Reconnecting whenever a retry is scheduled.
    protected fun <R : Any> Flowable<R>.retryRecoverableWithStatus(retryStrategy: RetryStrategy): Flowable<GrpcResponse<R>> {
        val subject = PublishProcessor.create<Unit>()
        val retryCounter = AtomicInteger(0)
        // The use case's decision is passed on unchanged; the doOnSuccess only adds the status
        // side effect.
        return retryOnCondition(
                retryCounter = retryCounter,
                retryStrategy = retryStrategy,
                shouldRetry = { throwable, counter, strategy ->
                    grpcUseCase.retryWithStrategy(throwable, counter, strategy)
                        .doOnSuccess { shouldRetry ->
                            if (shouldRetry) {
                                // This fires before retryWhen resubscribes, so Reconnecting is
                                // emitted ahead of any items from the new attempt.
                                subject.onNext(Unit)
                            }
                        }
                }
            )
            .doOnCancel { retryCounter.set(0) }
            .doOnError { retryCounter.set(0) }
            .doOnNext { retryCounter.set(0) }
            .map<GrpcResponse<R>> { GrpcResponse.Data(it) }
            .mergeWith(subject.map { GrpcResponse.Reconnecting })
    }

    /**
     * A true decision emits to the retry handler and resubscribes upstream. An error from
     * shouldRetry itself also ends the Flowable.
     */
    private fun <R : Any> Flowable<R>.retryOnCondition(
        retryCounter: AtomicInteger = AtomicInteger(0),
        retryStrategy: RetryStrategy = RetryStrategy.Infinite,
        shouldRetry: (Throwable, AtomicInteger, RetryStrategy) -> Single<Boolean>
    ): Flowable<R> =
        retryWhen { errors ->
            errors.switchMapSingle { throwable ->
                shouldRetry(throwable, retryCounter, retryStrategy)
                    .map { shouldRetryBool ->
                        if (!shouldRetryBool) {
                            // Throwing inside map ends the errors flow with the original
                            // throwable, so subscribers receive the real failure, not a wrapper.
                            throw throwable
                        }
                    }
            }
        }

    /**
     * Same decision logic for Single; its retryWhen also hands the handler a Flowable of errors.
     */
    private fun <R : Any> Single<R>.retryOnConditionSingle(
        retryCounter: AtomicInteger = AtomicInteger(0),
        retryStrategy: RetryStrategy = RetryStrategy.Infinite,
        shouldRetry: (Throwable, AtomicInteger, RetryStrategy) -> Single<Boolean>
    ): Single<R> =
        retryWhen { errors ->
            errors.switchMapSingle { throwable ->
                shouldRetry(throwable, retryCounter, retryStrategy)
                    .map { shouldRetryBool ->
                        if (!shouldRetryBool) {
                            // As in the Flowable version, a false decision surfaces the original
                            // error to the subscriber.
                            throw throwable
                        }
                    }
            }
        }

    // Completes on the valve's connection signal and resubscribes when its status flow emits.
    private fun <R : Any> Flowable<R>.repeatWhenConnected(): Flowable<R> =
        takeUntil(grpcConnectionValve.shouldCloseConnection()).repeatWhen { grpcConnectionValve.shouldRestoreConnection() }

}
