/*
 * Builds and updates the verification code screen's Content state: mapToContent turns a send-token
 * response into a new state, and updateCode then replaces only the PIN entry as the user types.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import javax.inject.Inject

internal class VerificationCodeViewMapper @Inject constructor() : IVerificationCodeViewMapper {

    // Keeps the first and the last three characters and masks the rest with '*'.
    private fun maskPhoneNumber(phoneNumber: String) =
        if (phoneNumber.isEmpty()) ""
        else phoneNumber.replaceRange(
            startIndex = 1,
            endIndex = phoneNumber.length.minus(3),
            replacement = "*".repeat(phoneNumber.length.minus(4))
        )

    /**
     * Each keystroke rebuilds the PIN state and clears any helper text. A five-character code such
     * as "12345" disables further input, while "1234" stays enabled.
     */
    override fun updateCode(state: VerificationCodeState.Content, newCode: String) =
        state.copy(
            pinCodeViewState = PinCodeViewState(
                value = newCode,
                pinCodeState =
                if (newCode.length == 5) PinCode.State.DISABLED
                else PinCode.State.ENABLED,
                helperText = null
            )
        )

    /**
     * Starts with an empty, enabled PIN and a masked phone number, so "+123456789" becomes
     * "+******789".
     */
    override fun mapToContent(
        sendTokenResponse: SendTokenResponse,
        timeToCountDown: Long,
        resendState: ResendState
    ) = VerificationCodeState.Content(
        sendTokenSuccess = sendTokenResponse.success,
        expirationDate = sendTokenResponse.expirationDate,
        formattedPhoneNumber = maskPhoneNumber(sendTokenResponse.phoneNumber),
        pinCodeViewState = PinCodeViewState(
            value = "",
            pinCodeState = PinCode.State.ENABLED,
            helperText = null
        ),
        resendState = resendState,
        timeToCountdownMilliseconds = timeToCountDown
    )

}
