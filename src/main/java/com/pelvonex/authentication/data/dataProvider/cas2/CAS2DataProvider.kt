/*
 * Calls the CAS two-factor endpoints: each method first awaits the login base URL from remote
 * configuration, appends an endpoint path, and sends the request through the service. A successful
 * reply returns its body, while an error reply's body is decoded as ErrorCAS2Response and mapped
 * into the method's normal response type. Callers can therefore read the success flag instead of
 * catching an exception. A missing body in either case throws the method's own exception.
 */
package com.pelvonex.authentication.data.dataProvider.cas2

import javax.inject.Inject
import com.pelvonex.authentication.data.error.CreateTGTException
import com.pelvonex.authentication.data.error.ResendOTPCodeException
import com.pelvonex.authentication.data.model.ErrorCAS2Response
import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.data.model.GetTwoFactorTGTResponse
import com.pelvonex.authentication.data.model.ResendOTPCodeResponse
import com.pelvonex.authentication.data.requestFactory.cas2.ICAS2Service
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository
import kotlinx.coroutines.rx3.await
import kotlinx.serialization.json.Json

class CAS2DataProvider  @Inject constructor(
    private val cas2Service: ICAS2Service,
    private val configurationRepository: ICasConfigurationRepository,
    private val json: Json,
) : ICAS2DataProvider {

    override suspend fun resendOTPCode(midTicket: String): ResendOTPCodeResponse {
        // Suspends until the configuration source yields the URL; an error from that source
        // propagates out of this method.
        val loginUrl = configurationRepository.fetchCasLoginConfig().await()
        // midTicket is placed into the path as given, for example base/sendTwoFactorToken/abc for
        // ticket abc.
        val response = cas2Service.resendOtpCode("$loginUrl/sendTwoFactorToken/$midTicket")
        return if (response.isSuccessful) {
            response.body() ?: throw ResendOTPCodeException("resend OTP code exception")
        } else {
            // A non-2xx reply with a body becomes a normal response carrying the server's
            // success flag and error code; a malformed body throws from decodeFromString.
            response.errorBody()?.let {
                val data = it.string()
                val errorResponse: ErrorCAS2Response = json.decodeFromString(ErrorCAS2Response.serializer(), data)
                ResendOTPCodeResponse(
                    errorResponse.success,
                    error = errorResponse.error,
                    message = errorResponse.message
                )
            } ?: throw ResendOTPCodeException("resend OTP code exception")
        }
    }

    override suspend fun getTGT(getTwoFactorTGTRequest: GetTwoFactorTGTRequest): GetTwoFactorTGTResponse {
        val loginUrl = configurationRepository.fetchCasLoginConfig().await()
        val response = cas2Service.getTwoFactorTgt("$loginUrl/tickets/", getTwoFactorTGTRequest)
        return if (response.isSuccessful) {
            response.body() ?: throw CreateTGTException("createTGT cas2 exception")
        } else {
            response.errorBody()?.let {
                val data = it.string()
                // This return exits getTGT directly with the mapped response, so the elvis throw
                // below runs only when errorBody is null; a malformed body throws from
                // decodeFromString.
                return json.decodeFromString(ErrorCAS2Response.serializer(), data).run {
                    GetTwoFactorTGTResponse(success, error = error, message = message)
                }
            } ?: throw CreateTGTException("empty error response")
        }
    }
}
