/*
 * Runs the withdrawal verification-code screen. On start it requests a withdrawal token, and the
 * mapper turns the response into Content state with a 30-second resend countdown. The user then
 * types a numeric code of up to five digits. A full code creates the bank withdrawal on the io
 * dispatcher, one submission at a time. The result either navigates to the result screen or marks
 * the pin as errored for an invalid or expired token. A shared submitting flag blocks back
 * navigation from the moment a full code is accepted until that submission's coroutine completes.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.domain.exception.FailedToSendSmsException
import com.pelvonex.withdrawals.domain.usecase.CreateBankWithdrawal
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The assisted VerificationCodeValues supply the account data sent with the withdrawal and the
 * total amount shown on success. The state stays Loading until onStarted replaces it.
 */
@HiltViewModel(assistedFactory = VerificationCodeViewModel.IFactory::class)
internal class VerificationCodeViewModel @AssistedInject constructor(
    @Assisted private val verificationCodeValues: VerificationCodeValues,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val viewMapper: IVerificationCodeViewMapper,
    private val createBankWithdrawal: CreateBankWithdrawal,
    private val stringFormatter: IStringFormatter,
    private val dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<VerificationCodeState, VerificationCodeEvent, VerificationCodeEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = VerificationCodeState.Loading,
    logger = logger,
) {

    /**
     * This flag is only read by OnBackClick. It becomes true when a five-digit code is accepted,
     * and it is cleared by the submission job's completion handler or by onStarted.
     */
    private var submitting: Boolean = false
    /**
     * This is passed to the mapper as 30000 milliseconds and sets the countdown length for both
     * the initial send and every resend.
     */
    private val resendTimeout: Duration = 30.seconds
    /**
     * A second full code entered while a withdrawal request is still running waits here until the
     * first request returns.
     */
    private val mutex = Mutex()

    override fun onStarted() {
        // onStarted() also runs on reload, so the flag is reset there as well.
        submitting = false
        // The action's mapped content is applied in onSuccess. onFailure instead installs fallback
        // content, so the screen never stays on Loading.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val response = withdrawalsUseCase.sendToken(TokenType.WITHDRAWAL)
                if (!response.success) {
                    // A failed send still produces content: only a warning is logged. When
                    // errorMessage is absent, the text becomes the literal "null", because
                    // toString is called on a null name.
                    logger.logWarningException(
                        FailedToSendSmsException(response.errorMessage?.name.toString())
                    )
                }
                viewMapper.mapToContent(
                    response,
                    resendTimeout.inWholeMilliseconds,
                )
            },
            onFailure = {
                logger.logWarningException(it)
                updateState {
                    // This fallback content has no phone number and a DISABLED pin, so
                    // onCodeInputChange rejects every input until a reload.
                    VerificationCodeState.Content(
                        sendTokenSuccess = false,
                        expirationDate = 0L,
                        formattedPhoneNumber = "",
                        pinCodeViewState = PinCodeViewState(
                            value = "",
                            pinCodeState = PinCode.State.DISABLED,
                            helperText = null
                        ),
                        resendState = ResendState.DEFAULT,
                        timeToCountdownMilliseconds = resendTimeout.inWholeMilliseconds,
                    )
                }
            },
            onSuccess = { contentState ->
                updateState {
                    contentState
                }
            }
        )
    }

    /**
     * Back is ignored while a submission is in flight, so the user cannot leave the screen in the
     * middle of a withdrawal.
     */
    override fun onNewEvent(event: VerificationCodeEvent) {
        when (event) {
            VerificationCodeEvent.OnBackClick -> {
                if (!submitting) {
                    navigate(Back)
                }
            }

            VerificationCodeEvent.OnReloadClick -> onReloadClick()
            // The resend action reuses the existing token rather than generating a new one.
            VerificationCodeEvent.OnResendCodeClick -> resendCodeAndActivateTimer()
            is VerificationCodeEvent.OnCodeInputChange -> onCodeInputChange(event.code)
            VerificationCodeEvent.OnInputClicked -> {
                onInputClicked()
            }

            // The resend option is restored only when the state is Content; a timer event that
            // arrives during Loading is dropped.
            VerificationCodeEvent.OnTimerFinished -> {
                updateStateIf<VerificationCodeState.Content> {
                    copy(
                        resendState = ResendState.DEFAULT,
                    )
                }
            }
        }
    }

    /**
     * Examples: "123456" is cut to "12345", accepted and submitted. "" after "12" is accepted as a
     * clear. "" after "" is rejected. "12a" is rejected because it does not parse as an Int.
     */
    private fun onCodeInputChange(code: String) {
        val currentState = currentState as? VerificationCodeState.Content ?: return
        // Codes are limited to five digits; a full code is submitted right away
        val inputValue = code.take(5)
        if (isValidCodeInput(
                inputValue,
                currentState.pinCodeViewState.value
            ) && currentState.pinCodeViewState.pinCodeState != PinCode.State.DISABLED
        ) {
            // The mapper builds the new content from the current state and the trimmed input,
            // before any submission starts.
            updateState {
                viewMapper.updateCode(currentState, inputValue)
            }
            if (inputValue.length == 5) {
                // The flag is set before the coroutine launches, so back is blocked right away
                // rather than only once the request begins.
                submitting = true
                sendVerificationCode(inputValue)
            }
        }
    }

    /**
     * Calling onStarted again sends a fresh token request and rebuilds the content from its
     * response.
     */
    private fun onReloadClick() {
        // Loading is shown first; onStarted() replaces it once the token request ends.
        updateState { VerificationCodeState.Loading }
        onStarted()
    }

    private fun sendVerificationCode(code: String) {
        // The completion handler attached to this job clears submitting whether the job succeeds,
        // fails or is cancelled.
        viewModelScope.launch(dispatcherProvider.io) {
            runCatching {
                mutex.withLock {
                    createBankWithdrawal.createWithdrawal(
                        bankAccountNumber = verificationCodeValues.bankAccountNumber,
                        accountNumber = verificationCodeValues.accountNumber,
                        amountInputValue = verificationCodeValues.amountInputValue,
                        bankAccountId = verificationCodeValues.bankAccountId,
                        token = code,
                    )
                }
            }.onSuccess { response ->
                when (response) {
                    // An unset response is no success; like other failures it ends on the error
                    // result.
                    CreateWithdrawalResponse.NotSet ->
                        navigate(
                            VerificationCodeFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error)
                        )

                    is CreateWithdrawalResponse.Success ->
                        navigate(
                            VerificationCodeFragmentDirections.toWithdrawalResultFragment(
                                WithdrawalResultValues.Success(
                                    amount = verificationCodeValues.calculatedTotalAmount,
                                    currency = response.currency,
                                )
                            )
                        )

                    is CreateWithdrawalResponse.Error -> {
                        // Only these two codes keep the user on the screen, with an ERROR pin and
                        // a helper text. Tapping the input afterwards clears the error so the code
                        // can be retyped.
                        when (response.errorCode) {
                            CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.TOKEN_INVALID -> {
                                updateStateIf<VerificationCodeState.Content> {
                                    copy(
                                        pinCodeViewState = pinCodeViewState.copy(
                                            pinCodeState = PinCode.State.ERROR,
                                            helperText = stringFormatter.getString(
                                                R.string.r50
                                            )
                                        )
                                    )
                                }
                            }

                            CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.TOKEN_EXPIRED -> {
                                updateStateIf<VerificationCodeState.Content> {
                                    copy(
                                        pinCodeViewState = pinCodeViewState.copy(
                                            pinCodeState = PinCode.State.ERROR,
                                            helperText = stringFormatter.getString(
                                                R.string.q50
                                            )
                                        )
                                    )
                                }
                            }

                            else -> {
                                // Any other error code leaves the screen and shows the generic
                                // error result.
                                navigate(
                                    VerificationCodeFragmentDirections.toWithdrawalResultFragment(
                                        withdrawalResultValues = WithdrawalResultValues.Error
                                    )
                                )
                            }
                        }
                    }
                }
            }.onFailure { e ->
                ensureActive()
                // The preceding ensureActive throws if the scope was cancelled, so a cancellation
                // neither logs nor navigates. Any other thrown error is logged and ends on the
                // error result.
                logger.logWarningException(e)
                navigate(
                    VerificationCodeFragmentDirections.toWithdrawalResultFragment(
                        withdrawalResultValues = WithdrawalResultValues.Error
                    )
                )
            }
        }.invokeOnCompletion { setSubmitting(false) }
    }

    /**
     * A resend limit reply leaves the screen. Any other reply, success or not, rebuilds the
     * content with the resend countdown running.
     */
    private fun resendCodeAndActivateTimer() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                withdrawalsUseCase.sendToken(
                    tokenType = TokenType.WITHDRAWAL,
                    generateNewToken = false
                )
            },
            onSuccess = { response ->
                if (response.errorMessage == SendTokenResponse.SendTokenErrorMessage.RESEND_LIMIT_REACHED) {
                    // This navigates with the actionOnly direction instead of updating the state.
                    navigate(VerificationCodeFragmentDirections.actionOnly())
                } else {
                    // The whole Content is rebuilt from the new response by the mapper, with
                    // resendState set to TIMER.
                    updateState {
                        viewMapper.mapToContent(
                            response,
                            resendTimeout.inWholeMilliseconds,
                            resendState = ResendState.TIMER
                        )
                    }
                }
            },
            onFailure = { error ->
                logger.logWarningException(error)
                updateStateIf<VerificationCodeState.Content> {
                    // Even when the resend call throws, the timer state is applied, so the resend
                    // option stays locked for another countdown.
                    copy(
                        resendState = ResendState.TIMER
                    )
                }
            }
        )
    }

    /**
     * Tapping the input only has an effect from the ERROR state. It wipes the entered code,
     * re-enables the pin and removes the helper text; other states are left as they are.
     */
    private fun onInputClicked() {
        val currentState = currentState as? VerificationCodeState.Content
        if (currentState != null && currentState.pinCodeViewState.pinCodeState == PinCode.State.ERROR) {
            updateState {
                currentState.copy(
                    pinCodeViewState = PinCodeViewState(
                        value = "",
                        pinCodeState = PinCode.State.ENABLED,
                        helperText = null
                    )
                )
            }
        }
    }

    /**
     * An empty input counts as valid only when it clears a non-empty previous value. Any other
     * input must parse as an Int.
     */
    private fun isValidCodeInput(input: String, previousPinNumber: String): Boolean {
        return (input.isEmpty() && previousPinNumber.isNotEmpty()) || input.toIntOrNull() != null
    }

    /**
     * The submission job's completion handler calls this with false once the withdrawal coroutine
     * ends.
     */
    fun setSubmitting(isSubmitting: Boolean) {
        submitting = isSubmitting
    }

    /**
     * Hilt uses this factory to pass the screen's VerificationCodeValues into the constructor
     * alongside the injected dependencies.
     */
    @AssistedFactory
    interface IFactory {
        fun create(verificationCodeValues: VerificationCodeValues): VerificationCodeViewModel
    }
}
