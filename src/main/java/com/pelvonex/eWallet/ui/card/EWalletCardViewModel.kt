/*
 * Drives the eWallet card screen as an MVI view model: events from the screen arrive in onNewEvent
 * and become navigation, use-case calls or state updates. Once started, three collectors run in
 * the view model scope: card details reloaded on detailsRefresh, transactions refetched when the
 * card token changes, and the creation limit date reloaded on creationLimitRefresh. All three
 * loads are built with the same retrySignal, which RetryClick and a successful card creation fire.
 * Freeze, unfreeze and delete share handleCardRequest, whose in-progress flag is cleared by the
 * next non-loading details result or by the failure branch. Google Wallet calls need the push
 * provisioning handler that the screen sets through setPushProvisioningHandler.
 */
package com.pelvonex.eWallet.ui.card

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardCreateErrorCode
import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase
import com.pelvonex.eWallet.exception.card.CardCreateException
import com.pelvonex.eWallet.exception.card.CardDetailsException
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.errorOrNull
import com.pelvonex.utils.formatDotDate
import com.pelvonex.eWallet.domain.model.transactions.Scope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Date
import javax.inject.Inject

/**
 * Starts with card details and the creation limit date loading, no transaction history, no request
 * running, the card not deleted and the Google Wallet status unknown.
 */
