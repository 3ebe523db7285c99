/*
 * Runs a two-step PIN change screen. On start it loads a card token from the card use case, and
 * that load can be retried. PIN and repeated-PIN edits are accepted only as digit text, cut to
 * four characters. Once both hold four characters, the repeated-PIN handler marks a request in
 * progress and calls setCardPin in the background. A PinMismatchException clears the repeat and
 * shows the mismatch error, while other failures and success open the show-PIN sheet with a
 * failure or success value.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.pin.PinMismatchException
import com.pelvonex.eWallet.ui.card.settings.showPin.ShowPinEntryBottomSheet
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePinViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cardUseCase: ICardUseCase,
) : BaseMviFlowViewModel<ChangePinState, ChangePinEvent, ChangePinEffect>(
    dispatcherProvider,
    ChangePinState("", "", false, false, Resource.Loading),
    logger
) {

    /**
     * RetryClick pushes into this flow, and the resourceFlow in onStarted takes it as its retry
     * trigger for reloading the card token.
     */
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        // cardToken starts as Resource.Loading and is replaced by each resource this flow emits,
        // so it may also hold an error.
        resourceFlow(retry = retryFlow) { cardUseCase.listCardOffers().token }
            .collectOnBackgroundInViewModelScope {
                updateState { copy(cardToken = it) }
            }
    }

    private fun String.isPinLengthValid(): Boolean =
        length == 4

    /**
     * Text that overflows Int is rejected whole, so a pasted eleven-digit string is dropped rather
     * than cut to four; "-12" passes toIntOrNull but fails the digit check.
     */
    private fun String.isValidPinInput(): Boolean =
        isEmpty() || (toIntOrNull() != null && all { it.isDigit() })

    override fun onNewEvent(event: ChangePinEvent) {
        when (event) {
            is ChangePinEvent.ChangePin -> {
                val state = currentState
                // Edits are dropped while a request runs or when the text is not all digits.
                // Empty text is accepted so the field can be cleared.
                if (!(state.isRequestInProgress || !event.pin.isValidPinInput())) {
                    updateState {
                        // A pasted "123456" is stored as "1234".
                        copy(
                            pin = event.pin.take(4),
                            showDifferentValuesError = false
                        )
                    }
                }
            }

            is ChangePinEvent.ChangeRepeatedPin -> {
                // Uses the same filter as the first PIN field, so edits are ignored while the
                // request flag is set.
                if (!(currentState.isRequestInProgress || !event.pin.isValidPinInput())) {
                    updateState {
                        copy(
                            repeatedPin = event.pin.take(4),
                            showDifferentValuesError = false,
                        )
                    }

                    // Read the state again so the check sees the repeated PIN just set
                    val state = currentState
                    if (state.pin.isPinLengthValid() && state.repeatedPin.isPinLengthValid()) {
                        // Setting this flag blocks further edits in both fields; the mismatch
                        // branch below sets it back to false.
                        updateState { copy(isRequestInProgress = true) }
                        // The first lambda is the background work, the second handles its
                        // exception, and the third runs after it completes.
                        viewModelScope.launchOnBackgroundResulting({
                            // If the card token has not loaded successfully, the block fails
                            // without calling setCardPin.
                            cardUseCase.setCardPin(
                                state.pin,
                                state.repeatedPin,
                                cardToken = currentState.cardToken.dataOrNull() ?: throw IllegalStateException("Card token not loaded")
                            )
                        }, {
                            logger.logWarningException(it)
                            when {
                                // The first PIN is kept, so only the repeat has to be typed again.
                                it is PinMismatchException -> updateState {
                                    copy(
                                        repeatedPin = "",
                                        isRequestInProgress = false,
                                        showDifferentValuesError = true
                                    )
                                }
                                else -> navigate(
                                    ChangePinFragmentDirections.toShowPin(
                                        ShowPinEntryBottomSheet.ChangePinFailure
                                    )
                                )
                            }
                        }, {
                            navigate(
                                ChangePinFragmentDirections.toShowPin(
                                    ShowPinEntryBottomSheet.ChangePinSuccess
                                )
                            )
                        })
                    }
                }
            }

            ChangePinEvent.BackClick -> {
                val state = currentState
                when {
                    // With a complete first PIN and no request running, Back resets both fields to
                    // the first step instead of leaving. In every other case, including during a
                    // request, it navigates back.
                    state.pin.isPinLengthValid() && !state.isRequestInProgress -> updateState {
                        copy(
                            pin = "",
                            repeatedPin = "",
                            showDifferentValuesError = false
                        )
                    }
                    else -> navigate(Back)
                }
            }
            // Only re-triggers the token load; entered PINs are untouched.
            ChangePinEvent.RetryClick -> retryFlow.retry()
        }
    }
}
