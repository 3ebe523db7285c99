/*
 * Adapts a workflow result for the product completion callback. A success must carry
 * Destinations.Success whose result is a WorkflowMobileSession. A failure must be a
 * WorkflowError2, which is converted with toWorkflowError before it is passed on.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.workflow.toWorkflowError

internal class ProductResultCallback(private val completionBlock: OnProductCompleted) :
    ResultListener2<Result<Destinations>> {

    override fun onValue(result: Result<Destinations>) {
        completionBlock.onResult(
            result.fold(
                onSuccess = { value ->
                    if (value !is Destinations.Success) {
                        // error throws IllegalStateException, so a wrong success type stops here
                        // and never reaches completionBlock; because error returns Nothing, value
                        // is smart-cast to Destinations.Success below.
                        error(
                            "FL developer error. Wrong result type is provided to " +
                                    "`WorkflowProductResultRepository`: $value"
                        )
                    }
                    toSuccessResult(value.result as WorkflowMobileSession)
                },
                onFailure = { exception ->
                    if (exception !is WorkflowError2) {
                        // An exception that is not WorkflowError2 also throws instead of being
                        // forwarded, and after this check exception is smart-cast for
                        // toErrorResult.
                        error(
                            "FL developer error. Wrong error type is provided to " +
                                    "`WorkflowProductResultRepository`: $exception"
                        )
                    }
                    toErrorResult(exception)
                }
            )
        )
    }

    private fun toSuccessResult(session: WorkflowMobileSession): Result<WorkflowMobileSession> {
        return Result.success(session)
    }

    private fun toErrorResult(error: WorkflowError2): Result<WorkflowMobileSession> {
        return Result.failure(error.toWorkflowError())
    }
}
