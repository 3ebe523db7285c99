/*
 * Rx predicate that passes only hosted web module fragment result UI events, which is the exact
 * input type HostedWebModuleResultProperty takes.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.model.UIEvent

import io.reactivex.rxjava3.functions.Predicate

internal object HostedWebModuleResultPredicate : Predicate<Any> {
    override fun test(t: Any) = t is UIEvent.OnFragmentResult.OnHostedWebModuleResult
}
