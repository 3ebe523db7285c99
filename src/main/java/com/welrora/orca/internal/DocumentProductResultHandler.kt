package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import kotlin.Result

/**
 * Handler of the document product results.
 *
 * @property completionBlock callback for document product result.
 */
internal class DocumentProductResultHandler(private val completionBlock: OnProductCompleted) : ResultListener2<Result<Destinations>> {

    private fun success(result: DocumentProductResult) = Result.success(result)
    /**
     * Typed as Result<DocumentProductResult> so that both branches of the fold below produce the
     * same type.
     */
    private fun failure(exception: ScanException) = Result.failure<DocumentProductResult>(exception)

    /**
     * Maps the product result or its error object and invokes the OnProductCompleted callback with it.
     *
     * @param result document product result or its error object.
     */
    override fun onValue(result: Result<Destinations>) {
        // Only a Success value or a ScanException reaches the callback; any other value or error
        // throws IllegalStateException through error(), and the callback is not invoked.
        completionBlock.onResult(
            result
                .fold(
                    onSuccess = {
                        when (it) {
                            is Destinations.Success -> success(it.result as DocumentProductResult)
                            else -> error(
                                "FL developer error. Wrong result type is provided to " +
                                    "`DocumentProductResultRepository`: $it"
                            )
                        }
                    },
                    onFailure = {
                        when (it) {
                            is ScanException -> failure(it)
                            else -> error(
                                "FL developer error. Wrong error type is provided to " +
                                    "`DocumentProductResultRepository`: $it"
                            )
                        }
                    }
                )
        )
    }
}
