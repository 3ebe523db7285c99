/*
 * Runs one core block and returns its result; awaitAllCoreBlocks calls this for each async child.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal suspend fun processCoreCommandsBlock(block: suspend () -> Any) = block()
