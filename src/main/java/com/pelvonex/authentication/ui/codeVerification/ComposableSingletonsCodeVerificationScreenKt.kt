/*
 * Holds eight composable lambdas, and each one builds a single CodeVerificationState and passes it
 * to CodeVerificationScreen with an empty callback. Seven use Content with the same masked phone
 * number and vary the loading flag, the entered code, the input error text and the timer. The last
 * uses Error. The lambdas share no state, so any one can be invoked on its own.
 */
package com.pelvonex.authentication.ui.codeVerification

import androidx.compose.runtime.Composable
import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.authentication.ui.codeVerification.timer.TimerState
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData

// Preview content of the code verification screen, one lambda per shown state.
object ComposableSingletonsCodeVerificationScreenKt {

    /**
     * This is the baseline state: not loading, with no code or error text passed, so those come
     * from Content's defaults, and a 40000L countdown.
     */
    internal val lambda1: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, timerData = TimerData(timeToCountdown = 40000L), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    internal val lambda2: @Composable () -> Unit = {
        // Same as lambda1 but with isVerificationLoading true, so only the fetching look differs.
        val state = CodeVerificationState.Content(isVerificationLoading = true, timerData = TimerData(timeToCountdown = 40000L), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * An empty code paired with error text shows how the error looks on empty input.
     */
    internal val lambda3: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, verificationCode = "", inputErrorText = TextData.Simple(text = "Wpisz kod weryfikacyjny"), timerData = TimerData(timeToCountdown = 40000L), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * The five-character code "12345" is paired with a length error, in contrast to the
     * six-character codes used from lambda5 onward.
     */
    internal val lambda4: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, verificationCode = "12345", inputErrorText = TextData.Simple(text = "Kod musi składać się z 6 cyfr"), timerData = TimerData(timeToCountdown = 40000L), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * A well-formed six-digit code paired with a rejection message shows the error for a code that
     * is refused after entry.
     */
    internal val lambda5: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, verificationCode = "223366", inputErrorText = TextData.Simple(text = "Ten kod jest niepoprawny"), timerData = TimerData(timeToCountdown = 40000L), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * The timer is built from TimerState.TIMES_OUT instead of a countdown value, and no error text
     * is set.
     */
    internal val lambda6: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, verificationCode = "223366", timerData = TimerData(TimerState.TIMES_OUT), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * Identical to lambda6 except for TimerState.LOADING, so only the timer area differs.
     */
    internal val lambda7: @Composable () -> Unit = {
        val state = CodeVerificationState.Content(isVerificationLoading = false, verificationCode = "223366", timerData = TimerData(TimerState.LOADING), messageCommunicationData = MessageCommunicationData(phoneNumber = "+** *** *** 873"))
        CodeVerificationScreen(state, {
        })
    }

    /**
     * Error takes only a StatusScreenType, so no timer or phone data is built here.
     */
    internal val lambda8: @Composable () -> Unit = {
        val state = CodeVerificationState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
        CodeVerificationScreen(state, {
        })
    }
}
