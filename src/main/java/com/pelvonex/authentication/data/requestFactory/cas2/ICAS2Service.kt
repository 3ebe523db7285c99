/*
 * Declares Retrofit suspend POST calls that resend an OTP code and fetch a two-factor TGT at URLs
 * the caller supplies.
 */
package com.pelvonex.authentication.data.requestFactory.cas2

import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.data.model.GetTwoFactorTGTResponse
import com.pelvonex.authentication.data.model.ResendOTPCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ICAS2Service {

    @POST
    suspend fun resendOtpCode(@Url url: String): Response<ResendOTPCodeResponse>

    /**
     * Non-2xx replies come back inside Response instead of throwing, so callers must check
     * isSuccessful.
     */
    @POST
    suspend fun getTwoFactorTgt(
        @Url url: String,
        @Body data: GetTwoFactorTGTRequest,
    ): Response<GetTwoFactorTGTResponse>
}
