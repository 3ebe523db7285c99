/*
 * Suspending counterpart of the Rx retry hooks, taking the error, an AtomicInteger retry count and
 * an executor or RetryStrategy.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.backend.ipax.domain.RetryStrategy
import java.util.concurrent.atomic.AtomicInteger

interface IGrpcUseCase {
    suspend fun retryWithExecutor(executor: IpaxExecutor, error: Throwable, retries: AtomicInteger): Boolean
    suspend fun retryWithStrategy(error: Throwable, retries: AtomicInteger, retryStrategy: RetryStrategy): Boolean
}
