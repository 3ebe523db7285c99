/*
 * Rx predicate that passes only hosted web module failure objects, so any other emitted object
 * fails the test.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.hosted.web.module.model.HostedWebModuleFailed

import io.reactivex.rxjava3.functions.Predicate

internal object HostedWebModuleFailedPredicate : Predicate<Any> {
    override fun test(t: Any) = t is HostedWebModuleFailed
}
