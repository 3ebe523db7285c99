/*
 * Four email verification states, with NOT_SET as the first value.
 */
package com.pelvonex.registration.register.domain.model

enum class EmailVerificationStatus {
    NOT_SET,
    AVAILABLE,
    PENDING_REGISTRATION,
    NOT_AVAILABLE
}
