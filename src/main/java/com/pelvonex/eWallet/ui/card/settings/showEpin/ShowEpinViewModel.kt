/*
 * Drives the EPIN screen through a ShowEpinState whose epin Resource moves from Loading to Success
 * or Error. On start it first follows a change-EPIN result destination if the entry sheet asks for
 * one. It then loads the EPIN by fetching a card token and requesting that card's EPIN. Screen
 * events map to back navigation, to an unlock flow for changing the EPIN, or to a fresh fetch.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory

internal class ShowEpinViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cardUseCase: ICardUseCase,
    @Assisted private val entryBottomSheet: ShowEpinEntryBottomSheet?
) : BaseMviFlowViewModel<ShowEpinState, ShowEpinEvent, ShowEpinEffect>(
    dispatcherProvider,
    ShowEpinState(Resource.Loading),
    logger
) {

    /**
     * The value starts empty and is set only inside fetchData's action, just before getCardEpin
     * reads it.
     */
    private var cardId: String = ""

    /**
     * Entry navigation runs before the fetch. The EPIN is still loaded whichever entry sheet was
     * passed.
     */
    override fun onStarted() {
        handleEntryBottomSheet(entryBottomSheet)
        fetchData()
    }

    private fun handleEntryBottomSheet(entryBottomSheet: ShowEpinEntryBottomSheet?) {
        // A null entry falls into else and triggers no navigation.
        when (entryBottomSheet) {
            ShowEpinEntryBottomSheet.ChangeEpinSuccess -> {
                navigate(ShowEpinFragmentDirections.actionChangeEpinSuccess())
            }
            ShowEpinEntryBottomSheet.ChangeEpinFailure -> {
                navigate(ShowEpinFragmentDirections.actionChangeEpinFailure())
            }
            else -> { /* do nothing */
            }
        }
    }

    override fun onNewEvent(event: ShowEpinEvent) {
        when (event) {
            ShowEpinEvent.Back -> {
                navigate(Back)
            }
            // Changing the EPIN goes through the unlock direction with the CHANGE_EPIN entry point
            // instead of opening a change screen directly.
            ShowEpinEvent.ChangeEpinClick -> navigate(
                UnlockDirection(
                    OnUnlockDirection.EWallet(
                        EWalletEntryPoint.CHANGE_EPIN
                    ),
                    false
                )
            )
            // Retry reuses fetchData, so the state drops back to Loading before the new request.
            ShowEpinEvent.RetryClick -> fetchData()
        }
    }

    private fun fetchData() {
        // Resetting to Loading first makes a retry replace an earlier Error instead of leaving it
        // on screen.
        updateState { copy(epin = Resource.Loading) }
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val cardDetails = cardUseCase.listCardOffers()
                cardId = cardDetails.token
                cardUseCase.getCardEpin(cardId)
            }, onFailure = { throwable ->
                logger.logWarningException(throwable)
                updateState { copy(epin = Resource.Error(throwable)) }
            }, onSuccess = { pin ->
                updateState { copy(epin = Resource.Success(pin)) }
            }
        )
    }

    /**
     * Only entryBottomSheet is given by the caller at creation. The other constructor dependencies
     * are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(entryBottomSheet: ShowEpinEntryBottomSheet?): ShowEpinViewModel
    }
}
