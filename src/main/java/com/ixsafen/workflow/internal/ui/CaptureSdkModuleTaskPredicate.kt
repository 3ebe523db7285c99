/*
 * Rx predicate that lets through only capture SDK module workflow tasks and rejects every other
 * object.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.workflow.WorkflowTask

import io.reactivex.rxjava3.functions.Predicate

internal object CaptureSdkModuleTaskPredicate : Predicate<Any> {
    override fun test(t: Any) = t is WorkflowTask.CaptureSdkModuleTask
}
