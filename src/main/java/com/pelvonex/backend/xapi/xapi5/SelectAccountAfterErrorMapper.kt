/*
 * Error fallback for account selection that drops the failed attempt and runs a full
 * loginLastLogin with the name and account captured at construction.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class SelectAccountAfterErrorMapper(
    private val xapi: XAPI5,
    private val loginName: String,
    private val account: XAccount
) : Function<Throwable, CompletableSource> {
    /**
     * The error is ignored, so any failure type triggers the same login.
     */
    override fun apply(error: Throwable): CompletableSource =
        xapi.loginLastLogin(loginName, account)
}
