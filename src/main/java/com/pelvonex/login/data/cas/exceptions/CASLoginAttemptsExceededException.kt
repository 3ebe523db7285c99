/*
 * Unchecked error with a fixed message for exceeding the allowed login attempts.
 */
package com.pelvonex.login.data.cas.exceptions

class CASLoginAttemptsExceededException : RuntimeException("Login attempts exceeded")
