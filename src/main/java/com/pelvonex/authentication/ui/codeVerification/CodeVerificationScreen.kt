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
import com.pelvonex.authentication.ui.codeVerification.timer.timerSection
import com.pelvonex.authentication.ui.codeVerification.timer.TimerState
import com.pelvonex.authentication.ui.statuses.showStatusScreen
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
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

@Composable
public fun CodeVerificationScreen(
    state: CodeVerificationState,
    onEvent: (CodeVerificationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar, bottom button and body are shown only for Content. Error shows just the status
    // screen, with no close icon or verify button. Any other state renders only the background
    // color.
    Scaffold(
        topBar = {
            if (state is CodeVerificationState.Content) {
                // The only top-bar action is close, which leaves for login rather than going back
                // one step.
                renderTopbarWithElements(
                    elements = persistentListOf(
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
                BottomBar(
                    onEvent = onEvent,
                    content = state,
                )
            }
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { padding ->
        if (state is CodeVerificationState.Content) {
            // Screen padding is applied before the Scaffold's inner padding, so the text clears
            // both the top bar and the bottom button. Scrolling comes last, so the scrollable area
            // stays inside that padding. The caller's modifier reaches only this column, so in the
            // Error state it is never used.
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
                Text(
                    text = lokaliseString(R.string.code_verification_title),
                    color = AppTheme.tokensNew.text.primary,
                    style = AppTheme.typographyNew.title,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.screenPadding)
                )

                // The phone number's spaces become non-breaking spaces so it never wraps across
                // lines. It is then bidi-isolated so right-to-left locales keep the "+" and digits
                // in order. With codeLength 6, the codeNumber placeholder becomes "6".
                TextDecorated(
                    text = TextData.Tagged(
                        lokaliseStringWithData(
                            R.string.code_verification_description,
                            persistentMapOf(
                                codeNumber to state.code.codeLength.toString(),
                                phoneNumber to state.code.phoneNumber.replaceSpacesWithNbsp()
                                    .wrapInBidiIsolate()
                            )
                        )
                    ),
                    modifier = Modifier.padding(bottom = AppTheme.dimens.sectionSpacing),
                    typography = AppTheme.typographyNew.body,
                    color = AppTheme.tokensNew.text.secondary
                )

                // isError and errorText both come from verificationError, so the field is marked
                // as an error exactly when a message exists. The keyboard Done action sends the
                // same VerifyClick as the bottom button.
                TextInput(
                    value = state.verificationCode,
                    onValueChange = { input ->
                        onEvent(CodeVerificationEvent.VerificationCodeChange(input))
                    },
                    size = TextInput.Size.L,
                    labelText = TextData.Simple(lokaliseString(R.string.code_verification_code_label)),
                    description = lokaliseString(R.string.code_verification_code_hint),
                    isError = state.verificationError != null,
                    errorText = state.verificationError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        onEvent(CodeVerificationEvent.VerifyClick)
                    })
                )

                // Both timer fields come from state.timer. The timer's callbacks reach the caller
                // only as events, with resend mapped to SendCodeAgainClick.
                timerSection(
                    initialTimerValue = state.timer.initialTimerValue,
                    timerState = state.timer.timerState,
                    onTimerStarted = {
                        onEvent(CodeVerificationEvent.EndOfOtpLifeTime)
                    },
                    onResendClick = {
                        onEvent(CodeVerificationEvent.SendCodeAgainClick)
                    }
                )
            }

        } else if (state is CodeVerificationState.Error) {
            // Going back from the status screen goes to login, the same as the close icon on the
            // Content screen.
            showStatusScreen(
                statusType = state.statusScreen,
                onClickBack = {
                    onEvent(CodeVerificationEvent.NavigateToLogin)
                },
            )
        }
    }
}

@Composable
private fun BottomBar(
    onEvent: (CodeVerificationEvent) -> Unit,
    content: CodeVerificationState.Content,
) {
    // navigationBarsPadding is applied after the screen padding, so the button sits above the
    // system navigation bar plus one screen-padding margin.
    ButtonNew(
        text = lokaliseString(id = R.string.code_verification_verify_button),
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
 * The verify button is never disabled here. Only isButtonLoading is read, and isLoading does not
 * affect it.
 */
private fun getButtonState(state: CodeVerificationState.Content): ButtonNew.State {
    return if (state.isButtonLoading) {
        ButtonNew.State.LOADING
    } else {
        ButtonNew.State.ENABLED
    }
}

/**
 * These keys must match the placeholder names in the localized description string, or the values
 * will not be substituted.
 */
private const val phoneNumber = "phoneNumber"
private const val codeNumber = "codeNumber"

/**
 * These previews cover each FieldError value, each timer state and the loading button. codeLength
 * differs between them, so the description's digit count changes with it.
 */
@Preview
@Composable
private fun CodeVerificationDefaultScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timer = TimerState.TimerIsRunning(
                        value = 30
                    ),
                    code = CodeDetailsUi(
                        codeLength = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "",
                    verificationError = null,
                    isLoading = false,
                    isButtonLoading = false
                ),
                onEvent = {},
            )
        }
    )

