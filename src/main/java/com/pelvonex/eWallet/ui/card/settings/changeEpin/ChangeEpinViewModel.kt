/*
 * Drives the screen for changing a card's four-digit ePIN. On start it loads the card token
 * through a retryable resource flow and keeps the result in state. The user types the ePIN and
 * then repeats it. When both entries are four characters, the repeat edit submits both with the
 * token. A mismatch error clears the repeat field; success or any other failure navigates to the
 * show-ePIN sheet with a matching result.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.pin.EpinMismatchException
import com.pelvonex.eWallet.ui.card.settings.showEpin.ShowEpinEntryBottomSheet
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Used both to truncate input and to decide when an entry is complete.
 */
private const val EPIN_LENGTH = 4

@HiltViewModel
class ChangeEpinViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cardUseCase: ICardUseCase,
) : BaseMviFlowViewModel<ChangeEpinState, ChangeEpinEvent, ChangeEpinEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ChangeEpinState(
        epin = "",
        repeatedEpin = "",
        isRequestInProgress = false,
        showDifferentValuesError = false,
        cardToken = Resource.Loading
    ),
    logger = logger
) {

    /**
     * RetryClick emits into this flow, which makes the resourceFlow in onStarted run the token
     * load again.
     */
    private val retrySharedFlow = createRetrySharedFlow()

    private val String.isFourDigits get() = length == EPIN_LENGTH

    /**
     * Empty text is accepted so a field can be cleared. "-1" passes toIntOrNull but fails the
     * digit check. A digit string beyond Int range, such as "9999999999", makes toIntOrNull return
     * null, so the whole edit is dropped rather than truncated.
     */
    private val String.isNumericOrEmpty get() = isEmpty() || (toIntOrNull() != null && all { it.isDigit() })

    /**
     * cardToken starts as Resource.Loading, and each Resource the flow emits replaces it,
     * including failures.
     */
    override fun onStarted() {
        (resourceFlow(retry = retrySharedFlow) {
                cardUseCase.listCardOffers().token
            }).collectOnBackgroundInViewModelScope(onNext = { cardToken ->
            updateState { copy(cardToken = cardToken) }
        })
    }

    override fun onNewEvent(event: ChangeEpinEvent) {
        when (event) {
            is ChangeEpinEvent.ChangeEpin -> {
                // Edits are ignored while a request runs or when the text is not all digits;
                // longer input is cut to four characters, e.g. "12345" becomes "1234".
                if (currentState.isRequestInProgress || !event.epin.isNumericOrEmpty)
                    return
                updateState { let {
                    it.copy(
                        epin = event.epin.take(EPIN_LENGTH),
                        showDifferentValuesError = false
                    )
                } }
            }
            is ChangeEpinEvent.ChangeRepeatedEpin -> {
                if (currentState.isRequestInProgress || !event.repeatedEpin.isNumericOrEmpty) {
                    return
                }
                updateState { let {
                    it.copy(
                        repeatedEpin = event.repeatedEpin.take(EPIN_LENGTH),
                        showDifferentValuesError = false
                    )
                } }

                // Reads the state just updated, so both values are already truncated. The
                // destructuring depends on epin and repeatedEpin being the first two components of
                // ChangeEpinState. Only edits to the repeated field trigger a submit.
                val (epin, repeatedEpin) = currentState
                if (!epin.isFourDigits || !repeatedEpin.isFourDigits) return

                // This flag blocks further edits and changes Back's behaviour. Only the mismatch
                // branch clears it; the other outcomes navigate away.
                updateState { copy(isRequestInProgress = true) }

                // If the card token has not loaded successfully, the block fails without
                // calling setCardEpin.
                viewModelScope.launchOnBackgroundResulting(
                    action = {
                        val cardToken = currentState.cardToken.dataOrNull() ?: throw IllegalStateException("Card token not loaded")
                        cardUseCase.setCardEpin(epin, repeatedEpin, cardToken)
                    },
                    onFailure = { throwable ->
                        logger.logWarningException(throwable)
                        when (throwable) {
                            is EpinMismatchException -> updateState {
                                // Keeps the first ePIN and clears only the repeat, so the user
                                // retypes one field; the next edit hides the error again.
                                copy(
                                    repeatedEpin = "",
                                    isRequestInProgress = false,
                                    showDifferentValuesError = true
                                )
                            }
                            else -> navigate(
                                ChangeEpinFragmentDirections.changeEpinToShowEpin(ShowEpinEntryBottomSheet.ChangeEpinFailure)
                            )
                        }
                    },
                    onSuccess = {
                        navigate(
                            ChangeEpinFragmentDirections.changeEpinToShowEpin(ShowEpinEntryBottomSheet.ChangeEpinSuccess)
                        )
                    }
                )
            }
            // If epin is "12" or a request is running, the screen is left. If epin is "1234", both
            // fields are cleared so entry starts over.
            ChangeEpinEvent.BackClick -> {
                // The third component of the state is isRequestInProgress.
                val (epin, _, isRequestInProgress) = currentState
                if (!epin.isFourDigits || isRequestInProgress) {
                    navigate(Back)
                } else {
                    updateState { let {
                        it.copy(
                            epin = "",
                            repeatedEpin = "",
                            showDifferentValuesError = false
                        )
                    } }
                }
            }
            ChangeEpinEvent.RetryClick -> retrySharedFlow.retry()
        }
    }
}
