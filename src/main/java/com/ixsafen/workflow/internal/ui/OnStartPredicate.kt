/*
 * Rx predicate that lets through only UI start events from a stream of any object.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.model.UIEvent

import io.reactivex.rxjava3.functions.Predicate

internal object OnStartPredicate : Predicate<Any> {
    override fun test(t: Any) = t is UIEvent.OnStart
}
