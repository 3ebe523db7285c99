/*
 * Turns two-factor starter data into the first state of the code-verification screen, or into an
 * error screen when the message id is blank.
 */
package com.pelvonex.authentication.ui.codeVerification.mapper

import javax.inject.Inject
import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationState
import com.pelvonex.authentication.ui.codeVerification.resendCodeTimeout
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.utils.time.ITime
import java.util.concurrent.TimeUnit

internal class CodeVerificationViewMapper @Inject constructor(
    private val time: ITime
) : ICodeVerificationViewMapper {
    /**
     * Resend wait equals the start time minus now plus resendCodeTimeout. For example, if the
     * start was 10000 ms ago and the timeout were 60 s, the wait is 50000 ms. The result goes
     * negative once the start is older than the timeout. OTP lifetime is converted from seconds to
     * milliseconds, and the resend counter starts at 1.
     */
    override fun map(starterData: TwoFactorAuthenticationStarterData): CodeVerificationState {
        // An empty or whitespace-only mid gives TECHNICAL_DIFFICULTIES_ERROR instead of content.
        return if (starterData.mid.isBlank()) CodeVerificationState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
        else CodeVerificationState.Content(
            isVerificationLoading = false,
            mid = starterData.mid,
            messageCommunicationData = MessageCommunicationData(
                otpTokenCount = starterData.otpTokenCount,
                phoneNumber = starterData.phoneNumber
            ),
            timerData = TimerData(
                timeToCountdown = (starterData.initialCountingStartTime - time.getCurrentTimeMillis()) + resendCodeTimeout.inWholeMilliseconds,
                otpTimeToLife = TimeUnit.SECONDS.toMillis(starterData.otpTimeToLive.toLong()),
                resendingCodeCounter = 1
            )
        )
    }
}
