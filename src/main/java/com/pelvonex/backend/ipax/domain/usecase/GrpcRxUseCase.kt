/*
 * Turns the suspending retry calls of the injected gRPC use case into RxJava Single results. Each
 * method wraps its call in rxSingle, so the work starts only when the Single is subscribed, and
 * the Boolean or the thrown error goes straight to the subscriber. The AtomicInteger retry counter
 * is passed through unchanged.
 */
package com.pelvonex.backend.ipax.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.rxSingle

@Singleton
class GrpcRxUseCase @Inject constructor(
    private val grpcUseCase: IGrpcUseCase,
    private val dispatcherProvider: DispatcherProvider
) : IGrpcRxUseCase {

    override fun retryWithStrategy(
        error: Throwable,
        retries: AtomicInteger,
        retryStrategy: RetryStrategy
    ): Single<Boolean> {
        // Strategy retries run on the RxJava computation scheduler, adapted to a coroutine
        // dispatcher, while executor retries use the injected io dispatcher.
        val scheduler = Schedulers.computation()
        return rxSingle(context = scheduler.asCoroutineDispatcher()) {
            grpcUseCase.retryWithStrategy(error, retries, retryStrategy)
        }
    }

    override fun retryWithExecutor(
        executor: IpaxExecutor,
        error: Throwable,
        retries: AtomicInteger
    ): Single<Boolean> {
        return rxSingle(dispatcherProvider.io) {
            grpcUseCase.retryWithExecutor(executor, error, retries)
        }
    }
}
