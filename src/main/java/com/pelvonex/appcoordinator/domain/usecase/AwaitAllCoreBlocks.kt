package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Executes given blocks concurrently and waits on them all to finish.
 */
private suspend fun awaitAllCoreBlocks(vararg blocks: suspend () -> Any) = coroutineScope {
    // Results come back in block order; the first failure cancels the remaining blocks.
    blocks
        .map { block ->
            async {
                processCoreCommandsBlock(block)
            }
        }.awaitAll()
}
