/*
 * Drives a screen for picking the card that pays a recurring payment. It joins a one-time debit
 * card fee with a stream of card info results into Loading, NoCard, Content or Error states. UI
 * events become navigation: back, card verification, the under-verification sheet, an error
 * screen, or the order summary with a DebitCard flow holding the chosen card. Reload either
 * refreshes card info or restarts the whole load, depending on which source failed. The optional
 * flow given at creation supplies the current card id and the recurring payment id.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.PaymentsVerifyCardDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.VerifyCardDirections
import com.pelvonex.paymentsNetwork.domain.model.CardInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsUi.components.RPCreditCardHorizontalViewState
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.GetDebitCardFee
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A null recurringPaymentsFlow means no card counts as current, and a null recurringPaymentId is
 * passed to the order summary.
 */
internal class SelectCardViewModel @AssistedInject constructor(
    @Assisted
    private val recurringPaymentsFlow: RecurringPaymentsFlow?,
    private val analytics: ISelectCardAnalytics,
    private val viewMapper: ISelectCardViewMapper,
    private val cardInfoUseCase: ICardInfoUseCase,
    private val getDebitCardFee: GetDebitCardFee,
    private val getRecurringPaymentsEntry: GetRecurringPaymentsEntry,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<SelectCardState, SelectCardEvent, SelectCardEffect>(
    dispatcherProvider,
    initialState = SelectCardState.Loading,
    logger = logger
) {

    /**
     * Lets the caller pass the flow at runtime while Dagger injects every other dependency.
     */
    @AssistedFactory
    interface IFactory {
        fun createViewModel(recurringPaymentsFlow: RecurringPaymentsFlow?): SelectCardViewModel
    }

    /**
     * Also called again by reload after a failure that ended the stream.
     */
    override fun onStarted() {
        viewModelScope.launch {
            // The fee is fetched once per collection, and combine emits nothing until both the fee
            // and the first card result arrive, so the screen stays Loading until then. If
            // fetching the fee throws, the stream ends in onError with a plain Error, whose
            // cardError is false.
            val feeFlow = flow { emit(getDebitCardFee.getDebitCardFee()) }
            val cardInfoFlow = cardInfoUseCase.getCardInfo()
            // distinctUntilChanged skips equal card results, and each new result is mapped again
            // with the last fee. A failed Result is not thrown; it maps to Error with cardError =
            // true, so the stream stays alive.
            combine(feeFlow, cardInfoFlow.distinctUntilChanged()) { fee: BigDecimal, cardInfoResult: Result<CardListWithInfo> ->
                    cardInfoResult.getOrNull()?.let { cardListWithInfo ->
                        if (cardListWithInfo.hasNoActiveCards()) {
                            viewMapper.toNoCardState()
                        } else {
                            // The current card id is passed only for a DebitCard flow; for other
                            // flows or a null flow it is null.
                            viewMapper.toContentState(
                                cardListWithInfo = cardListWithInfo,
                                debitCardFee = fee,
                                cardId = (recurringPaymentsFlow as? RecurringPaymentsFlow.DebitCard)?.cardId
                            )
                        }
                    } ?: SelectCardState.Error(cardError = true)
                }.collectOnBackgroundInViewModelScope(
                onError = { throwable ->
                    logger.logWarningException(throwable)
                    analytics.trackScreenView()
                    updateState { SelectCardState.Error() }
                },
                onNext = { state -> updateState { state } }
            )
        }
    }

    override fun onNewEvent(event: SelectCardEvent) {
        when (event) {
            SelectCardEvent.OnBackClick -> onBackClick()
            SelectCardEvent.OnAddCardClick -> onAddCardClick()
            SelectCardEvent.OnBottomButtonClick -> onBottomButtonClick()
            SelectCardEvent.OnAuthorizeLinkClick -> onAuthorizeLinkClick()
            SelectCardEvent.OnReloadClick -> onReloadClick()
            is SelectCardEvent.OnCardClicked -> onCardClicked(event.cardIndex)
        }
    }

    /**
     * Opens the same verify-card screen as adding a card, but records no analytics event.
     */
    private fun onAuthorizeLinkClick() {
        navigate(VerifyCardDirections)
    }

    private fun onBackClick() {
        navigate(Back)
    }

    /**
     * Does nothing unless the screen is in Error, and shows Loading before retrying.
     */
    private fun onReloadClick() {
        val state = currentState as? SelectCardState.Error ?: return
        updateState { SelectCardState.Loading }
        // A card error came from a failed Result inside a stream that is still being collected, so
        // refreshing card info is enough. Any other error ended the stream, so onStarted starts a
        // new collection.
        if (state.cardError) {
            cardInfoUseCase.refresh()
        } else {
            onStarted()
        }
    }

    private fun onCardClicked(cardIndex: Int) {
        // Clicks are ignored unless content is shown.
        val state = currentState as? SelectCardState.Content ?: return
        updateState { state.copy(selectedCardIndex = cardIndex) }
    }

    private fun onAddCardClick() {
        // Tracked the same way as the bottom button in the NoCard state.
        analytics.trackAddCardClick()
        navigateToVerifyCard()
    }

    private fun onBottomButtonClick() {
        when (val state = currentState) {
            is SelectCardState.NoCard -> {
                analytics.trackAddCardClick()
                navigateToVerifyCard()
            }
            is SelectCardState.Content -> {
                // A null selectedCardIndex gives a null card, which falls to the else branch and
                // does nothing.
                val selectedCard = state.selectedCardIndex?.let { state.cardList[it] }
                when (selectedCard) {
                    is RPCreditCardHorizontalViewState.Ok -> {
                        // The selected card is already the one held by the current flow
                        if ((recurringPaymentsFlow as? RecurringPaymentsFlow.DebitCard)?.cardId == selectedCard.id) {
                            // Goes back rather than opening the summary again for the same card.
                            navigate(Back)
                        } else {
                            // The new DebitCard flow keeps the recurring payment id from whatever
                            // flow came in, and marks the summary as reached from this screen.
                            navigate(
                                SelectCardFragmentDirections.toYourOrderSummary(
                                    RecurringPaymentsFlow.DebitCard(
                                        recurringPaymentId = recurringPaymentsFlow?.recurringPaymentId,
                                        cardId = selectedCard.id,
                                        fromSelectCard = true
                                    )
                                )
                            )
                        }
                    }
                    // When card option is clicked when is still under verification
                    is RPCreditCardHorizontalViewState.UnderVerification -> {
                        // Records an analytics event before the sheet opens. The NeedsVerification
                        // path opens the same sheet without one.
                        analytics.trackCardUnderVerificationError()
                        navigateToUnderVerification()
                    }
                    is RPCreditCardHorizontalViewState.RequiresAuthorization -> {
                        navigate(VerifyCardDirections)
                    }
                    is RPCreditCardHorizontalViewState.NeedsVerification -> {
                        // Another card of the list is still under verification
                        if (state.cardList.any { it is RPCreditCardHorizontalViewState.UnderVerification }) {
                            // Verifying this card is blocked while any other card in the list is
                            // still under verification.
                            navigateToUnderVerification()
                        } else {
                            navigate(
                                PaymentsVerifyCardDirection(
                                    selectedCard.id
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun navigateToVerifyCard() {
        navigate(VerifyCardDirections)
    }

    /**
     * Loads the recurring payments entry that the bottom sheet needs, then navigates either to the
     * sheet or to an error screen.
     */
    private fun navigateToUnderVerification() {
        viewModelScope.launch {
            // runCatching also catches CancellationException.
            runCatching { getRecurringPaymentsEntry.getEntry() }.apply {
                getOrNull()?.let { entry ->
                    navigate(
                        SelectCardFragmentDirections
                            .toYourCardIsUnderVerificationBottomSheet(entry)
                    )
                }
                // ensureActive rethrows if the scope was cancelled, so a cancelled load neither
                // logs nor opens the error screen.
                exceptionOrNull()?.let { throwable ->
                    ensureActive()
                    logger.logWarningException(throwable)
                    analytics.trackScreenView()
                    // The error screen's toolbar text comes from a localized string resource.
                    navigate(
                        SelectCardFragmentDirections.toErrorFragment(
                            toolbarText = stringFormatter.getString(R.string.ry)
                        )
                    )
                }
            }
        }
    }

    // True when there is no card or every card has been deleted
    private fun CardListWithInfo.hasNoActiveCards(): Boolean =
        cardInfoList.isEmpty() or cardInfoList.filterIsInstance<CardInfo>().all { it.status == CardInfo.Status.DELETED }
}
