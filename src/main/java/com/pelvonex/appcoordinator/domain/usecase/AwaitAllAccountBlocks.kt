package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Executes given blocks concurrently and waits on them all to finish.
 */
internal suspend fun awaitAllAccountBlocks(vararg blocks: suspend () -> Unit) = coroutineScope {
    // Each block runs as its own child; the first failure cancels the siblings and is rethrown.
    blocks
        .map { block ->
            async {
                processAccountCommandsBlock(block)
            }
        }.awaitAll()
}
