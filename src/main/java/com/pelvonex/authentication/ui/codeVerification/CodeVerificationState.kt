/*
 * Screen state: Content holds the typed code, ticket, timer and inline error, while Error replaces
 * the whole screen with a status type. Once the state is Error, the view model's content-only
 * updates do nothing, so the screen stays on the error.
 */
package com.pelvonex.authentication.ui.codeVerification

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData

@Immutable
sealed interface CodeVerificationState : MviState {

    data class Content(
        val isVerificationLoading: Boolean,
        val mid: String = "",
        val messageCommunicationData: MessageCommunicationData = MessageCommunicationData(),
        val verificationCode: String = "",
        val inputErrorText: TextData? = null,
        val timerData: TimerData = TimerData()
    ) : CodeVerificationState

    data class Error(val type: StatusScreenType) : CodeVerificationState
}
