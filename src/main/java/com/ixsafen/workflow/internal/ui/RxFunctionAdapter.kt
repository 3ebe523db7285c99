/*
 * Wraps an untyped Kotlin function as an RxJava Function, so each apply call runs that function
 * unchanged.
 */
package com.ixsafen.workflow.internal.ui

import io.reactivex.rxjava3.functions.Function

internal class RxFunctionAdapter(
    private val function: (Any) -> Any
): Function<Any, Any> {

    override fun apply(t: Any) = function(t)
}
