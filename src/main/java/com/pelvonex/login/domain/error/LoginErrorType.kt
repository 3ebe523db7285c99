/*
 * Sorts a failure thrown during login into a fixed category by checking its runtime type against
 * XError and CAS exception classes. fromException is the entry point, and it falls back to
 * INTERNAL_APPLICATION_ERROR for any type it does not match.
 */
package com.pelvonex.login.domain.error

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.login.data.cas.exceptions.BadCredentialsException
import com.pelvonex.login.data.cas.exceptions.CASAuthException
import com.pelvonex.login.data.cas.exceptions.CASClientInternalException
import com.pelvonex.login.data.cas.exceptions.CASConnectionException
import com.pelvonex.login.data.cas.exceptions.CASHTTPException
import com.pelvonex.login.data.cas.exceptions.CASLoginAttemptsExceededException
import com.pelvonex.login.data.cas.exceptions.OtpAccessBlockedException
import com.pelvonex.login.data.cas.exceptions.OtpLimitReachedException
import com.pelvonex.login.data.cas.exceptions.RequestThrottledException
import com.pelvonex.login.data.cas.exceptions.TooManyOtpAttemptsException

internal enum class LoginErrorType {
    NETWORK_ERROR,
    CAS_AUTHORIZATION_ERROR,
    SERVER_ERROR,
    DATABASE_ERROR,
    INTERNAL_CONNECTION_ERROR,
    INTERNAL_APPLICATION_ERROR,
    ACCOUNT_NOT_FOUND,
    NO_ACCOUNTS_AVAILABLE,
    CAS_LOGIN_ATTEMPTS_EXCEEDED,
    OTP_ACCESS_BLOCKED,
    BAD_CREDENTIALS,
    REQUEST_THROTTLED,
    TOO_MANY_OTP_ATTEMPTS,
    OTP_LIMIT_REACHED;

    companion object {
        /**
         * Branches are checked from top to bottom and the first match wins. If one listed
         * exception class extends another that is listed later, the earlier branch decides, so
         * reordering the branches can change results.
         */
        fun fromException(exception: Throwable): LoginErrorType = when {
            // Example: an XError.NetworkException and a CASConnectionException both yield
            // NETWORK_ERROR.
            exception is XError.NetworkException || exception is CASConnectionException -> NETWORK_ERROR
            exception is CASAuthException -> CAS_AUTHORIZATION_ERROR
            exception is CASLoginAttemptsExceededException -> CAS_LOGIN_ATTEMPTS_EXCEEDED
            // Three XError protocol failures and CAS HTTP failures all become SERVER_ERROR, so
            // callers cannot tell them apart from the result.
            exception is XError.CommandFailedException
                    || exception is XError.IncompleteResponseException
                    || exception is XError.InvalidResponseException
                    || exception is CASHTTPException -> SERVER_ERROR

            // A CAS client-side failure maps to INTERNAL_CONNECTION_ERROR rather than to the
            // INTERNAL_APPLICATION_ERROR fallback.
            exception is CASClientInternalException -> INTERNAL_CONNECTION_ERROR
            exception is XError.AccountNotFound -> ACCOUNT_NOT_FOUND
            exception is XError.NoAccountsException -> NO_ACCOUNTS_AVAILABLE
            exception is OtpAccessBlockedException -> OTP_ACCESS_BLOCKED
            exception is BadCredentialsException -> BAD_CREDENTIALS
            exception is RequestThrottledException -> REQUEST_THROTTLED
            exception is TooManyOtpAttemptsException -> TOO_MANY_OTP_ATTEMPTS
            exception is OtpLimitReachedException -> OTP_LIMIT_REACHED

            else -> INTERNAL_APPLICATION_ERROR
        }
    }
}
