/*
 * Workflow failures carry a reason string; Canceled2 is a shared singleton with reason "canceled".
 */
package com.welrora.orca.internal

internal sealed class WorkflowException(
    message: String? = null,
    cause: Throwable? = null,
    val reason: String,
) : RetryableThrowable(message, cause) {
    object Canceled2 : WorkflowException(reason = "canceled")
}
