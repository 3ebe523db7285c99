/*
 * RxJava retry hooks: each takes the error, a shared AtomicInteger retry count and an executor or
 * RetryStrategy, emitting a Boolean Single.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.backend.ipax.domain.RetryStrategy
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

interface IGrpcRxUseCase {

    fun retryWithExecutor(executor: IpaxExecutor, error: Throwable, retries: AtomicInteger): Single<Boolean>
    fun retryWithStrategy(error: Throwable, retries: AtomicInteger, retryStrategy: RetryStrategy): Single<Boolean>
}
