/*
 * Drives the top-up screen: it starts in Loading, loads the current account and free margin, then
 * maps them with the selected top-up method into Content, or shows Error on failure. User events
 * go through onNewEvent. Amount edits are applied by the view mapper. Back and change-method pop
 * the screen, and a verify tag opens card verification. Confirm validates the amount, then either
 * navigates to payment processing with a card payment request or shows the input error and asks
 * the view to scroll to it. Amount edits and confirm do nothing unless the state is Content.
 */
package com.pelvonex.payments.ui.topUp

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.PaymentsVerifyCardDirection
import com.pelvonex.payments.domain.usecase.topUp.GetCurrentAccount
import com.pelvonex.payments.domain.usecase.topUp.GetFreeMargin
import com.pelvonex.payments.ui.common.utils.toBigDecimalAmount
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.Amount
import com.pelvonex.paymentsNetwork.domain.model.CardPaymentMethod
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TopUpViewModel.IFactory::class)
internal class TopUpViewModel @AssistedInject constructor(
    @Assisted private val selectedMethod: TopUpMethod,
    private val viewMapper: ITopUpViewMapper,
    private val getCurrentAccount: GetCurrentAccount,
    private val getFreeMargin: GetFreeMargin,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<TopUpState, TopUpEvent, TopUpEffect>(
    dispatcherProvider, TopUpState.Loading, logger
) {

    /**
     * selectedMethod is supplied per screen through this factory, while the remaining constructor
     * dependencies come from the injection graph.
     */
    @AssistedFactory
    interface IFactory {
        fun create(selectedMethod: TopUpMethod): TopUpViewModel
    }

    override fun onStarted() {
        // This also runs on reload, so each call starts a fresh pair of loads and its result
        // replaces whatever state is current.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                coroutineScope {
                    // Both loads run concurrently inside coroutineScope. If either fails, the
                    // other is cancelled and the failure reaches onFailure, so the screen shows
                    // Error rather than partial content.
                    val currentAccount = async { getCurrentAccount.loadCurrentAccount() }
                    val freeMargin = async { getFreeMargin.loadFreeMargin() }
                    currentAccount.await() to freeMargin.await()
                }
            },
            onFailure = {
                logger.logWarningException(it)
                updateState { TopUpState.Error }
            },
            onSuccess = { (account, freeMargin) ->
                updateState { viewMapper.mapToContent(account, freeMargin, selectedMethod) }
            }
        )
    }

    /**
     * The when is used as an expression, so each TopUpEvent subtype must be handled here. The IME
     * action on the amount field confirms the same way the button does.
     */
    override fun onNewEvent(event: TopUpEvent) = when (event) {
        // Changing the method has no separate destination; it returns to the previous screen where
        // the method was chosen.
        TopUpEvent.OnBackClick, TopUpEvent.OnChangeMethodClick -> {
            navigate(Back)
        }

        is TopUpEvent.OnAmountInputChange -> {
            onAmountInputChange(event.amount)
        }

        TopUpEvent.OnConfirmClick, TopUpEvent.OnAmountInputImeClick -> {
            onConfirmClick()
        }

        TopUpEvent.OnReloadClick -> {
            onReloadClick()
        }

        TopUpEvent.OnScroll -> {
            onScroll()
        }

        is TopUpEvent.OnVerifyCardTagClick -> {
            onVerifyCardTagClick(event.xtId)
        }
    }

    private fun onVerifyCardTagClick(xtId: Long) {
        navigate(PaymentsVerifyCardDirection(xtId))
    }

    private fun onScroll() {
        viewModelScope.launch {
            // This is pushed on every scroll event and is the only place this class emits None.
            pushEffect(TopUpEffect.None)
        }
    }

    private fun onReloadClick() {
        // Loading is set first so an Error screen is replaced before the loads restart.
        updateState { TopUpState.Loading }
        onStarted()
    }

    private fun onAmountInputChange(amount: String) {
        (currentState as? TopUpState.Content)?.let {
            updateState { viewMapper.applyAmountInput(amount, it) }
        }
    }

    private fun onConfirmClick() {
        val state = currentState as? TopUpState.Content ?: return
        // The finalized content is only used for validation; the request is built from the current state.
        val amountInputError = viewMapper.finalizeContent(state).amountInputError

        if (amountInputError == null) {
            with(state) {
                // If the selected method is not a Card, the card id is an empty string.
                val cardId = (selectedMethod as? TopUpMethod.Card)?.cardId.orEmpty()
                // The amount and processing fee are converted from the content's text fields to
                // BigDecimal, and the currency comes from the loaded content.
                val request = AdyenCardPaymentRequest(
                    amount = Amount(currency, amountInputValue.toBigDecimalAmount()),
                    processingFee = calculatedFee.toBigDecimalAmount(),
                    paymentMethod = CardPaymentMethod(id = cardId),
                    ""
                )

                navigate(
                    TopUpFragmentDirections.toProcessPaymentFragment(
                        adyenCardPaymentRequest = request,
                        freeMargin = freeMargin,
                    )
                )
            }
        } else {
            // Only the error is copied into the state, not the rest of the finalized content, and
            // no navigation happens.
            updateState { state.copy(amountInputError = amountInputError) }
            viewModelScope.launch {
                pushEffect(TopUpEffect.ScrollToAmountInput)
            }
        }
    }

}
