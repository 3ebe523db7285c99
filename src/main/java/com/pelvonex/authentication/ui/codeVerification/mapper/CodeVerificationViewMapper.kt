package com.pelvonex.authentication.ui.codeVerification.mapper

import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationState
import com.pelvonex.authentication.ui.codeVerification.codeVerificationTimeout
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.utils.time.ITime
import java.util.concurrent.TimeUnit

internal class CodeVerificationViewMapper(
    private val time: ITime
) : ICodeVerificationViewMapper {
    override fun map(starterData: TwoFactorAuthenticationStarterData): CodeVerificationState {
        // A blank mid, whether empty or whitespace only, gives a technical difficulties error.
        return if (starterData.mid.isBlank()) CodeVerificationState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
        else CodeVerificationState.Content(
            showLoading = false,
            mid = starterData.mid,
            messageCommunicationData = MessageCommunicationData(
                otpTokenLenght = starterData.otpTokenCount,
                userNumber = starterData.phoneNumber
            ),
            timerData = TimerData(
                timeToCountdown = (starterData.initialCountingStartTime - time.currentTimeMillis) + codeVerificationTimeout().inWholeMilliseconds,
                otpTimeToLife = TimeUnit.SECONDS.toMillis(starterData.otpTimeToLive),
                resendingCodeCounter = 1
            )
        )
    }
}
