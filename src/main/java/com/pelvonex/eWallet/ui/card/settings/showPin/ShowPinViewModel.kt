/*
 * Drives the show-PIN screen. On start, it may navigate to a change-PIN result, then loads the
 * PIN: it lists card offers for a token and fetches that card's PIN, publishing Loading, Success
 * or Error. Failures are logged, and a blocked-customer error also navigates away. Events lead to
 * back navigation, unlock for change-PIN, or a reload.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode
import com.pelvonex.eWallet.domain.model.card.pin.CardPinErrorCode
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.card.CardDetailsException
import com.pelvonex.eWallet.exception.pin.CardPinException
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = ShowPinViewModel.Factory::class)
internal class ShowPinViewModel @AssistedInject constructor(
  logger: ILogger,
  dispatcherProvider: DispatcherProvider,
  private val cardUseCase: ICardUseCase,
  @Assisted private val entryBottomSheet: ShowPinEntryBottomSheet?
) : BaseMviFlowViewModel<ShowPinState, ShowPinEvent, ShowPinEffect>(
  dispatcherProvider = dispatcherProvider,
  initialState = ShowPinState(pin = Resource.Loading),
  logger = logger
) {

  /**
   * Token from the latest offer listing. It stays empty until a fetch gets that far and is
   * overwritten on every retry.
   */
  private var cardId: String = ""

  private fun fetchData() {
    // Resetting to Loading on each call lets a retry replace an earlier Error before the request
    // runs.
    updateState { copy(pin = Resource.Loading) }

    // The listing and the PIN fetch share one background action, so a failure in either reaches
    // the same onFailure handler.
    viewModelScope.launchOnBackgroundResulting(
      action = {
        // The card id is resolved first, then used to fetch the PIN.
        val listCardOffers = cardUseCase.listCardOffers()
        cardId = listCardOffers.token

        cardUseCase.getCardPin(cardId)
      },
      onSuccess = { pin -> updateState { copy(pin = Resource.Success(pin)) } },
      onFailure = { throwable ->
        logger.logWarningException(throwable)
        navigateIfBlocked(throwable)
        updateState { copy(pin = Resource.Error(throwable)) }
      }
    )
  }

  /**
   * Only the two change-PIN result values navigate; null leaves the screen as it is.
   */
  private fun navigateFromResult(entryBottomSheet: ShowPinEntryBottomSheet?) {
    if (entryBottomSheet == ShowPinEntryBottomSheet.ChangePinSuccess) {
      navigate(ShowPinFragmentDirections.actionChangePinSuccess())
    } else if (entryBottomSheet == ShowPinEntryBottomSheet.ChangePinFailure) {
      navigate(ShowPinFragmentDirections.actionChangePinFailure())
    }
  }

  /**
   * True only for a BLOCKED_CUSTOMER code on a PIN or card-details exception; any other type or
   * code gives false.
   */
  private fun isBlockedCustomer(exception: Throwable): Boolean {
    return (exception is CardPinException &&
      exception.errorCode == CardPinErrorCode.BLOCKED_CUSTOMER) ||
      (
        exception is CardDetailsException &&
          exception.errorCode == CardDetailsErrorCode.BLOCKED_CUSTOMER
        )
  }

  private fun navigateIfBlocked(exception: Throwable) {
    if (isBlockedCustomer(exception)) {
      navigate(ShowPinFragmentDirections.actionBlocked())
    }
  }

  override fun onStarted() {
    // The result navigation is issued before the PIN load starts.
    navigateFromResult(entryBottomSheet)
    fetchData()
  }

  override fun onNewEvent(event: ShowPinEvent) {
    when (event) {
      ShowPinEvent.Back -> navigate(Back)
      ShowPinEvent.ChangePinClick -> {
        // Change PIN goes through unlock, tagged with the CHANGE_PIN entry point.
        val ewallet = OnUnlockDirection.EWallet(entryPoint = EWalletEntryPoint.CHANGE_PIN)
        navigate(UnlockDirection(ewallet, false))
      }
      // Retry reruns the whole fetch, including the offer listing.
      ShowPinEvent.RetryClick -> fetchData()
    }
  }

  /**
   * Lets the caller supply the nullable entry value when it creates the view model.
   */
  @AssistedFactory
  interface Factory {
    fun create(entryBottomSheet: ShowPinEntryBottomSheet?): ShowPinViewModel
  }
}
