/*
 * Retrofit API describing the password-reset HTTP call.
 */
package com.pelvonex.login.ui.passwordreset.data.service

import com.pelvonex.login.ui.passwordreset.data.service.request.ResetPasswordRequest
import com.pelvonex.login.ui.passwordreset.data.service.response.ResetPasswordResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetService {

    /**
     * The relative path resolves against the Retrofit base URL, and the Single emits one parsed
     * response or an error.
     */
    @POST("password")
    fun resetPassword(@Body request: ResetPasswordRequest): Single<ResetPasswordResponse>

}
