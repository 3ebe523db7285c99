/*
 * Adapts a Result of Destinations into the Result<Unit> that OnProductCompleted expects, and fails
 * fast on unexpected success or error types.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

internal class QesProductCompletionCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<Result<Destinations>> {
    override fun onValue(result: Result<Destinations>) {
        // A success must hold Destinations.Success and a failure must be an ErrorKind; anything
        // else makes check throw IllegalStateException before the callback runs.
        val completion = result.fold(
            onSuccess = { value ->
                check(value is Destinations.Success) {
                    "FL developer error. Wrong result type is provided to `QesProductResultRepository`: $value"
                }
                successResult()
            },
            onFailure = { error ->
                check(error is ErrorKind) {
                    "FL developer error. Wrong error type is provided to " +
                        "`QesProductResultRepository`: $error"
                }
                failureResult(error)
            },
        )

        // The success payload is dropped, so the callback learns only that the product succeeded,
        // or which ErrorKind ended it.
        completionBlock.onResult(completion)
    }

    private fun successResult(): Result<Unit> = Result.success(Unit)

    private fun failureResult(errorKind: ErrorKind): Result<Unit> = Result.failure(errorKind)
}
