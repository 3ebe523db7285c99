/*
 * Runs the two-factor SMS code step. It validates the typed or auto-filled code, checks the
 * network, exchanges the ticket and code for a granted ticket, and requests new codes with a
 * resend countdown that grows. State starts from the mapper's view of the starter data. It changes
 * through updateStateIfContent, which only touches Content, or through updateStateToError, which
 * also tells the fragment to drop its SMS receiver. Repository calls go through
 * launchOnBackgroundResulting, and every failure or unsuccessful response passes through
 * handleLoginError, which shows either an inline code error or a full error screen.
 */
package com.pelvonex.authentication.ui.codeVerification

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.authentication.domain.error.LoginError
import com.pelvonex.authentication.domain.error.mapper.ErrorMapper
import com.pelvonex.authentication.domain.model.TwoFactorTGTRequestParams
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.domain.repository.cas2.ICAS2Repository
import com.pelvonex.authentication.ui.codeVerification.mapper.ICodeVerificationViewMapper
import com.pelvonex.authentication.ui.codeVerification.timer.TimerState
import com.pelvonex.authentication.ui.parsers.extractOtpCode
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.seconds

val resendCodeTimeout = 10.seconds

@HiltViewModel(assistedFactory = CodeVerificationViewModel.ICodeVerificationViewModelFactory::class)
internal class CodeVerificationViewModel @AssistedInject constructor(
    @Assisted private val starterData: TwoFactorAuthenticationStarterData,
    private val stringFormatter: IStringFormatter,
    private val cas2Repository: ICAS2Repository,
    private val loginActivityStarter: ILoginActivityStarter,
    private val errorMapper: ErrorMapper,
    private val networkConnection: INetworkConnectionUseCase,
    private val getTwoFAFingerprint: IGetTwoFAFingerprint,
    viewMapper: ICodeVerificationViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<CodeVerificationState, CodeVerificationEvent, CodeVerificationEffect>(
    dispatcherProvider,
    viewMapper.map(starterData),
    logger,
) {

    /**
     * Data class equality matches only the technical-difficulties error. In that state the
     * unregister effect is pushed again, and the fragment tolerates a receiver that is already
     * gone.
     */
    override fun onStarted() {
        val currentState = stateFlow.value
        if (currentState == CodeVerificationState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)) {
            viewModelScope.launchOnBackground {
                pushEffect(CodeVerificationEffect.UnregisterSMSBroadcastReceiver)
            }
        }
    }

    /**
     * Takes the consent result text from the fragment. If the message holds a code and the network
     * is up, the code is written into state and submitted at once, with the button in loading. If
     * the network is down, the error screen replaces the content.
     */
    fun automaticallyCompleteOTPCode(message: String) {
        viewModelScope.launchOnBackground {
            val otpCode: String? = extractOtpCode(message, maxOTPCodeLength = 6)
            if (!otpCode.isNullOrBlank()) {
                networkConnection.checkConnection(
                    onConnectionSuccess = {
                        updateStateIfContent {
                            copy(verificationCode = otpCode)
                        }
                        showButtonLoading()
                        submitCode()
                    },
                    onConnectionError = {
                        updateStateToError(StatusScreenType.INTERNET_CONNECTION_ERROR)
                    }
                )
            } else {
                // No code was found in the message, so consent listening starts again and a later
                // SMS can still fill the field.
                pushEffect(CodeVerificationEffect.StartSmsUserConsent)
            }
        }
    }

    override fun onNewEvent(event: CodeVerificationEvent) {
        when (event) {
            is CodeVerificationEvent.VerificationCodeChange -> {
                // For example, "123" gets the incomplete-code text and "123456" clears the error.
                updateStateIfContent {
                    copy(
                        verificationCode = event.verificationCode,
                        // re-validate the code on every change
                        inputErrorText = inputErrorFor(event.verificationCode)
                    )
                }
            }

            // Leaves the flow by starting the login activity. The state is not changed.
            CodeVerificationEvent.NavigateToLogin -> loginActivityStarter.startLoginActivity()
            CodeVerificationEvent.VerifyClick -> {
                // The button shows progress before the network check. submitCode turns it off
                // again if the code fails validation.
                viewModelScope.launchOnBackground {
                    showButtonLoading()
                    networkConnection.checkConnection(
                        onConnectionSuccess = { submitCode() },
                        onConnectionError ={
                            updateStateToError(StatusScreenType.INTERNET_CONNECTION_ERROR)
                        }
                    )
                }
            }

            CodeVerificationEvent.SendCodeAgainClick -> {
                viewModelScope.launchOnBackground {
                    // Consent listening restarts before the new code is requested, so the SMS that
                    // carries it can be caught. The timer shows loading until the exchange
                    // answers.
                    pushEffect(CodeVerificationEffect.StartSmsUserConsent)
                    showTimerLoading()
                    networkConnection.checkConnection(
                        onConnectionSuccess = {
                            trySendCodeAgain()
                        },
                        onConnectionError ={
                            updateStateToError(StatusScreenType.INTERNET_CONNECTION_ERROR)
                        }
                    )
                }
            }

            // Only the timer state changes. submitCode does not check it.
            CodeVerificationEvent.EndOfOtpLifeTime -> {
                showTimerTimesOut()
            }
        }
    }

    @AssistedFactory
    interface ICodeVerificationViewModelFactory {
        fun create(starterData: TwoFactorAuthenticationStarterData): CodeVerificationViewModel
    }

    /**
     * Sends the current mid as the ticket, together with the code and a device fingerprint. A
     * successful response ends loading and navigates with the returned ticket, and a null ticket
     * becomes empty. An unsuccessful response is mapped by errorMapper. A thrown failure is logged
     * and treated as GENERAL_ERROR, which handleLoginError shows as technical difficulties.
     */
    private fun verifyCode(contentState: CodeVerificationState.Content) {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                cas2Repository.requestTwoFactorTgt(
                    params = TwoFactorTGTRequestParams(
                        ticket = contentState.mid,
                        otpCode = contentState.verificationCode,
                        twoFAFingerprint = getTwoFAFingerprint(),
                    ),
                )
            },
            onFailure = {
                logger.logWarningException(it)
                handleLoginError(LoginError.GENERAL_ERROR)
            },
            onSuccess = { params ->
                if (params.success) {
                    updateStateIfContent {
                        copy(
                            isVerificationLoading = false,
                        )
                    }
                    val ticket: String = params.ticket.orEmpty()
                    navigate(CodeVerificationFragmentDirections.toAddDeviceIntroFragment(tgt = ticket))
                } else {
                    handleLoginError(errorMapper.mapTwoFactorTgtResponse(params))
                }
            },
        )
    }

    private fun submitCode() {
        // In the Error state this is a new default Content, which is not submittable, and the
        // update below then does nothing.
        val contentState = currentContent()
        if (isContentSubmittable(contentState)) {
            clearInputError()
            verifyCode(contentState)
        } else {
            updateStateIfContent {
                copy(
                    isVerificationLoading = false,
                    inputErrorText = inputErrorFor(contentState.verificationCode)
                )
            }
        }
    }

    /**
     * A code is submittable if it passes validation (no inline error and not blank) or is exactly
     * 6 characters long. For example, "12345" typed by hand carries the incomplete-code error and
     * fails. A 6-character code passes even with a stale error, such as the one left by
     * showInvalidOtpCode.
     */
    private fun isContentSubmittable(contentState: CodeVerificationState.Content): Boolean {
        return (contentState.inputErrorText == null && contentState.verificationCode.isNotBlank()) || contentState.verificationCode.length == 6
    }

    /**
     * INVALID_OTP_CODE keeps the content and shows an inline error so the user can try again.
     * Every other case, including GENERAL_ERROR from failures, replaces the screen with an error
     * type.
     */
    private fun handleLoginError(error: LoginError) {
        when (error) {
            LoginError.INVALID_OTP_CODE -> showInvalidOtpCode()
            LoginError.INVALID_TICKET -> updateStateToError(StatusScreenType.INVALID_TICKET_ERROR)
            LoginError.OTP_ACCESS_BLOCKED -> updateStateToError(StatusScreenType.MAXIMUM_NUMBER_OF_ATTEMPTS_ERROR)
            LoginError.OTP_LIMIT_REACHED -> updateStateToError(StatusScreenType.OTP_LIMIT_REACHED_ERROR)
            LoginError.TOO_MANY_OTP -> updateStateToError(StatusScreenType.TOO_MANY_OTP_ATTEMPTS_IN_TIMESPAN_ERROR)
            else -> updateStateToError(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
        }
    }

    private fun showInvalidOtpCode() {
        updateStateIfContent {
            copy(
                isVerificationLoading = false,
                inputErrorText = TextData.Simple(stringFormatter.getString(R.string.invalidCodeError))
            )
        }
    }

    /**
     * Checks only blankness and length, not the characters. A blank input gets the empty-code
     * text, "12a45" the incomplete text, and "12a456" no error.
     */
    private fun inputErrorFor(text: String): TextData? {
        return when {
            text.isBlank() -> {
                TextData.Simple(stringFormatter.getString(R.string.empty_code))
            }

            text.length != 6 -> TextData.Simple(stringFormatter.getString(R.string.incompleteCodeError))
            else -> null
        }
    }

    /**
     * Requests a new code against the current mid. On success the returned ticket and token count,
     * with a missing count becoming 0, go to resetTimerAndRetryOTP. Failures are handled the same
     * way as in verification, but an unsuccessful response is mapped with mapResendOtpResponse.
     */
    private fun trySendCodeAgain() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                cas2Repository.exchangeMidTicket(
                    ticket = currentContent().mid
                )
            },
            onFailure = {
                logger.logWarningException(it)
                handleLoginError(LoginError.GENERAL_ERROR)
            },
            onSuccess = { params ->
                if (params.success) {
                    val ticket: String = params.ticket.orEmpty()
                    val otpTokenCount: Int = params.otpTokenCount ?: 0
                    resetTimerAndRetryOTP(ticket, otpTokenCount)
                } else {
                    handleLoginError(errorMapper.mapResendOtpResponse(params))
                }
            },
        )
    }

    private fun resetTimerAndRetryOTP(
        ticket: String,
        otpTokenCount: Int
    ) {
        // The new ticket must replace mid, because verifyCode sends mid with the next code. For
        // example, the third resend reads counter 2, uses otpTimeToLife and leaves the counter at
        // 3.
        updateStateIfContent {
            copy(
                mid = ticket,
                messageCommunicationData = messageCommunicationData.copy(
                    otpTokenCount = otpTokenCount
                ),
                timerData = timerData.copy(
                    timerState = TimerState.DEFAULT,
                    timeToCountdown = computeTimerDuration(
                        resendingCodeCounter = timerData.resendingCodeCounter,
                        otpTimeToLife = timerData.otpTimeToLife,
                    ),
                    resendingCodeCounter = timerData.resendingCodeCounter + 1
                )
            )
        }
    }

    /**
     * The counter is read before resetTimerAndRetryOTP increments it. The first two resends
     * (counter 0 and 1) wait resendCodeTimeout; from the third on (counter 2+) the countdown uses
     * otpTimeToLife. Both are in milliseconds, as the timer counts them.
     */
    private fun computeTimerDuration(resendingCodeCounter: Int, otpTimeToLife: Long): Long {
        // For example, counter 1 gives 10000 ms, and counter 2 gives otpTimeToLife unchanged.
        return if (resendingCodeCounter < 2) {
            resendCodeTimeout.inWholeMilliseconds
        } else {
            otpTimeToLife
        }
    }

    /**
     * Set while the resend request is pending. resetTimerAndRetryOTP moves it back to DEFAULT on
     * success.
     */
    private fun showTimerLoading() {
        updateStateIfContent {
            copy(
                timerData = timerData.copy(
                    timerState = TimerState.LOADING
                )
            )
        }
    }

    private fun showTimerTimesOut() {
        updateStateIfContent {
            copy(
                timerData = timerData.copy(
                    timerState = TimerState.TIMES_OUT
                )
            )
        }
    }

    /**
     * Only sets loading. It is cleared by submitCode's validation failure, by showInvalidOtpCode
     * or by a successful verification, or the screen is replaced by an error.
     */
    private fun showButtonLoading() {
        updateStateIfContent {
            copy(
                isVerificationLoading = true,
            )
        }
    }

    /**
     * Launched rather than run inline, so the switch to Error happens after the caller returns.
     * The unregister effect is pushed before the state change.
     */
    private fun updateStateToError(type: StatusScreenType) {
        viewModelScope.launchOnBackground {
            pushEffect(CodeVerificationEffect.UnregisterSMSBroadcastReceiver)
            updateState {
                CodeVerificationState.Error(type = type)
            }
        }
    }

    /**
     * Keeps isVerificationLoading true while the verification request runs.
     */
    private fun clearInputError() {
        updateStateIfContent {
            copy(
                isVerificationLoading = true,
                inputErrorText = null,
            )
        }
    }

    /**
     * Changes made while the state is Error are dropped, so late results cannot bring the content
     * screen back.
     */
    private fun updateStateIfContent(valueSetter: CodeVerificationState.Content.() -> CodeVerificationState.Content) {
        updateState {
            if (this is CodeVerificationState.Content) valueSetter(this) else this
        }
    }

    /**
     * When the state is Error, this returns a default Content with an empty mid and code.
     */
    private fun currentContent(): CodeVerificationState.Content = when (val current = currentState) {
        is CodeVerificationState.Content -> current
        else -> CodeVerificationState.Content(isVerificationLoading = false)
    }
}
