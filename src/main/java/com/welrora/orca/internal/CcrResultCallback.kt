/*
 * Receives a workflow outcome as a Result of Destinations and hands it to the product's completion
 * block as a CCR result. A failure becomes a failure built by ccrError from the WorkflowException,
 * and a Destinations.Ccr success becomes a success built by ccrCompletionBlock from its data
 * bundle.
 */
package com.welrora.orca.internal

import com.welrora.orca.ccr.ccrCompletionBlock
import com.welrora.orca.ccr.ccrError
import com.welrora.orca.ccr.CcrResult
import com.welrora.orca.core.OnProductCompleted

@Suppress("UNCHECKED_CAST")
internal class CcrResultCallback(
    private val completionBlock: OnProductCompleted,
) : ResultListener2<Result<Destinations>> {

    /**
     * A failure must hold a WorkflowException and a success must hold Destinations.Ccr. Anything
     * else, a null success included, throws IllegalStateException.
     */
    override fun onValue(value: Result<Destinations>) {
        // The failure branch is tried first; the elvis reaches the success value only when
        // exceptionOrNull gives null, and the unchecked cast lets both branches pass to onResult
        // as one Result.
        completionBlock.onResult(
            value.exceptionOrNull()?.let { exception ->
                when (exception) {
                    is WorkflowException -> toErrorResult(exception)
                    else -> error("FL developer error. Wrong error type is provided to `CcrProductResultRepository`: $exception")
                }
            } ?: value.getOrNull().let { result ->
                when (result) {
                    is Destinations.Ccr -> toSuccessResult(result.data)
                    else -> error(
                        "FL developer error. Wrong result type is provided to `CcrProductResultRepository`: $result"
                    )
                }
            } as Result<*>
        )
    }

    private fun toErrorResult(
        exception: WorkflowException,
    ) = Result.failure<CcrResult>(ccrError(exception))

    private fun toSuccessResult(
        bundle: DataBundle,
    ) = Result.success(ccrCompletionBlock(bundle))
}
