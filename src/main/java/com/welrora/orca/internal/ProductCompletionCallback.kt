package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted

internal class ProductCompletionCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<ProductResult2> {

    /**
     * Both outcomes map to Result<Unit>. ProductResult2.Success becomes success(Unit), and
     * ReviewFailure passes through as failure. Any other value or exception throws
     * IllegalStateException, and completionBlock is not called.
     */
    override fun onValue(value: Result<ProductResult2>) {
        completionBlock.onResult(
            value.fold(
                onSuccess = {
                    when (it) {
                        is ProductResult2.Success -> getSuccessResult()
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

    private fun getFailureResult(failure: ReviewFailure) = Result.failure<Unit>(failure)

    private fun getSuccessResult() = Result.success(Unit)
}
