/*
 * Passes a failure to the handler's onResumeError, so the Completable the handler returns replaces
 * the failed stream.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeFailureMapper(private val handler: IXAPI5ResumeStateHandler) : Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource =
        handler.onResumeError(t)
}
