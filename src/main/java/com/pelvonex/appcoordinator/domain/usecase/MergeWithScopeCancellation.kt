/*
 * Runs each step concurrently in a child scope and returns their results in argument order; if any
 * step fails, its siblings are cancelled.
 */
package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

private suspend fun CoroutineScope.mergeWithScopeCancellation(vararg steps: suspend () -> Any): List<Any> {
  return try {
    coroutineScope {
      steps.map { step ->
        async { step() }
      }.awaitAll()
    }
  } catch (e: Throwable) {
    // The receiver scope is cancelled before rethrowing, which also stops any other work running
    // in it.
    cancel()
    throw e
  }
}
