/*
 * Decides how failed gRPC calls are retried and keeps access tokens per executor, creating,
 * reading and clearing them through the token repository. Each executor gets one lazily made
 * ControlledRunner: refreshes run through its execute, token reads first call awaitCurrent on it,
 * and clearing calls cancelCurrent on every runner before the session is cleared. Auth failures
 * (UNAUTHENTICATED status or an empty-token exception) allow one forced refresh per counter in
 * retryWithExecutor. UNAVAILABLE and INTERNAL failures are retried by retryWithStrategy after an
 * exponential delay. Callers pass in the AtomicInteger counters that these methods increment.
 */
package com.pelvonex.backend.ipax.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IGetIpaxLoginData
import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.data.accesstoken.repository.IAccessTokenRepository
import com.pelvonex.backend.ipax.domain.CalculateExponentialDelay
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.domain.accesstoken.EmptyGrpcAccessTokenException
import com.pelvonex.backend.ipax.domain.accesstoken.GrpcRefreshTokenError
import com.pelvonex.backend.ipax.domain.accesstoken.GrpcRefreshTokenTimeout
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.ControlledRunner
import com.pelvonex.utils.coroutines.retryWhenAndResetCounterOnSuccess
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class GrpcUseCase @Inject constructor(
    private val accessTokenRepository: IAccessTokenRepository,
    private val getIpaxLoginData: IGetIpaxLoginData,
    private val logger: ILogger,
    private val calculateExponentialDelay: CalculateExponentialDelay,
) : IGrpcUseCase, IGrpcAccessTokenUseCase {

    /**
     * computeIfAbsent on the concurrent map yields a single runner per executor even when calls
     * race, and entries are never removed.
     */
    private val controlledRunners = ConcurrentHashMap<IpaxExecutor, ControlledRunner<Any?>>()

    private fun controlledRunner(executor: IpaxExecutor) =
        controlledRunners.computeIfAbsent(executor) { ControlledRunner() }

    private fun isRetryableStatus(status: Status) =
        status.code in listOf(
            Status.Code.UNAVAILABLE,
            Status.Code.INTERNAL,
        )

    private fun isAuthStatus(status: Status) =
        status.code in listOf(Status.Code.UNAUTHENTICATED)

    private fun isRetryableThrowable(throwable: Throwable): Boolean =
        when (throwable) {
            is StatusRuntimeException -> isRetryableStatus(throwable.status)
            is StatusException -> isRetryableStatus(throwable.status)
            else -> false
        }

    private fun isAuthError(throwable: Throwable): Boolean =
        when (throwable) {
            is StatusRuntimeException -> isAuthStatus(throwable.status)
            is StatusException -> isAuthStatus(throwable.status)
            is EmptyGrpcAccessTokenException -> true
            else -> false
        }

    // Auth errors are not retried; any other failure is retried after an exponential delay
    private suspend fun retryRecoverableAuthError(error: Throwable, retries: AtomicInteger): Boolean {
        if (isAuthError(error)) {
            return false
        }
        // The counter is incremented before the delay is computed, so the first retry uses
        // calculateDelay(1), the second calculateDelay(2), and so on.
        val delay = calculateExponentialDelay.calculateDelay(retries.incrementAndGet())

        delay(delay)
        return true
    }

    private fun shouldRetry(attempt: Int, retryStrategy: RetryStrategy): Boolean =
        when (retryStrategy) {
            is RetryStrategy.Infinite -> true
            is RetryStrategy.Limited -> {
                // A limit of zero or less disables retrying entirely; otherwise a limit of 3
                // allows attempts 1 to 3 and refuses attempt 4.
                if (retryStrategy.limit <= 0) {
                    false
                } else {
                    attempt <= retryStrategy.limit
                }
            }
        }

    /**
     * The token held for the default executor, or null when none is held; nothing is created.
     */
    override suspend fun getCachedAccessToken(): String? =
        runCatching { accessTokenRepository.getAccessToken(getIpaxLoginData.getLoginData(IpaxExecutor.Default).await()) }
            .getOrNull()

    /**
     * The runner's awaitCurrent result is ignored; the call only orders the token read after it.
     */
    override suspend fun getAccessToken(executor: IpaxExecutor) =
        controlledRunner(executor).awaitCurrent().let {
            accessTokenRepository.getAccessToken(getIpaxLoginData.getLoginData(executor).await())
        }

    override suspend fun retryWithExecutor(
        executor: IpaxExecutor,
        error: Throwable,
        retries: AtomicInteger,
    ): Boolean {
        // Because of short-circuit evaluation the counter only grows on auth errors: the first one
        // forces a refresh that rethrows on failure and returns true, and a second auth error on
        // the same counter returns false. A failed refresh propagates out of this method.
        if (isAuthError(error) && retries.incrementAndGet() <= 1) {
            refreshAccessToken(executor, true)
            return true
        }
        return false
    }

    override suspend fun refreshAccessTokenWithTimeout() {
        // withTimeoutOrNull yields null only on timeout, since a finished refresh returns Unit, so
        // the warning is logged only when the refresh runs out of time.
        withTimeoutOrNull(timeout) { refreshAccessToken() }
            ?: logger.logWarningException(GrpcRefreshTokenTimeout(timeout, IpaxExecutor.Default))
    }

    override suspend fun refreshAccessToken(
        executor: IpaxExecutor,
        rethrowOnError: Boolean,
    ) {
        controlledRunner(executor).execute {
            flow {
                accessTokenRepository.createAccessToken(
                    getIpaxLoginData.getLoginData(executor).await(),
                )
                // Emitting Unit gives collect a value, so a successful creation completes the
                // flow.
                emit(Unit)
            }.catch { cause ->
                GrpcRefreshTokenError(executor, cause).let { error ->
                    logger.logWarningWithMessage(error, error.message ?: "")
                }
                // When not rethrowing, the failure is swallowed here, so the retry below only
                // ever sees rethrown errors.
                if (rethrowOnError) throw cause else emit(Unit)
            }.retryWhenAndResetCounterOnSuccess { cause, attempt ->
                retryRecoverableAuthError(cause, attempt)
            }.collect()
        }
    }

    override suspend fun retryWithStrategy(
        error: Throwable,
        retries: AtomicInteger,
        retryStrategy: RetryStrategy,
    ): Boolean {
        // The counter is incremented before the retryable check, so non-retryable errors also
        // advance it.
        val attempt = retries.incrementAndGet()
        return isRetryableThrowable(error) && shouldRetry(attempt, retryStrategy).also { shouldRetry ->
            if (shouldRetry) {
                // The delay runs only when a retry is chosen. For example, attempt 2 waits
                // calculateDelay(2) before returning true.
                delay(calculateExponentialDelay.calculateDelay(attempt))
            }
        }
    }

    override suspend fun clearAccessToken() {
        // Work on every runner is cancelled before the session is cleared, and the runners stay in
        // the map for later use.
        controlledRunners.values.forEach { it.cancelCurrent() }
        accessTokenRepository.clearSession()
    }
}
