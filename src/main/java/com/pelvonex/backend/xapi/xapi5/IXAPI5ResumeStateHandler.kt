/*
 * Callbacks that receive a resume outcome, either a ResumeResult or a Throwable, each returning a
 * Completable.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.Completable

interface IXAPI5ResumeStateHandler {
    fun onResumeSuccess(resumeResult: ResumeResult): Completable
    fun onResumeError(throwable: Throwable): Completable
}
