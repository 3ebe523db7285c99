/*
 * Drives the card settings screen: on start it loads the card's limits, keeps only the contactless
 * flag in state, and reloads them whenever a retry is signalled. Screen events either navigate at
 * once, ask for an unlock first, or start a background request. Contactless changes and deletes
 * share one request state, which lets only one of them run at a time. Navigation after a delete,
 * or after a service failure on a contactless change, waits until the screen reports itself
 * visible again through setCardSettingsFragmentVisible, so the screen must keep that flag current.
 */
package com.pelvonex.eWallet.ui.card.settings

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.EWalletServiceException
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EWalletCardSettingsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted("cardToken") private val cardToken: String,
    @Assisted("nextEligibleCreationDate") private val nextEligibleCreationDate: String?,
    private val cardUseCase: ICardUseCase,
    private val changeCardLimits: ChangeCardLimits,
) : BaseMviFlowViewModel<EWalletCardSettingsState, EWalletCardSettingsEvent, EWalletCardSettingsEffect>(
    dispatcherProvider,
    EWalletCardSettingsState(Resource.Loading, RequestState.NotSent),
    logger,
) {

    private val retrySignal = createRetrySharedFlow()
    /**
     * Starts true, so a result that arrives before the screen ever reports its visibility
     * navigates without waiting.
     */
    private val cardSettingsFragmentVisible = MutableStateFlow(true)

    override fun onStarted() {
        resourceFlow(retry = retrySignal) {
            cardUseCase.getCardLimits(cardToken)
        }.collectOnBackgroundInViewModelScope { resource ->
            updateState { copy(contactlessPaymentsResource = resource.toContactlessResource()) }
        }
    }

    private suspend fun awaitCardSettingsFragment() {
        // Suspends until the flag becomes true, and returns immediately if it already is.
        cardSettingsFragmentVisible.first { isVisible -> isVisible }
    }

    private fun handleContactlessSwitch(selected: Boolean) {
        // While any request is Loading, further switch taps are ignored; a running delete blocks
        // them too.
        if (currentState.requestState != RequestState.Loading) {
            updateState { copy(requestState = RequestState.Loading) }

            viewModelScope.launch {
                runCatchingOnBackground {
                    // Only the contactless value is sent; the other limit arguments are passed as
                    // null.
                    changeCardLimits.updateCardLimits(
                        cardToken = cardToken,
                        inStore = null,
                        online = null,
                        cash = null,
                        contactlessPayments = selected
                    )
                }.onSuccess {
                    // Shows the selected value directly instead of reloading the limits, and
                    // clears the Loading guard.
                    updateState { let {
                        it.copy(
                            contactlessPaymentsResource = Resource.Success(selected),
                            requestState = RequestState.NotSent
                        )
                    } }
                }.onFailure {
                    // A service exception leaves the screen for card home. Any other failure keeps
                    // the user here with an Error state, which also releases the Loading guard so
                    // the switch works again.
                    if (it is EWalletServiceException) {
                        onRequestResult(EWalletCardSettingsFragmentDirections.actionToCardHome())
                    } else {
                        updateState { copy(requestState = RequestState.Error) }
                    }
                }
            }
        }
    }

    private fun handleDeleteClick() {
        // Uses the same guard as the contactless switch, so a delete can't start while a switch
        // update is running, or the reverse.
        if (currentState.requestState != RequestState.Loading) {
            updateState { copy(requestState = RequestState.Loading) }

            viewModelScope.launch {

                runCatchingOnBackground {
                    cardUseCase.delete(cardToken)
                }.onSuccess {
                    // Success and failure both leave the screen through onRequestResult, which
                    // also resets the request state: success goes to card options, failure to the
                    // delete flow screen.
                    onRequestResult(EWalletCardSettingsFragmentDirections.actionToCardOptions())
                }.onFailure {
                    onRequestResult(EWalletCardSettingsFragmentDirections.actionToCardDeleteFlow())
                }
            }
        }
    }

    private fun requestUnlock(onUnlockDirection: OnUnlockDirection) {
        UnlockDirection(onUnlockDirection, false)
            .let(::navigate)
    }

    // Navigates only once the card settings screen is shown again.
    private suspend fun onRequestResult(destination: NavDirections) {
        awaitCardSettingsFragment()
        // Resetting before navigating releases the Loading guard even though the user is leaving.
        updateState { copy(requestState = RequestState.NotSent) }
        navigate(destination)
    }

    /**
     * Keeps only the contactless flag from the limits; Loading and Error pass through unchanged.
     */
    private fun Resource<CardLimits>.toContactlessResource(): Resource<Boolean> {
        return when (this) {
            is Resource.Success -> Resource.Success(data = data.contactlessPaymentsEnabled)
            is Resource.Loading -> this
            is Resource.Error -> this
        }
    }

    override fun onNewEvent(event: EWalletCardSettingsEvent) {
        when (event) {
            EWalletCardSettingsEvent.Back -> {
                navigate(Back)
            }

            is EWalletCardSettingsEvent.ActionClick -> {
                when (event.actionItem) {
                    ActionItem.Delete -> {
                        // Opens the delete screen with the creation date; the deletion itself runs
                        // later through DeleteClick, unlock and OnUnlock.
                        EWalletCardSettingsFragmentDirections.actionToCardDelete(nextEligibleCreationDate)
                            .let(::navigate)
                    }

                    ActionItem.ShowEpin -> requestUnlock(OnUnlockDirection.EWallet(EWalletEntryPoint.SHOW_EPIN))

                    ActionItem.ShowPin -> requestUnlock(OnUnlockDirection.EWallet(EWalletEntryPoint.SHOW_PIN))

                    ActionItem.CardLimits -> {
                        EWalletCardSettingsFragmentDirections.actionToCardLimits(cardToken)
                            .let(::navigate)
                    }

                    else -> Unit
                }
            }

            // Both delete and its retry require an unlock first.
            EWalletCardSettingsEvent.DeleteClick,
            EWalletCardSettingsEvent.RetryDeleteClick -> {
                requestUnlock(OnUnlockDirection.EWallet(EWalletEntryPoint.SETTINGS))
            }

            // OnUnlock is handled only as the confirmation that starts the delete request.
            EWalletCardSettingsEvent.OnUnlock -> handleDeleteClick()

            is EWalletCardSettingsEvent.OnContactlessPaymentsSwitch -> {
                handleContactlessSwitch(event.selected)
            }

            // Clears any request error, then fires the retry signal so the flow from onStarted
            // fetches the card limits again.
            EWalletCardSettingsEvent.RetryClick -> {
                updateState { copy(requestState = RequestState.NotSent) }
                retrySignal.retry()
            }
        }
    }

    /**
     * Set false while another screen covers this one, so pending result navigation waits for the
     * return.
     */
    fun setCardSettingsFragmentVisible(isCardSettingsFragment: Boolean) {
        cardSettingsFragmentVisible.update {
            isCardSettingsFragment
        }
    }

    /**
     * Builds the view model with the per-screen card token and the optional date, while the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("cardToken") cardToken: String,
            @Assisted("nextEligibleCreationDate") nextEligibleCreationDate: String?,
        ): EWalletCardSettingsViewModel
    }
}
