/*
 * Adapts a listener of Result<Destinations> to the OnProductCompleted callback. Each onValue call
 * turns the value into a Result<Unit> and passes it to completionBlock once.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

internal class ProductCompletionCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<Result<Destinations>> {

    /**
     * Both outcomes map to Result<Unit>. Destinations.Success becomes success(Unit), and
     * ReviewFailure passes through as failure. Any other value or exception throws
     * IllegalStateException, and completionBlock is not called.
     */
    override fun onValue(value: Result<Destinations>) {
        // fold finishes before onResult runs, so when an error branch throws, the exception leaves
        // onValue and the callback sees nothing.
        completionBlock.onResult(
            value.fold(
                onSuccess = {
                    when (it) {
                        is Destinations.Success -> getSuccessResult()
                        else -> error(
                            "FL developer error. Wrong result type is " +
                                "provided to `BavProductResultRepository`: $it"
                        )
                    }
                },
                onFailure = {
                    when (it) {
                        is ReviewFailure -> getFailureResult(it)
                        else -> error(
                            "FL developer error. Wrong error type is " +
                                "provided to `BavProductResultRepository`: $it"
                        )
                    }
                }
            )
        )
    }

    /**
     * The ReviewFailure instance itself becomes the failure, so the receiver can get it back
     * through exceptionOrNull.
     */
    private fun getFailureResult(failure: ReviewFailure) = Result.failure<Unit>(failure)

    /**
     * Nothing from the Destinations value is kept; the callback only learns that the product
     * completed.
     */
    private fun getSuccessResult() = Result.success(Unit)
}
