/*
 * Renders the one-time-code verification screen from a CodeVerificationState and reports every
 * user action as a CodeVerificationEvent through onEvent, holding no state of its own apart from
 * the scroll position. A Content state gets a close icon in the top bar, a title, a description
 * with the code length and phone number, the code field, the timer and a verify button at the
 * bottom. An Error state gets only a status screen. A state that is neither gets an empty scaffold
 * with no bars. Closing the screen and leaving the error status both send NavigateToLogin.
 */
package com.pelvonex.authentication.ui.codeVerification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.authentication.ui.codeVerification.timer.TimerSection
import com.pelvonex.authentication.ui.codeVerification.timer.TimerState
import com.pelvonex.authentication.ui.statuses.StatusScreen
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.authentication.domain.model.messageCommunicationData.MessageCommunicationData
import com.pelvonex.authentication.domain.model.timer.TimerData
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.replaceSpacesWithNbsp
import com.pelvonex.utils.extensions.wrapInBidiIsolate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The top bar, bottom bar and body each test the state type on their own, so the screen is built
 * from whatever state the caller passes on each recomposition. Every change to the code, the
 * loading flag, the error or the timer must come back in a new state.
 */
@Composable
public fun CodeVerificationScreen(
    state: CodeVerificationState,
    onEvent: (CodeVerificationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both bars exist only for Content, so the Error status screen gets the whole area without the
    // close icon or the verify button.
    Scaffold(
        topBar = {
            if (state is CodeVerificationState.Content) {
                // The close icon sends the same NavigateToLogin event as the button on the error
                // status screen. Either way out of the screen is handled as one event by the
                // receiver.
                renderTopbarWithElements(
                    endElements = persistentListOf(
                        Topbar.Element.Icon(
                            icon = ProfitIcons.Close.icon,
                            onClick = { onEvent(CodeVerificationEvent.NavigateToLogin) },
                        ),
                    ),
                )
            }
        },
        bottomBar = {
            if (state is CodeVerificationState.Content) {
                // Inside this branch the state is smart-cast to Content. That lets BottomBar read
                // isVerificationLoading without a cast of its own.
                BottomBar(
                    onEvent = onEvent,
                    content = state,
                )
            }
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { padding ->
        if (state is CodeVerificationState.Content) {
            // The caller's modifier is applied only to this column, so it has no effect in the
            // Error branch. The fixed screen padding is applied before the Scaffold's inner
            // padding, and the two add up, keeping the content clear of both bars. No bottom
            // screen padding is set here, because the bottom bar pads itself. verticalScroll lets
            // content taller than the space between the bars scroll.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        start = AppTheme.dimens.screenPadding,
                        top = AppTheme.dimens.contentTopPadding,
                        end = AppTheme.dimens.screenPadding
                    )
                    .padding(padding)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses screenPadding as its bottom gap. The description below it uses
                // sectionSpacing.
                Text(
                    text = lokaliseString(R.string.code_verification_title),
                    color = AppTheme.tokensNew.text.primary,
                    style = AppTheme.typographyNew.title,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.screenPadding)
                )

                // The description is Tagged text whose placeholders are filled from a map keyed by
                // the codeNumber and phoneNumber constants below. With otpTokenCount 6, codeNumber
                // receives "6". The phone number is passed through replaceSpacesWithNbsp and then
                // wrapInBidiIsolate before it is inserted.
                TextDecorated(
                    text = TextData.Tagged(
                        lokaliseStringWithData(
                            R.string.code_verification_description,
                            persistentMapOf(
                                codeNumber to state.messageCommunicationData.otpTokenCount.toString(),
                                phoneNumber to state.messageCommunicationData.phoneNumber.replaceSpacesWithNbsp()
                                    .wrapInBidiIsolate()
                            )
                        )
                    ),
                    modifier = Modifier.padding(bottom = AppTheme.dimens.sectionSpacing),
                    style = AppTheme.typographyNew.body,
                    activeColor = AppTheme.tokensNew.text.secondary
                )

                // The error flag and the error helper both come from inputErrorText, so the field is
                // marked as an error exactly when a message exists; without one the hint is the
                // helper. The keyboard Done action sends the same VerifyClick as the bottom button.
                TextInput(
                    value = state.verificationCode,
                    onValueChanged = { input ->
                        onEvent(CodeVerificationEvent.VerificationCodeChange(input))
                    },
                    size = TextInput.Size.L,
                    label = TextData.Simple(lokaliseString(R.string.code_verification_code_label)),
                    helperText = state.inputErrorText ?: TextData.Simple(lokaliseString(R.string.code_verification_code_hint)),
                    helperState = if (state.inputErrorText != null) HelperText.State.ERROR else HelperText.State.ENABLED,
                    error = state.inputErrorText != null,
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    actions = KeyboardActions(onDone = {
                        onEvent(CodeVerificationEvent.VerifyClick)
                    })
                )

                // Both timer fields come from state.timerData. The timer's callbacks reach the
                // caller only as events, with resend mapped to SendCodeAgainClick.
                TimerSection(
                    initialMillis = state.timerData.timeToCountdown,
                    timerState = state.timerData.timerState,
                    onFinish = {
                        onEvent(CodeVerificationEvent.EndOfOtpLifeTime)
                    },
                    onReload = {
                        onEvent(CodeVerificationEvent.SendCodeAgainClick)
                    }
                )
            }

        } else if (state is CodeVerificationState.Error) {
            // state.type selects the status variant. This branch does not apply the Scaffold's
            // inner padding, and any click on the status screen leads back to login.
            StatusScreen(
                screenType = state.type,
                onClick = {
                    onEvent(CodeVerificationEvent.NavigateToLogin)
                },
            )
        }
    }
}

