/*
 * Drives the add-card form as an MVI view model that starts in the Content state. Each event in
 * onNewEvent becomes a change to Content through updateContent, a one-off effect that scrolls to
 * or focuses a field, or a navigation. The inputs mapper writes the values and the errors mapper
 * checks them. On save, every field is validated; the screen then scrolls to the first error, or
 * encrypts the card and moves on to payment processing, with a loading flag set around the
 * encryption.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.payments.domain.usecase.common.EncryptCardInfo
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors.ICardDetailsErrorsViewMapper
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs.ICardDetailsInputsViewMapper
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The add-card form: field edits, focus moves between the fields and the validation the view mappers
 * do; on save the card is encrypted on the device and handed to payment processing, which verifies
 * it (a failed encryption is reported there too).
 */
@HiltViewModel
internal class CardDetailsViewModel @Inject constructor(
    private val inputsViewMapper: ICardDetailsInputsViewMapper,
    private val errorsViewMapper: ICardDetailsErrorsViewMapper,
    private val encryptCardInfo: EncryptCardInfo,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<CardDetailsState, CardDetailsEvent, CardDetailsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = CardDetailsState.Content(),
    logger = logger,
) {

    override fun onNewEvent(event: CardDetailsEvent) {
        when (event) {
            is CardDetailsEvent.OnCardNumberChanged -> updateContent {
                // Typing stores the new value first. A field that already shows an error is then
                // rechecked, so the error clears as soon as the input becomes valid; a field with
                // no error is not checked until Done or save.
                inputsViewMapper.withCardNumber(event.cardNumber, this)
                    .let { if (it.hasCardNumberError) errorsViewMapper.revalidateCardNumber(it) else it }
            }

            is CardDetailsEvent.OnExpiryDateValueChanged -> updateContent {
                inputsViewMapper.withExpiryMonth(event.expiryDateValue, this)
                    .let { if (it.hasExpiryDateError) errorsViewMapper.revalidateExpiryDate(it) else it }
            }

            is CardDetailsEvent.OnCvvValueChanged -> updateContent {
                // The CVV works differently: any edit to a CVV in error simply removes the error
                // instead of rechecking it.
                inputsViewMapper.withCvv(event.cvvValue, this)
                    .let { if (it.hasCvvError) errorsViewMapper.clearCvvError(it) else it }
            }

            is CardDetailsEvent.OnCardholderNameValueChanged -> updateContent {
                // A cardholder name in error is put through the same check that Done on that field
                // runs.
                inputsViewMapper.withCardholderName(event.cardholderNameValue, this)
                    .let { if (it.hasCardholderNameError) errorsViewMapper.withCardholderNameError(it) else it }
            }

            // Done on a field checks it and moves on to the next one.
            CardDetailsEvent.OnCardNumberImeClicked -> {
                // The field is validated before focus moves on, so its error is already in the
                // state when the next field scrolls into view.
                updateContent { errorsViewMapper.withCardNumberError(this) }
                effect(CardDetailsEffect.ScrollAndFocusExpiryDateInput)
            }

            CardDetailsEvent.OnExpiryDateImeClicked -> {
                updateContent { errorsViewMapper.withExpiryDateError(this) }
                effect(CardDetailsEffect.ScrollAndFocusCvvInput)
            }

            CardDetailsEvent.OnCvvImeClicked -> {
                updateContent { errorsViewMapper.withCvvError(this) }
                // The cardholder field may be disabled; in that case the CVV is the last field,
                // and Done on it only validates.
                if ((currentState as? CardDetailsState.Content)?.isCardholderEnabled == true) {
                    effect(CardDetailsEffect.ScrollAndFocusCardholderNameInput)
                }
            }

            CardDetailsEvent.OnCardholderNameImeClicked -> updateContent {
                // As the last field, Done here only validates and drops focus, with no effect to
                // move on.
                errorsViewMapper.withCardholderNameError(this).copy(isCardholderNameInputFocused = false)
            }

            // The errors view mapper's focus transitions are named one field apart from what they
            // do (focusExpiryDate focuses the card number, focusCvv the expiry date,
            // focusCardholderName the CVV and markErrorsVisible the cardholder name); each field is
            // given the transition that focuses it.
            CardDetailsEvent.OnCardNumberFocused -> updateContent { errorsViewMapper.focusExpiryDate(this) }
            CardDetailsEvent.OnExpiryDateFocused -> updateContent { errorsViewMapper.focusCvv(this) }
            CardDetailsEvent.OnCvvFocused -> updateContent { errorsViewMapper.focusCardholderName(this) }
            CardDetailsEvent.OnCardholderNameFocused -> updateContent { errorsViewMapper.markErrorsVisible(this) }

            // Losing focus only clears that field's flag; no field is validated here.
            CardDetailsEvent.OnCardNumberFocusCleared -> updateContent { copy(isCardNumberInputFocused = false) }
            CardDetailsEvent.OnExpiryDateFocusCleared -> updateContent { copy(isExpiryDateInputFocused = false) }
            CardDetailsEvent.OnCvvFocusCleared -> updateContent { copy(isCvvInputFocused = false) }
            CardDetailsEvent.OnCardholderNameFocusCleared -> updateContent { copy(isCardholderNameInputFocused = false) }
            CardDetailsEvent.OnClearFocus -> updateContent {
                copy(
                    isCardNumberInputFocused = false,
                    isExpiryDateInputFocused = false,
                    isCvvInputFocused = false,
                    isCardholderNameInputFocused = false,
                )
            }

            CardDetailsEvent.OnSaveCardButtonClick -> onSaveCardClick()
            CardDetailsEvent.OnBackClick -> navigate(Back)
        }
    }

    /**
     * The update runs through updateStateIf with Content as the type, so every handler is written
     * against Content's fields and copy.
     */
    private fun updateContent(update: CardDetailsState.Content.() -> CardDetailsState.Content) =
        updateStateIf<CardDetailsState.Content> { update() }

    private fun effect(effect: CardDetailsEffect) {
        // pushEffect suspends, so it is launched in viewModelScope; the caller does not wait, and
        // any state update made just before it has already been applied.
        viewModelScope.launch { pushEffect(effect) }
    }

    private fun onSaveCardClick() {
        // In any state other than Content, save does nothing.
        val content = currentState as? CardDetailsState.Content ?: return
        // A tap while the button shows loading is ignored.
        if (content.isButtonLoadingState) return
        val validated = errorsViewMapper.validateAll(content)
        // The validated state is stored even when saving stops, so every field's error shows at
        // once.
        updateState { validated }
        // The first field in error is scrolled to, in the order the form shows them.
        when {
            validated.hasCardNumberError -> effect(CardDetailsEffect.ScrollToCardNumberInput)
            // The expiry date and the CVV share one scroll target.
            validated.hasExpiryDateError || validated.hasCvvError -> effect(CardDetailsEffect.ScrollToCvvAndExpiryDateInput)
            // A cardholder name error stops saving only when that field is enabled.
            validated.isCardholderEnabled && validated.hasCardholderNameError ->
                effect(CardDetailsEffect.ScrollToCardholderNameInput)
            else -> saveCard(validated)
        }
    }

    /**
     * The expiry date is typed as MMYY; the card is sent with a four-digit year.
     */
    private fun saveCard(content: CardDetailsState.Content) {
        updateState { content.copy(isButtonLoadingState = true) }
        // The encryption runs within this call inside runCatching; a throw is logged and leaves
        // paymentMethod null.
        val paymentMethod = runCatching {
            // For "0827", the month sent is "08" and the year is "2027".
            encryptCardInfo.encryptCard(
                cardNumber = content.cardNumberValue,
                expirationMonth = content.expiryDateValue.take(2),
                expirationYear = "20" + content.expiryDateValue.drop(2).take(2),
                cvv = content.cvvValue,
            ).let {
                // A missing encrypted part is sent as an empty string; the cardholder name goes as
                // typed, not encrypted.
                PaymentMethod(
                    encryptedCardNumber = it.encryptedCardNumber.orEmpty(),
                    encryptedExpiryMonth = it.encryptedExpiryMonth.orEmpty(),
                    encryptedExpiryYear = it.encryptedExpiryYear.orEmpty(),
                    encryptedSecurityCode = it.encryptedSecurityCode.orEmpty(),
                    cardholder = content.cardholderNameValue,
                )
            }
        }.onFailure { logger.logWarningException(it) }.getOrNull()
        // The loading flag is turned off before navigating, so the form's button is usable again
        // on return.
        updateState { content.copy(isButtonLoadingState = false) }
        navigate(
            if (paymentMethod != null) {
                // Both outcomes open the same processing screen; a failed encryption passes only
                // isEncryptError, which that screen shows as an error as soon as it starts.
                CardDetailsFragmentDirections.toProcessPaymentFragment(paymentMethodTokenize = paymentMethod)
            } else {
                CardDetailsFragmentDirections.toProcessPaymentFragment(isEncryptError = true)
            }
        )
    }
}
