/*
 * Passes a resume result to the handler's onResumeSuccess and continues with the Completable the
 * handler returns.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeSuccessMapper(private val handler: IXAPI5ResumeStateHandler) : Function<ResumeResult, CompletableSource> {
    override fun apply(result: ResumeResult): CompletableSource =
        handler.onResumeSuccess(result)
}
