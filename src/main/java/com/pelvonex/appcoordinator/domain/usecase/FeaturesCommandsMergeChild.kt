/*
 * Starts every function as its own async child of the given scope before awaiting any of them, so
 * they run concurrently; awaitAll returns the results in array order and fails as soon as any
 * child fails.
 */
package com.pelvonex.appcoordinator.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FeaturesCommandsMergeChild(private val functions: Array<suspend () -> Any>) {


    suspend operator fun invoke(scope: CoroutineScope): List<Any> {
        return functions
            .map {
                scope.async {
                    it()
                }
            }
            .awaitAll()
    }

}
