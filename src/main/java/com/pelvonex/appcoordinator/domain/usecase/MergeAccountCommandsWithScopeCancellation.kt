package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/**
 * Merges given `blocks` to be executed in parallel
 * and suspends to wait on them to finish.
 *
 * If any exception happens during execution it cancels the calling scope and rethrows the exception.
 */
suspend fun mergeAccountCommandsWithScopeCancellation(vararg blocks: suspend () -> Unit) = coroutineScope {
    // Failures thrown during any block's work are caught so this scope's job is cancelled first.
    try {
        awaitAllAccountBlocks(*blocks)
    } catch (e: Throwable) {
        // Cancels this coroutineScope's own job before the exception is rethrown to the caller.
        cancel()
        throw e
    }
}
