/*
 * Declares how verification screen content is built from a send-token response and a countdown,
 * and how Content is produced for a newly entered code.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import javax.inject.Inject

internal interface IVerificationCodeViewMapper {

    /**
     * Callers that leave out resendState get DEFAULT.
     */
    fun mapToContent(
        sendTokenResponse: SendTokenResponse,
        timeToCountDown: Long,
        resendState: ResendState = ResendState.DEFAULT,
    ): VerificationCodeState.Content

    fun updateCode(state: VerificationCodeState.Content, newCode: String): VerificationCodeState.Content
}
