/*
 * Error fallback that replaces a failed Single with a new environment resumed from the login data
 * given at construction.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeAfterErrorMapper(private val xapi: XAPI5, private val data: XAPILoginData) : Function<Throwable, SingleSource<*>> {
    /**
     * The error is not inspected, so every failure leads to the same resume.
     */
    override fun apply(error: Throwable): SingleSource<*> =
        xapi.resumeNewEnvironment(data)
}