@Preview
@Composable
private fun CodeVerificationLoadingButtonScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timer = TimerState.TimerIsRunning(
                        value = 30
                    ),
                    code = CodeDetailsUi(
                        codeLength = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "",
                    verificationError = null,
                    isLoading = false,
                    isButtonLoading = true
                ),
                onEvent = {},
            )
        }
    )

@Preview
@Composable
private fun CodeVerificationEmptyCodeErrorScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timer = TimerState.TimerIsRunning(
                        value = 30
                    ),
                    code = CodeDetailsUi(
                        codeLength = 4,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "1234",
                    verificationError = FieldError.EMPTY,
                    isLoading = false,
                    isButtonLoading = false
                ),
                onEvent = {},
            )
        }
    )

@Preview
@Composable
private fun CodeVerificationLengthCodeErrorScreenPreview() =
    AppThemePreview(
        content = {
            CodeVerificationScreen(
                state = CodeVerificationState.Content(
                    timer = TimerState.TimerIsRunning(
                        value = 30
                    ),
                    code = CodeDetailsUi(
                        codeLength = 6,
                        phoneNumber = "+420 123 456 789"
                    ),
                    verificationCode = "123456",
                    verificationError = FieldError.LENGTH,
                    isLoading = false,
                    isButtonLoading = false
                ),
                onEvent = {},
            )
        }
    )

@Preview
@Composable
private fun CodeVerificationIncorrectCodeScreenPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timer = TimerState.TimerIsRunning(
                    value = 30
                ),
                code = CodeDetailsUi(
                    codeLength = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                verificationError = FieldError.INCORRECT,
                isLoading = false,
                isButtonLoading = false
            ),
            onEvent = {},
        )
    }
)

/**
 * This preview renders the Error branch, so no top bar or bottom button appears.
 */
@Preview
@Composable
private fun CodeVerificationErrorPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Error(
                statusScreen = StatusScreenType.TIMEOUT()
            ),
            onEvent = {},
        )
    }
)

@Preview
@Composable
private fun CodeVerificationTimerIsTimesOutPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timer = TimerState.TimerIsExpired,
                code = CodeDetailsUi(
                    codeLength = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                verificationError = null,
                isLoading = false,
                isButtonLoading = false
            ),
            onEvent = {},
        )
    }
)

@Preview
@Composable
private fun CodeVerificationTimerIsLoadingPreview() = AppThemePreview(
    content = {
        CodeVerificationScreen(
            state = CodeVerificationState.Content(
                timer = TimerState.TimerIsLoading,
                code = CodeDetailsUi(
                    codeLength = 4,
                    phoneNumber = "+420 123 456 789"
                ),
                verificationCode = "1234",
                verificationError = null,
                isLoading = false,
                isButtonLoading = false
            ),
            onEvent = { },
        )
    }
)
