/*
 * Runs one suspending block in place; awaitAllAccountBlocks calls this for each async child.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal suspend fun processAccountCommandsBlock(block: suspend () -> Unit) = block()
