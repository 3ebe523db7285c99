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
fun AbstractStub<*>.withDeadlineAfter(duration: Duration) =
  withDeadlineAfter(duration.inWholeMilliseconds, TimeUnit.MILLISECONDS)

/**
 * Applies fail-fast flag to stub.
 *
 * @param enabled defines if fail fast is applied - true
 *
 * @return a new stub decorated with fail-fast flag
 */
fun AbstractStub<*>.applyWaitForReady(enabled: Boolean) = when (enabled) {
  // true leaves the stub fail-fast, as gRPC does by default. false makes calls wait for the
  // channel to become ready instead of failing at once.
  true -> this
  false -> withWaitForReady()
}
