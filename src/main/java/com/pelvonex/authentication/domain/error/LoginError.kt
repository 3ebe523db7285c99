/*
 * Login failure kinds; ErrorMapper matches backend error strings against these constant names
 * exactly, case included.
 */
package com.pelvonex.authentication.domain.error

enum class LoginError {
    INVALID_TICKET,
    SERVICE_UNAVAILABLE,
    INTERNAL_ERROR,
    INVALID_OTP_CODE,
    AUTHENTICATION_EXCEPTION,
    TOO_MANY_OTP,
    OTP_LIMIT_REACHED,
    REQUEST_THROTTLED,
    INVALID_REQUEST,
    OTP_ACCESS_BLOCKED,
    GENERAL_ERROR
}
