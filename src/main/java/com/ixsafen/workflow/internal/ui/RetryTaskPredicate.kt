/*
 * Rx predicate that passes only retry workflow tasks and rejects every other emitted object.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.workflow.WorkflowTask

import io.reactivex.rxjava3.functions.Predicate

internal object RetryTaskPredicate : Predicate<Any> {
    override fun test(t: Any) = t is WorkflowTask.RetryTask
}