/**
 * Wraps the single verify button so the Scaffold's bottomBar slot gets one full-width element. It
 * is only ever called with a Content state.
 */
@Composable
private fun BottomBar(
    onEvent: (CodeVerificationEvent) -> Unit,
    content: CodeVerificationState.Content,
) {
    // navigationBarsPadding comes after the screen padding, so the system navigation bar inset is
    // added below the bottom screen padding. Tapping sends the same VerifyClick as the keyboard
    // Done action. The onClick stays attached whatever state getButtonState returns.
    ButtonNew(
        text = lokaliseString(R.string.code_verification_verify_button),
        style = ButtonNew.Style.PRIMARY,
        size = ButtonNew.Size.L,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.screenPadding,
                end = AppTheme.dimens.screenPadding,
                bottom = AppTheme.dimens.screenPadding
            )
            .navigationBarsPadding(),
        onClick = { onEvent(CodeVerificationEvent.VerifyClick) },
        state = getButtonState(content)
    )
}

/**
 * The verify button is never disabled here; it only shows loading while the code is verified.
 */
private fun getButtonState(state: CodeVerificationState.Content): ButtonNew.State {
    // Only isVerificationLoading is read. Neither an empty code nor an inputErrorText changes the
    // button. For example, loading true gives LOADING, and false gives ENABLED even while an error
    // is shown.
    return if (state.isVerificationLoading) {
        ButtonNew.State.LOADING
    } else {
        ButtonNew.State.ENABLED
    }
}

/**
 * These are the keys under which the phone number and the token count are handed to
 * lokaliseStringWithData for the description text.
 */
private const val phoneNumber = "phoneNumber"
private const val codeNumber = "codeNumber"

/**
 * These previews cover each input error, each timer state and the loading button. The token count
 * differs between them, so the description's number changes with it.
 */
@Preview
@Composable
private fun CodeVerificationDefaultScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timerData = TimerData(timerState = TimerState.DEFAULT, timeToCountdown = 30_000L),
                    messageCommunicationData = MessageCommunicationData(
                        otpTokenCount = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "",
                    inputErrorText = null,
                    isVerificationLoading = false
                ),
                onEvent = {},
            )
        }
    )

/**
 * This matches the default preview except for isVerificationLoading set to true, so only the
 * verify button changes to its loading state.
 */
@Preview
@Composable
private fun CodeVerificationLoadingButtonScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timerData = TimerData(timerState = TimerState.DEFAULT, timeToCountdown = 30_000L),
                    messageCommunicationData = MessageCommunicationData(
                        otpTokenCount = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "",
                    inputErrorText = null,
                    isVerificationLoading = true
                ),
                onEvent = {},
            )
        }
    )

/**
 * The empty-code message is shown here while the field holds "1234". The screen takes the message
 * only from inputErrorText and never checks the value against it.
 */
@Preview
@Composable
private fun CodeVerificationEmptyCodeErrorScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timerData = TimerData(timerState = TimerState.DEFAULT, timeToCountdown = 30_000L),
                    messageCommunicationData = MessageCommunicationData(
                        otpTokenCount = 4,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "1234",
                    inputErrorText = TextData.Simple(lokaliseString(R.string.empty_code)),
                    isVerificationLoading = false
                ),
                onEvent = {},
            )
        }
    )

/**
 * The incomplete-code message is paired with a six-character code and a token count of 6. Whether
 * the message appears depends only on inputErrorText, not on the code's length.
 */
@Preview
@Composable
private fun CodeVerificationLengthCodeErrorScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timerData = TimerData(timerState = TimerState.DEFAULT, timeToCountdown = 30_000L),
                    messageCommunicationData = MessageCommunicationData(
                        otpTokenCount = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "123456",
                    inputErrorText = TextData.Simple(lokaliseString(R.string.incompleteCodeError)),
                    isVerificationLoading = false
                ),
                onEvent = {},
            )
        }
    )

/**
 * Shows the invalid-code message under a four-digit code with a token count of 4. The field is in
 * the error style and the hint is replaced.
 */
@Preview
@Composable
private fun CodeVerificationIncorrectCodeScreenPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timerData = TimerData(timerState = TimerState.DEFAULT, timeToCountdown = 30_000L),
                messageCommunicationData = MessageCommunicationData(
                    otpTokenCount = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                inputErrorText = TextData.Simple(lokaliseString(R.string.invalidCodeError)),
                isVerificationLoading = false
            ),
            onEvent = {},
        )
    }
)

/**
 * An Error state with TECHNICAL_DIFFICULTIES_ERROR. It shows only the status screen, with no top
 * or bottom bar.
 */
@Preview
@Composable
private fun CodeVerificationErrorPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Error(
                type = StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR
            ),
            onEvent = {},
        )
    }
)

/**
 * TimerData is built here without timeToCountdown, so the TimerSection receives whatever default
 * TimerData gives that field, together with the TIMES_OUT state.
 */
@Preview
@Composable
private fun CodeVerificationTimerIsTimesOutPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timerData = TimerData(timerState = TimerState.TIMES_OUT),
                messageCommunicationData = MessageCommunicationData(
                    otpTokenCount = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                inputErrorText = null,
                isVerificationLoading = false
            ),
            onEvent = {},
        )
    }
)

/**
 * Like the timeout preview, this passes no timeToCountdown and sets the timer state to LOADING.
 * The code field, description and button keep their normal enabled look.
 */
@Preview
@Composable
private fun CodeVerificationTimerIsLoadingPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timerData = TimerData(timerState = TimerState.LOADING),
                messageCommunicationData = MessageCommunicationData(
                    otpTokenCount = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                inputErrorText = null,
                isVerificationLoading = false
            ),
            onEvent = { },
        )
    }
)
