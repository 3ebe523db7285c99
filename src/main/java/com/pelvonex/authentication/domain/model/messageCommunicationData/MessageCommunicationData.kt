/*
 * Pairs an OTP token count with a phone number; both fields have defaults.
 */
package com.pelvonex.authentication.domain.model.messageCommunicationData

data class MessageCommunicationData(
    val otpTokenCount: Int = 0,
    val phoneNumber: String = ""
)
