/*
 * Outcome of sending a token, which holds the phone number and a Long expiration alongside a
 * success flag and an optional error reason.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

data class SendTokenResponse(
    val success: Boolean,
    val phoneNumber: String,
    val expirationDate: Long,
    val errorMessage: SendTokenErrorMessage?,
) {
    enum class SendTokenErrorMessage {
        NOT_SET,
        RESEND_LIMIT_REACHED,
        UNRECOGNIZED,
    }
}
