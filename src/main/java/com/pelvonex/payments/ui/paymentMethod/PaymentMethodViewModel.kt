/*
 * Drives the payment-method screen as an MVI view model. State starts from the methods handed in
 * at creation, or Loading when none are given. onStarted fetches and maps the list unless Content
 * is already shown. UI events become navigation: a click on a verified or unverified card first
 * loads the deposit limit in the background, then builds a top-up card from the matching entry in
 * the current Content state. Failures are logged and switch to Error, and Try again returns to
 * Loading and repeats the fetch.
 */
package com.pelvonex.payments.ui.paymentMethod

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.ManageCardsDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.PaymentsNonNativeDepositDirection
import com.pelvonex.payments.domain.model.PaymentMethodsDomain
import com.pelvonex.payments.domain.usecase.GetDepositLimit
import com.pelvonex.payments.domain.usecase.GetPaymentMethods
import com.pelvonex.payments.ui.common.components.PaymentMethod
import com.pelvonex.payments.ui.topUp.TopUpMethod
import com.pelvonex.paymentsNetwork.domain.model.DepositLimit
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Shows the available payment methods and navigates to the flow of the selected one.
 */
@HiltViewModel(assistedFactory = PaymentMethodViewModel.IFactory::class)
class PaymentMethodViewModel
@AssistedInject
constructor(
  @Assisted private val paymentMethods: PaymentMethodsDomain?,
  private val viewMapper: IPaymentMethodViewMapper,
  private val getPaymentMethodsUseCase: GetPaymentMethods,
  private val getDepositLimitUseCase: GetDepositLimit,
  dispatcherProvider: DispatcherProvider,
  logger: ILogger
) : BaseMviFlowViewModel<PaymentMethodState, PaymentMethodEvent, PaymentMethodEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = initialState(paymentMethods, viewMapper, logger),
    logger = logger
  ) {

  companion object {
    /**
     * Runs before the instance exists, so it works only on its parameters. A null argument or a
     * null mapping gives Loading, which onStarted then replaces with a fresh fetch. A mapping that
     * throws gives Error without crashing construction.
     */
    private fun initialState(
      paymentMethods: PaymentMethodsDomain?,
      viewMapper: IPaymentMethodViewMapper,
      logger: ILogger
    ): PaymentMethodState = if (paymentMethods == null) {
      PaymentMethodState.Loading
    } else {
      try {
        viewMapper.map(paymentMethods, false) ?: PaymentMethodState.Loading
      } catch (e: Exception) {
        logger.logWarningException(e)
        PaymentMethodState.Error
      }
    }
  }

  // Only Content skips the fetch; Loading and Error both reload, which is how onTryAgainClick
  // re-enters this method.
  override fun onStarted() {
    if (currentState is PaymentMethodState.Content) {
      // Content is already loaded
      return
    }

    viewModelScope.launch {
      // runCatching also catches CancellationException, so ensureActive in onFailure rethrows it
      // when the scope is cancelled; otherwise a cancelled load would be logged and shown as
      // Error.
      runCatching {
        viewMapper.map(getPaymentMethodsUseCase.invoke(), showAll)
      }.onSuccess {
        val paymentMethodState = it
        updateState { paymentMethodState }
      }.onFailure { e ->
        ensureActive()
        logger.logWarningException(e)
        updateState { PaymentMethodState.Error }
      }
    }
  }

  @AssistedFactory
  interface IFactory {
    fun create(paymentMethods: PaymentMethodsDomain?): PaymentMethodViewModel
  }

  // Read only when onStarted maps a fetched list; setting it through OnShowAllClick neither
  // reloads nor remaps the current state.
  private var showAll: Boolean = false

  @Suppress("CyclomaticComplexMethod")
  override fun onNewEvent(event: PaymentMethodEvent) {
    when (event) {
      PaymentMethodEvent.OnBackClick -> navigate(Back)
      PaymentMethodEvent.OnManageCardsClick -> navigateToManageCards()
      is PaymentMethodEvent.OnCardClick -> onCardClick(
        event.cardId,
        event.cardStatus,
        event.isExpired
      )

      is PaymentMethodEvent.OnBankTransferClick -> onBankTransferClick(
        event.redirectUrl,
        event.isNative
      )

      is PaymentMethodEvent.OnInstantMethodClick -> onInstantMethodClick(
        event.redirectUrl,
        event.isNative
      )

      PaymentMethodEvent.OnTryAgainClick -> onTryAgainClick()
      PaymentMethodEvent.OnAddCardClick -> navigate(
        PaymentMethodFragmentDirections.actionToAddCard()
      )

      PaymentMethodEvent.OnShowAllClick -> showAll = true
    }
  }

  // Expiry is checked before status. For example, a VERIFIED card with isExpired true goes to card
  // management, not top-up. Statuses not listed fall through to Unit and do nothing.
  private fun onCardClick(cardId: String, cardStatus: CardStatus, isExpired: Boolean) =
    if (isExpired) {
      navigateToManageCards()
    } else {
      when (cardStatus) {
        CardStatus.VERIFIED,
        CardStatus.UNVERIFIED -> navigateToTopUpWithCard(cardId, cardStatus)

        CardStatus.REQUIRES_AUTHORIZATION ->
          navigate(PaymentMethodFragmentDirections.actionToAddCard())

        CardStatus.NEEDS_VERIFICATION,
        CardStatus.UNDER_VERIFICATION,
        CardStatus.EXPIRED,
        CardStatus.REJECTED -> navigateToManageCards()

        else -> Unit
      }
    }

  private fun onInstantMethodClick(redirectUrl: String?, isNative: Boolean) {
    // A native instant method, or a non-native one without a URL, produces no navigation.
    if (!isNative && redirectUrl != null) navigateToDepositWebView(redirectUrl)
  }

  private fun navigateToManageCards() {
    // Leaving Content here means a later onStarted fetches the list again instead of keeping the
    // old one.
    updateState { PaymentMethodState.Loading }
    navigate(ManageCardsDirections)
  }

  private fun navigateToTopUpWithCard(cardId: String, cardStatus: CardStatus) {
    // The limit must load first; if it fails, the screen shows Error and no navigation happens.
    viewModelScope.launchOnBackgroundResulting(
      action = { getDepositLimitUseCase.getDepositLimit() },
      onFailure = {
        logger.logWarningException(it)
        updateState { PaymentMethodState.Error }
      },
      onSuccess = { depositLimit ->
        val selectedCard = findDebitCard(cardId)
        val topUpCard = buildTopUpCard(cardId, cardStatus, selectedCard, depositLimit)
        navigate(PaymentMethodFragmentDirections.toTopUpFragment(topUpCard))
      }
    )
  }

  // Returns null when the state is not Content or no DebitCard has this id; non-card entries map
  // to null and are skipped by the match.
  private fun findDebitCard(cardId: String): PaymentMethod.DebitCard? {
    return (currentState as? PaymentMethodState.Content)
      ?.cardPaymentMethodsListViewState
      ?.paymentMethodsList
      ?.map { it as? PaymentMethod.DebitCard }
      ?.firstOrNull { it?.cardId == cardId }
  }

  // A null selectedCard still yields a card: xtId -1, empty suffix and UNRECOGNIZED provider. A
  // missing cardLimitInfo leaves both limit amounts null, isLimitReached false and the currency
  // empty. The fee falls back to zero outside Content. The unchecked cast types the per-currency
  // map as Serializable values so it can travel as a navigation argument.
  @Suppress("UNCHECKED_CAST")
  private fun buildTopUpCard(
    cardId: String,
    cardStatus: CardStatus,
    selectedCard: PaymentMethod.DebitCard?,
    depositLimit: DepositLimit
  ) = TopUpMethod.Card(
    cardId = cardId,
    xtId = selectedCard?.xtId ?: -1,
    cardSuffix = selectedCard?.cardNumber.orEmpty(),
    cardStatus = cardStatus,
    cardProvider = selectedCard?.cardProvider ?: CardProvider.UNRECOGNIZED,
    unverifiedCardDepositAvailableLimit = depositLimit.cardLimitInfo?.depositLimitRemainingAmountPerCurrency
      as Map<String, Serializable>?,
    unverifiedCardDepositLimit = depositLimit.cardLimitInfo?.depositLimitAmount,
    isLimitReached = depositLimit.cardLimitInfo?.isDepositLimitReached
      ?: false,
    depositLimitCurrency = depositLimit.cardLimitInfo?.depositLimitCurrency ?: "",
    fee = (currentState as? PaymentMethodState.Content)?.cardFee ?: BigDecimal.ZERO
  )

  // Native transfers open the in-app deposit flow, and others open the given URL in a web view.
  private fun onBankTransferClick(redirectUrl: String, isNative: Boolean) {
    if (isNative) {
      navigate(PaymentMethodFragmentDirections.navigateToDeposit())
    } else {
      navigateToDepositWebView(redirectUrl)
    }
  }

  private fun navigateToDepositWebView(url: String) {
    navigate(PaymentsNonNativeDepositDirection(R.string.u30, url))
  }

  private fun onTryAgainClick() {
    // Setting Loading first shows progress during the retried fetch and guarantees onStarted does
    // not return early.
    updateState { PaymentMethodState.Loading }
    onStarted()
  }
}