@HiltViewModel
class EWalletCardViewModel @Inject constructor(
  logger: ILogger,
  dispatcherProvider: DispatcherProvider,
  internal val cardUseCase: ICardUseCase,
  internal val transactionsUseCase: ITransactionsUseCase,
  private val featureFlagProvider: IFeatureFlagsProviderUseCase,
) : BaseMviFlowViewModel<EWalletCardState, EWalletCardEvent, EWalletCardEffect>(
  dispatcherProvider = dispatcherProvider,
  initialState = EWalletCardState(
    cardDetails = Resource.Loading,
    transactionHistory = null,
    requestInProgress = false,
    isCardDeleted = false,
    googleWalletStatus = GoogleWalletStatus.UNKNOWN,
    nextEligibleCreationDate = Resource.Loading,
  ),
  logger = logger,
) {

  /**
   * Stays null until the screen sets it and is cleared again by clearPushProvisioningHandlerState;
   * while it is null, Google Wallet calls log an error and do nothing.
   */
  private var pushProvisioningHandler: CardPushProvisioningHandler? = null
  /**
   * Reset to null after a card is created successfully.
   */
  internal var cardRequestId: String? = null
  internal val retrySignal = createRetrySharedFlow()
  /**
   * Starts true. Failure branches suspend in awaitCardFragment until it is true again, so their
   * error navigation waits for the card screen.
   */
  private val cardFragmentVisible = MutableStateFlow(value = true)

  /**
   * A true value drops the first item of the new details flow; the start value false keeps every
   * item. With extraBufferCapacity 1, tryEmit does not suspend, but it returns false and the value
   * is lost if the buffer is already full.
   */
  private val detailsRefresh = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
  private val creationLimitRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * Waits on the Rx result of the flag lookup, so callers must be in a coroutine.
   */
  private suspend fun isGoogleWalletFeatureFlagEnabled(): Boolean =
    featureFlagProvider.getFeatureFlag(Feature.EWALLET_GOOGLE_WALLET).await()

  private fun isNoCardError(throwable: Throwable): Boolean =
    throwable is CardDetailsException &&
      throwable.errorCode == CardDetailsErrorCode.NO_CARD

  /**
   * && binds tighter than ||, so this is true when either a details error or a create error
   * carries BLOCKED_CUSTOMER.
   */
  private fun isBlockedCustomer(throwable: Throwable): Boolean =
    throwable is CardDetailsException &&
      throwable.errorCode == CardDetailsErrorCode.BLOCKED_CUSTOMER ||
      throwable is CardCreateException &&
      throwable.errorCode == CardCreateErrorCode.BLOCKED_CUSTOMER

  override fun onNewEvent(event: EWalletCardEvent) {
    when (event) {
      EWalletCardEvent.Back -> navigate(Back)

      EWalletCardEvent.RetryClick -> retrySignal.retry()

      is EWalletCardEvent.ButtonClick -> handleCardButton(event.button)

      // The retry events run exactly the same request as the first click.
      EWalletCardEvent.FreezeClick, EWalletCardEvent.RetryFreezeClick ->
        handleCardRequest(
          requestFun = cardUseCase::freeze,
          errorDirections = EWalletCardFragmentDirections.navigateToActionP(),
        )

      EWalletCardEvent.UnfreezeClick, EWalletCardEvent.RetryUnfreezeClick ->
        handleCardRequest(
          requestFun = cardUseCase::unfreeze,
          errorDirections = EWalletCardFragmentDirections.navigateToActionS(),
        )

      // Nothing is deleted here; the delete runs in handleOnUnlock once OnUnlock comes back with
      // the Delete button.
      EWalletCardEvent.DeleteClick, EWalletCardEvent.RetryDeleteClick ->
        navigateToUnlock(OnUnlockDirection.EWallet(EWalletEntryPoint.CARD_DELETE))

      // Ignored while no card details have loaded, since the route needs the card token.
      EWalletCardEvent.ShowAllTransactionsClick -> {
        val cardDetails = currentState.cardDetails.dataOrNull()
        if (cardDetails != null) {
          navigate(
            EWalletCardFragmentDirections.toTransactionHistory(cardDetails.token),
          )
        }
      }

      EWalletCardEvent.CreateCardClick,
      EWalletCardEvent.RetryCardCreateClick,
      -> createNewCard()

      is EWalletCardEvent.OnTransactionClick ->
        navigate(
          EWalletCardFragmentDirections.toTransactionDetails(
            reference = event.transaction.reference,
            description = event.transaction.title,
            logo = event.logo,
            side = event.transaction.bookingSide,
          ),
        )

      is EWalletCardEvent.OnUnlock -> handleOnUnlock(event.chosenCardButton)

      // Does nothing when no card details are loaded.
      EWalletCardEvent.AddToGPayClick -> fetchOpcAndAddCardToGoogleWallet()

      EWalletCardEvent.UpdateGoogleWalletCardState -> updateGoogleWalletCardStatus()
    }
  }

  internal fun setPushProvisioningHandler(cardPushProvisioningHandler: CardPushProvisioningHandler) {
    this.pushProvisioningHandler = cardPushProvisioningHandler
  }

  /**
   * Called by the screen as the card fragment appears or disappears; it gates the error navigation
   * in failure branches.
   */
  fun setCardFragmentVisible(isCardFragment: Boolean) =
    cardFragmentVisible.update {
      isCardFragment
    }

  fun clearPushProvisioningHandlerState() {
    pushProvisioningHandler = null
  }

  // region creation limit
  private fun fetchCreationLimitDateOnRefreshFlowEmit() {
    // onStart gives the first load without any refresh, and flatMapLatest cancels a load still
    // running when another refresh arrives.
    creationLimitRefresh
      .onStart { emit(Unit) }
      .flatMapLatest { resourceFlow(retry = retrySignal) { cardUseCase.getCardCreationLimitDate() } }
      .collectOnBackgroundInViewModelScope { resource ->
        updateState(FetchCreationLimitDateResultUpdate(resource))
      }
  }
  // endregion

  // region details
  private fun fetchDetailsOnRefreshFlowEmit() {
    // The start value false keeps the whole first load; a later true from handleCardRequest drops
    // the first item of the reload.
    detailsRefresh
      .onStart { emit(false) }
      .flatMapLatest { refresh -> resourceFlow(retry = retrySignal) { cardUseCase.listCardOffers() }.drop(if (refresh) 1 else 0) }
      .collectOnBackgroundInViewModelScope { resource ->
        // The result goes in first: it clears the deleted mark, which a NO_CARD error then sets.
        updateState(FetchDetailsResultUpdate(resource))
        // Reloaded details end the card request that asked for them (its overlay, and the guard
        // against another request).
        if (resource !is Resource.Loading) updateState(CardRequestFinished)

        resource.errorOrNull?.let { throwable ->
          updateIsCardDeletedIfNeeded(throwable)
          handleBlockedCardError(throwable)
        }

        // The Google Wallet status is checked again after each details result that carries data.
        if (resource.dataOrNull() != null) updateGoogleWalletCardStatus()
      }
  }

  // Marks the card as deleted when the details report NO_CARD.
  private fun updateIsCardDeletedIfNeeded(throwable: Throwable) {
    if (isNoCardError(throwable)) {
      updateState(MarkCardDeleted)
    }
  }
  // endregion details

  // region card creation
  private fun createNewCard() {
    // The start update runs before the background request; the details, transactions and limit
    // date are reloaded only on success.
    viewModelScope.launch {
      updateState(CreateNewCardStartUpdate)

      runCatchingOnBackground { createNewCardRequest(this@EWalletCardViewModel) }
        .onSuccess {
          cardRequestId = null
          // Reloads details and transactions, which share this signal, so the new card and its
          // token appear.
          retrySignal.retry()
          updateState(CreateNewCardClearDeletedUpdate)
          // Asks for the creation limit date again, since creating a card can move it.
          creationLimitRefresh.tryEmit(Unit)

          navigate(EWalletCardFragmentDirections.navigateToActionK())
        }
        .onFailure { throwable ->
          awaitCardFragment()
          // Runs only once the card fragment is visible, so the state and the error screen are
          // applied there.
          updateState(CreateNewCardFinishUpdate)
          showCreateCardError(throwable)
        }
    }
  }

  // Suspends until the card fragment is visible.
  private suspend fun awaitCardFragment() {
    // Returns at once if the fragment is already visible; otherwise waits for the first true
    // value.
    cardFragmentVisible.first { isVisible -> isVisible }
  }

  private fun showCreateCardError(throwable: Throwable) {
    if (isBlockedCustomer(throwable)) {
      navigate(EWalletCardFragmentDirections.navigateToActionH())
    } else {
      navigate(EWalletCardFragmentDirections.navigateToActionJ())
    }
  }
  // endregion

  // region transactions
  private fun fetchTransactionOnTokenChange() {
    // Only the token is watched: distinctUntilChanged skips reloads that keep the same token, and
    // transformLatest cancels a fetch for an older token. A null token emits null and clears the
    // history.
    stateFlow
      .map { it.cardDetails.dataOrNull()?.token }
      .distinctUntilChanged()
      .transformLatest { token ->
        if (token == null) {
          emit(null)
        } else {
          val resourceFlow = resourceFlow(retry = retrySignal) { transactionsUseCase.fetchTransactions(token, Scope.LIMITED) }
          emitAll(resourceFlow)
        }
      }
      .collectOnBackgroundInViewModelScope { resource ->
        updateState { copy(transactionHistory = resource) }
      }
  }
  // endregion

  // region google wallet
  private fun requirePushProvisioningHandler(): CardPushProvisioningHandler? =
    pushProvisioningHandler.also { handler ->
      if (handler == null) {
        // A missing handler is logged as a feature error; callers then get null and skip their
        // step.
        logger.logFeatureError(
          t = IllegalStateException("CardPushProvisioningHandler is null"),
          featureKey = FeatureKey.EWALLET,
        )
      }
    }

  private fun fetchOpcAndAddCardToGoogleWallet() {
    viewModelScope.launch {
      // Returns when no details are loaded, since the OPC fetch needs them.
      val cardDetails = stateFlow.value.cardDetails.dataOrNull()
        ?: return@launch

      runCatchingOnBackground {
        // Only a successful result reaches the handler; on failure nothing further happens here.
        fetchOpcRequest(this@EWalletCardViewModel, cardDetails)
      }.onSuccess { opc ->
        requirePushProvisioningHandler()?.provisionCard(opc)
      }
    }
  }

  private fun updateGoogleWalletCardStatus() {
    viewModelScope.launch {
      // With the flag off, the status is set to disabled without asking the handler.
      if (!isGoogleWalletFeatureFlagEnabled()) {
        updateState(SetGoogleWalletDisabled)
        return@launch
      }

      val cardDetails = stateFlow.value.cardDetails.dataOrNull()
        ?: return@launch
      // Passes the last four characters of cardNumber.
      val endingDigits = cardDetails.number.takeLast(n = 4)
      // A null handler or a null status leaves the state unchanged.
      requirePushProvisioningHandler()?.getGoogleWalletStatus(endingDigits)
        ?.let { googleWalletStatus ->
          updateState(SetGoogleWalletStatus(googleWalletStatus))
        }
    }
  }
  // endregion

  // region unlock delete or details card action
  /**
   * Handles a card button click: Details requires unlocking first,
   * the other buttons navigate directly.
   */
  private fun handleCardButton(button: CardButton) {
    val cardDetails = currentState.cardDetails.dataOrNull()

    when (button) {
      CardButton.Details ->
        navigateToUnlock(OnUnlockDirection.EWallet(EWalletEntryPoint.CARD_DETAILS))

      is CardButton.Freeze -> navigate(EWalletCardFragmentDirections.navigateToActionO())

      // Needs the card token, so it does nothing while details are missing; the creation date is
      // read as epoch milliseconds, so 0 would become 1 January 1970 in UTC.
      CardButton.Settings ->
        if (cardDetails != null) {
          navigate(
            EWalletCardFragmentDirections.toEWalletCardSettings(
              cardToken = cardDetails.token,
              nextEligibleCreationDate = currentState.nextEligibleCreationDate.dataOrNull()?.let {
                Date(it).formatDotDate
              },
            ),
          )
        }

      CardButton.Unfreeze -> navigate(EWalletCardFragmentDirections.navigateToActionR())

      // Unlike Settings, this route opens even without card details; the date is null if it has
      // not loaded.
      CardButton.Delete ->
        navigate(
          EWalletCardFragmentDirections.toEWalletCardDelete(
            nextEligibleCreationDate = currentState.nextEligibleCreationDate.dataOrNull()?.let {
              Date(it).formatDotDate
            },
          ),
        )

      else -> Unit
    }
  }

  /**
   * Shared path for freeze, unfreeze and delete: requestFun gets the card token, and
   * errorDirections is where a failure leads.
   */
  private fun handleCardRequest(
    requestFun: suspend (String) -> Unit,
    errorDirections: NavDirections,
  ) {
    // A second click while a request runs is ignored; the flag is cleared by the details collector
    // or by the failure branch.
    if (currentState.requestInProgress) return

    val cardDetails = currentState.cardDetails.dataOrNull()
    val cardToken = cardDetails?.token

    updateState(CardRequestStarted)

    if (cardToken != null) {
      viewModelScope.launch {
        runCatchingOnBackground {
          requestFun(cardToken)
        }.onSuccess {
          // Success does not clear the flag here; the reloaded details, with their first item
          // dropped, clear it in the details collector.
          detailsRefresh.tryEmit(true)
        }.onFailure {
          // The failure path waits for the card fragment before clearing the flag and navigating
          // to the error screen.
          awaitCardFragment()
          updateState(CardRequestFinished)
          navigate(errorDirections)
        }
      }
    }
  }

  private fun handleOnUnlock(chosenCardButton: CardButton?) {
    // Reads the state once, so every branch sees the same snapshot.
    val currentState = currentState

    when (chosenCardButton) {
      CardButton.Details -> {
        currentState.cardDetails.dataOrNull()?.let { cardDetails ->
          navigate(
            EWalletCardFragmentDirections.toEWalletCardDetails(cardDetails),
          )
        }
      }

      // Details opens only when card details are loaded; Delete runs only after unlock has come
      // back.
      CardButton.Delete -> {
        // After unlock, this deletes the card through the shared request path. A failure shows
        // the delete error screen.
        handleCardRequest(
          requestFun = cardUseCase::delete,
          errorDirections = EWalletCardFragmentDirections.navigateToActionM(),
        )
      }

      else -> Unit
    }
  }

  /**
   * Called from the details collector, so a BLOCKED_CUSTOMER details error leads to its own
   * screen.
   */
  private fun handleBlockedCardError(throwable: Throwable) {
    if (isBlockedCustomer(throwable)) {
      navigate(EWalletCardFragmentDirections.navigateToActionI())
    }
  }

  /**
   * Wraps the target in an unlock step; the chosen button later returns through the OnUnlock
   * event.
   */
  private fun navigateToUnlock(onUnlockDirection: OnUnlockDirection) {
    navigate(UnlockDirection(onUnlockDirection))
  }

  /**
   * Starts all three collectors; the transactions collector reads stateFlow, so it gets a token
   * once the details load.
   */
  override fun onStarted() {
    fetchDetailsOnRefreshFlowEmit()
    fetchTransactionOnTokenChange()
    fetchCreationLimitDateOnRefreshFlowEmit()
  }

  /**
   * Passes the push provisioning result code to the handler.
   */
  fun handleProvisioningResult(resultCode: Int) {
    // Does nothing beyond logging when no handler is set.
    requirePushProvisioningHandler()?.logResult(resultCode = resultCode)
  }
  // endregion
}
