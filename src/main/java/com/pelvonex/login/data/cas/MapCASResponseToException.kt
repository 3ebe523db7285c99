/*
 * Turns non-successful CAS HTTP responses into typed exceptions. mapHttpError decides by status
 * code alone. mapResponseError also decodes the JSON error body into CAS2ErrorResponse and uses
 * its error text to refine 401 and 429 responses. Status 400 and 404 map the same way in both
 * methods, and any other code becomes CASHTTPException carrying the code and message.
 */
package com.pelvonex.login.data.cas

import javax.inject.Inject
import com.pelvonex.login.data.cas.exceptions.BadCredentialsException
import com.pelvonex.login.data.cas.exceptions.CASAuthException
import com.pelvonex.login.data.cas.exceptions.CASClientInternalException
import com.pelvonex.login.data.cas.exceptions.CASHTTPException
import com.pelvonex.login.data.cas.exceptions.CASLoginAttemptsExceededException
import com.pelvonex.login.data.cas.exceptions.OtpAccessBlockedException
import com.pelvonex.login.data.cas.exceptions.OtpLimitReachedException
import com.pelvonex.login.data.cas.exceptions.RequestThrottledException
import com.pelvonex.login.data.cas.exceptions.TooManyOtpAttemptsException
import com.pelvonex.login.data.cas2.CAS2ErrorResponse
import com.pelvonex.monitoring.logger.ILogger

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

import retrofit2.Response

private const val HTTP_BAD_REQUEST = 400
private const val HTTP_UNAUTHORIZED = 401
private const val HTTP_NOT_FOUND = 404
private const val HTTP_TOO_MANY_REQUESTS = 429

internal class MapCASResponseToException @Inject constructor(
    private val json: Json,
    private val logger: ILogger
) {

    /**
     * Used only for 429 in mapResponseError; unknown or empty error text, as when the body could
     * not be parsed, falls back to CASLoginAttemptsExceededException.
     */
    private fun toOtpException(error: String): Exception = when (error) {
        "TOO_MANY_OTP" -> TooManyOtpAttemptsException()
        "OTP_LIMIT_REACHED" -> OtpLimitReachedException()
        "REQUEST_THROTTLED" -> RequestThrottledException()
        else -> CASLoginAttemptsExceededException()
    }

    /**
     * Used only for 401; unknown or empty error text falls back to the generic CASAuthException.
     */
    private fun toAuthException(error: String): Exception = when (error) {
        "OTP_ACCESS_BLOCKED" -> OtpAccessBlockedException()
        "AUTHENTICATION_EXCEPTION" -> BadCredentialsException()
        else -> CASAuthException()
    }

    // Returns an empty string when the error body cannot be parsed.
    private fun extractErrorMessage(response: Response<*>): String {
        return try {
            // A missing error body is decoded as an empty string; either caught decode failure is
            // logged as a warning and yields the empty message.
            json.decodeFromString(
                CAS2ErrorResponse.serializer(),
                response.errorBody()?.string().orEmpty()
            ).error
        } catch (serError: SerializationException) {
            logger.logWarningException(serError)
            ""
        } catch (illegalError: IllegalArgumentException) {
            logger.logWarningException(illegalError)
            ""
        }
    }

    fun mapHttpError(response: Response<*>): Exception {
        return when (response.code()) {
            HTTP_BAD_REQUEST -> CASClientInternalException()
            HTTP_UNAUTHORIZED -> CASAuthException()
            // 404 is treated as an authentication failure, the same as 401.
            HTTP_NOT_FOUND -> CASAuthException()
            HTTP_TOO_MANY_REQUESTS -> CASLoginAttemptsExceededException()
            else -> CASHTTPException(
                response.code(),
                response.message()
            )
        }
    }

    fun mapResponseError(response: Response<*>): Exception {
        // The body is read for every status code, though only 401 and 429 use the message.
        val message = extractErrorMessage(response)

        return when (response.code()) {
            HTTP_BAD_REQUEST -> CASClientInternalException()
            HTTP_UNAUTHORIZED -> toAuthException(message)
            HTTP_NOT_FOUND -> CASAuthException()
            // Example: a 429 whose error is REQUEST_THROTTLED yields RequestThrottledException,
            // while a 429 with an unparsable body yields CASLoginAttemptsExceededException.
            HTTP_TOO_MANY_REQUESTS -> toOtpException(message)
            else -> CASHTTPException(
                response.code(),
                response.message()
            )
        }
    }
}
