/*
 * Rx predicate that passes only unsupported workflow tasks, so any object of another type fails
 * the test.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.workflow.WorkflowTask

import io.reactivex.rxjava3.functions.Predicate

internal object UnsupportedTaskPredicate : Predicate<Any> {
    override fun test(t: Any) = t is WorkflowTask.UnsupportedTask
}
