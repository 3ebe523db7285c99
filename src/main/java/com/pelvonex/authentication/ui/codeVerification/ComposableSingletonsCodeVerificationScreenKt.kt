package com.pelvonex.authentication.ui.codeVerification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.authentication.ui.codeVerification.timer.TimerState
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.utils.text.TextData

// Preview content of the code verification screen, one lambda per shown state.
object `ComposableSingletons$CodeVerificationScreenKt` {

    /**
     * The integer is the Compose group key and must stay unique per lambda; false marks it
     * untracked, which loses nothing because nothing is captured.
     */
    internal val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        2052405297,
        false,
        @Composable {
            // The masked number and remaining time are shared by every Content preview, so only
            // the field each one varies differs.
            val state = CodeVerificationState.Content(isFetchingData = false, timerData = TimerData(remainingTime = 40000L), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            // The empty lambda makes any event passed to it a no-op in the preview.
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1105819708,
        false,
        @Composable {
            // Same as lambda1 but with isFetchingData true, so only the fetching look differs.
            val state = CodeVerificationState.Content(isFetchingData = true, timerData = TimerData(remainingTime = 40000L), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        2108261154,
        false,
        @Composable {
            val state = CodeVerificationState.Content(isFetchingData = false, codeVerificationInput = "", inputError = TextData.Simple(text = "Wpisz kod weryfikacyjny"), timerData = TimerData(remainingTime = 40000L), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        471644189,
        false,
        @Composable {
            // Five digits shown against a six-digit rule, so the length error is visible.
            val state = CodeVerificationState.Content(isFetchingData = false, codeVerificationInput = "12345", inputError = TextData.Simple(text = "Kod musi składać się z 6 cyfr"), timerData = TimerData(remainingTime = 40000L), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -348519264,
        false,
        @Composable {
            // Six digits still carry an error, showing a well-formed code that was rejected.
            val state = CodeVerificationState.Content(isFetchingData = false, codeVerificationInput = "223366", inputError = TextData.Simple(text = "Ten kod jest niepoprawny"), timerData = TimerData(remainingTime = 40000L), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(
        521201959,
        false,
        @Composable {
            // The timer is built from a TimerState instead of a remaining time.
            val state = CodeVerificationState.Content(isFetchingData = false, codeVerificationInput = "223366", timerData = TimerData(TimerState.TIMES_OUT), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1743022353,
        false,
        @Composable {
            val state = CodeVerificationState.Content(isFetchingData = false, codeVerificationInput = "223366", timerData = TimerData(TimerState.LOADING), messageCommunicationData = MessageCommunicationData(textToShow = "+** *** *** 873"))
            CodeVerificationScreen(state, {
            })
        }
    )

    internal val lambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1679226966,
        false,
        @Composable {
            // The Error state takes only a status type, with no input, timer or number.
            val state = CodeVerificationState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
            CodeVerificationScreen(state, {
            })
        }
    )
}
