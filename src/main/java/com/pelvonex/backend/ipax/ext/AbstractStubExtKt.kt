package com.pelvonex.backend.ipax.ext

import io.grpc.stub.AbstractStub
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * Applies deadline to the stub.
 *
 * @param duration time after which the deadline expires
 *
 * @return a new stub decorated with deadline
 */
fun <T : AbstractStub<T>> T.withDeadlineAfter(duration: Duration): T =
  withDeadlineAfter(duration.inWholeMilliseconds, TimeUnit.MILLISECONDS)

/**
 * Applies fail-fast flag to stub.
 *
 * @param enabled defines if fail fast is applied - true
 *
 * @return a new stub decorated with fail-fast flag
 */
fun <T : AbstractStub<T>> T.applyWaitForReady(enabled: Boolean): T = when (enabled) {
  // true leaves the stub fail-fast, as gRPC does by default. false makes calls wait for the
  // channel to become ready instead of failing at once.
  true -> this
  false -> withWaitForReady()
}

/**
 * Applies a deadline of [millis] milliseconds from now to the stub.
 */
fun <T : AbstractStub<T>> T.withDeadlineMillis(millis: Long): T =
  withDeadlineAfter(millis, TimeUnit.MILLISECONDS)
