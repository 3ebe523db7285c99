package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

class CoreCommandsMerge(
    private val functions: Array<suspend () -> Any>
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Any> =
        try {
            // The inner scope waits for every command; the first failure cancels the remaining
            // ones and is rethrown here.
            coroutineScope {
                FeaturesCommandsMergeChild(functions).invoke(this)
            }
        } catch (e: Throwable) {
            // A failure in any merged command cancels the calling scope before propagating.
            scope.cancel()
            throw e
        }

}
