/*
 * Builds and drives the order summary screen for a recurring payment, as an MVI view model that
 * starts in Loading and reacts to screen events. On start it picks one loader by the payment
 * method in the flow. Each loader fetches its data one call after another and maps it to a Content
 * or Error state. Event handlers toggle KID consents on that Content state, execute the order once
 * consent is satisfied, and navigate. Executing either re-activates a known payment or creates a
 * new one, then opens the settings screen or an error screen.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.domain.usecase.common.GetBankInfo
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetDebitCardFee
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.CreatePayUKidConsent
import com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary.IYourOrderSummaryUseCase
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsValues
import com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics.IYourOrderSummaryAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The flow is supplied per screen through IFactory, and the other dependencies come from
 * injection; the base class gets the dispatcher, the Loading start state and the logger.
 */
internal class YourOrderSummaryViewModel @AssistedInject constructor(
    @Assisted private val recurringPaymentsFlow: RecurringPaymentsFlow,
    private val yourOrderSummaryUseCase: IYourOrderSummaryUseCase,
    private val getCurrency: GetCurrency,
    private val getFreeMargin: GetFreeMargin,
    private val kidConsentUseCase: IKidConsentUseCase,
    private val getRecurringPaymentsEntry: GetRecurringPaymentsEntry,
    private val getAutoInvestConfiguration: GetAutoInvestConfiguration,
    private val analytics: IYourOrderSummaryAnalytics,
    private val viewMapper: IYourOrderSummaryViewMapper,
    private val stringFormatter: IStringFormatter,
    private val getBankInfo: GetBankInfo,
    private val getDebitCardFee: GetDebitCardFee,
    private val createPayUKidConsent: CreatePayUKidConsent,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<YourOrderSummaryState, YourOrderSummaryEvent, YourOrderSummaryEffect>(dispatcherProvider, YourOrderSummaryState.Loading, logger) {

    /**
     * Flips the checked flag of the KID consent whose text equals consentText. It does nothing
     * unless the state is Content holding a KID consent.
     */
    private fun checkKIDConsent(consentText: String) {
        val state = currentState as? YourOrderSummaryState.Content ?: return
        val consent = state.consent as? Consent.KID ?: return

        updateState {
            // Consents are matched by their displayed text, so the first entry with that text is
            // the one that gets toggled.
            val index = consent.consents.indexOfFirst { cta -> cta.text == consentText }
            val updatedConsent = consent.consents.toMutableList().apply {
                val oldKidConsent = get(index)
                set(index, oldKidConsent.copy(isChecked = !oldKidConsent.isChecked))
            }
            // Only the consent list changes; every other Content field keeps the snapshot taken
            // above.
            state.copy(
                consent = consent.copy(
                    consents = updatedConsent.toImmutableList()
                )
            )
        }
    }

    /**
     * Runs in viewModelScope, so the awaited calls below suspend without blocking the caller of
     * onNewEvent.
     */
    private fun executeOrder() {
        viewModelScope.launch {
            val state = currentState as? YourOrderSummaryState.Content ?: return@launch

            // Only KID consents get feedback here: they are re-mapped by the view mapper and the
            // screen is told to scroll to the bottom. With Consent.None the check is false and the
            // method returns with no state change.
            if (!state.consent.isConsentSatisfied) {
                (state.consent as? Consent.KID)?.let { consent ->
                    updateState {
                        state.copy(consent = viewMapper.mapKidConsents(consent.consents))
                    }
                    pushEffect(YourOrderSummaryEffect.ScrollToBottom)
                }
                return@launch
            }

            // The button is marked in progress before the network calls. Later updates copy the
            // same snapshot, so they also reset it.
            updateState {
                state.copy(
                    executeOrderButtonInProgress = true,
                )
            }

            // Any failure in accepting consents or in saving the payment ends up in getOrElse
            // below. The lambda's value, from either branch, becomes it in onSuccess.
            runCatching {
                // Consents are accepted on the server before the payment is saved, and only when
                // the screen showed KID consents.
                if (state.consent is Consent.KID) {
                    kidConsentUseCase.acceptConsents().await()
                }
                // A known id means an existing payment that is re-activated. Without an id,
                // createRecurringPayment makes it, and its result is passed on as
                // recurringPaymentId.
                recurringPaymentsFlow.recurringPaymentId?.let { id ->
                    yourOrderSummaryUseCase.setRecurringPaymentActive(id, recurringPaymentsFlow, active = true)
                } ?: yourOrderSummaryUseCase.createRecurringPayment(recurringPaymentsFlow)
            }
            .onSuccess {
                analytics.onOrderExecuted(recurringPaymentsFlow)

                updateState {
                    state.copy(
                        executeOrderButtonInProgress = false,
                        wasExecuteYourOrderSuccessful = true,
                    )
                }

                // Example: with no recurringPaymentId in the flow, openFlow is Created and the new
                // id from createRecurringPayment is passed; with id 7 it is Changed and the result
                // of setRecurringPaymentActive is passed.
                navigate(
                    YourOrderSummaryFragmentDirections.toAutoInvestSettings(
                        openFlow = if (recurringPaymentsFlow.recurringPaymentId == null) RecurringPaymentsSettingsFlow.Created else RecurringPaymentsSettingsFlow.Changed,
                        recurringPaymentId = it,
                        actionOnSettingsEntry = RecurringPaymentsActionOnSettingsEntry.None, autoInvestSettingsInitialValues = AutoInvestSettingsValues.None(),
                    )
                )
            }
            .getOrElse { throwable ->
                ensureActive()
                // ensureActive above rethrows when the coroutine was cancelled, so cancellation is
                // neither logged nor reported as an error.
                logger.logWarningException(throwable)
                analytics.onError()

                updateState {
                    state.copy(
                        executeOrderButtonInProgress = false,
                    )
                }

                // The failure shows one fixed localized message, whatever the throwable was.
                navigate(YourOrderSummaryFragmentDirections.toErrorFragment(stringFormatter.getString(R.string.u60)))
            }
        }
    }

    /**
     * Unlike the other loaders, this one needs no auto-invest configuration and so never yields
     * Error by itself. After mapping it also navigates to the default destination, before
     * onStarted stores the state.
     */
    private suspend fun getBankTransferSummaryState(): YourOrderSummaryState {
        val entry = getRecurringPaymentsEntry.getEntry()
        val bankInfo = getBankInfo.getBankInfo()
        val currency = getCurrency.getCurrency()
        val consents = getConsents()

        return viewMapper.mapToContentWithBankInfo(
            entry,
            bankInfo,
            currency,
            consents,
        )
            .also { navigate(YourOrderSummaryFragmentDirections.toDefaultDestination()) }
    }

    /**
     * Awaits the Rx source of the KID use case and keeps only its consent list.
     */
    private suspend fun getConsents(): List<KidConsent> {
        return kidConsentUseCase.consents
            .map { it.consents }
            .await()
    }

    /**
     * Calls run in sequence, and all of them run even when the configuration is null; a null
     * configuration gives Error instead of Content.
     */
    private suspend fun getCreditCardSummaryState(flow: RecurringPaymentsFlow.DebitCard): YourOrderSummaryState {
        val entry = getRecurringPaymentsEntry.getEntry()
        val autoInvestConfiguration = getAutoInvestConfiguration.getConfiguration()
        val currency = getCurrency.getCurrency()
        val consents = getConsents()
        val debitCardFee = getDebitCardFee.getDebitCardFee()
        // The PayU consent is built separately and handed to the mapper along with the regular KID
        // consents.
        val payUConsent = createPayUKidConsent.create()
        return autoInvestConfiguration?.let {
            viewMapper.mapToContentWithPayU(
                recurringPaymentsEntry = entry,
                investAmount = it.investAmount,
                period = it.interval,
                startDate = it.startDate,
                currency = currency,
                consents = consents,
                debitCardFeePercentage = debitCardFee,
                cardId = flow.cardId,
                payUConsent = payUConsent,
            )
        } ?: YourOrderSummaryState.Error
    }

    /**
     * Same pattern as the card loader, but it adds the account's free margin and no card fee or
     * PayU consent; a missing configuration again gives Error.
     */
    private suspend fun getMyXTBAccountSummaryState(): YourOrderSummaryState {
        val entry = getRecurringPaymentsEntry.getEntry()
        val autoInvestConfiguration = getAutoInvestConfiguration.getConfiguration()
        val currency = getCurrency.getCurrency()
        val freeMargin = getFreeMargin.getFreeMargin()
        val consents = getConsents()
        return autoInvestConfiguration?.let {
            viewMapper.mapToContentWithFreeMargin(
                recurringPaymentsEntry = entry,
                investAmount = it.investAmount,
                period = it.interval,
                startDate = it.startDate,
                currency = currency,
                freeMargin = freeMargin,
                consents = consents,
            )
        } ?: YourOrderSummaryState.Error
    }

    private fun navigateBack() {
        navigate(Back)
    }

    /**
     * Example: id 5 on a DebitCard flow with fromSelectCard false opens card selection;
     * fromSelectCard true, or no id at all, goes back. A non-card flow with an id also opens
     * selection, since the cast yields null and null is not true.
     */
    private fun openDebitCards() {
        analytics.onSeeDebitCardsClick()

        // Card selection is opened only for existing settings that were not entered from card selection
        val shouldNavigateToSelectCard = recurringPaymentsFlow.recurringPaymentId != null && (recurringPaymentsFlow as? RecurringPaymentsFlow.DebitCard)?.fromSelectCard != true

        if (shouldNavigateToSelectCard) {
            navigate(YourOrderSummaryFragmentDirections.toSelectCardFragment(recurringPaymentsFlow))
        } else {
            navigate(Back)
        }
    }

    /**
     * Decides whether the order may run. AlreadyGiven passes, KID passes only when every entry is
     * checked, and None never passes.
     */
    private val Consent.isConsentSatisfied: Boolean
        get() = when (this) {
            Consent.AlreadyGiven -> true
            is Consent.KID -> consents.all { it.isChecked }
            Consent.None -> false
        }

    /**
     * The when over the flow types picks one loader. Any exception from it, including one thrown
     * by the mapper, turns into the Error state.
     */
    override fun onStarted() {
        viewModelScope.launch {
            runCatching {
                when (recurringPaymentsFlow) {
                    is RecurringPaymentsFlow.BankTransfer -> getBankTransferSummaryState()
                    is RecurringPaymentsFlow.DebitCard -> getCreditCardSummaryState(recurringPaymentsFlow)
                    is RecurringPaymentsFlow.MyAccount -> getMyXTBAccountSummaryState()
                }
            }
            .onSuccess { state ->
                updateState {
                    state
                }
            }
            .onFailure { throwable ->
                ensureActive()
                logger.logWarningException(throwable)
                analytics.onError()

                updateState {
                    YourOrderSummaryState.Error
                }
            }
        }
    }

    /**
     * Routes each UI event to one private handler. Only OnKIDConsentClick carries data, the text
     * of the consent that was tapped.
     */
    override fun onNewEvent(event: YourOrderSummaryEvent) {
        when (event) {
            YourOrderSummaryEvent.OnBackClick -> navigateBack()
            YourOrderSummaryEvent.ExecuteYourOrderClick -> executeOrder()
            is YourOrderSummaryEvent.OnKIDConsentClick -> checkKIDConsent(event.consentText)
            YourOrderSummaryEvent.OnReloadClick -> reload()
            YourOrderSummaryEvent.OnSeeDebitCardsClick -> openDebitCards()
            YourOrderSummaryEvent.OnScrolled -> onScrolled()
        }
    }

    /**
     * Pushes the None effect from a coroutine, the same way ScrollToBottom is pushed in
     * executeOrder.
     */
    private fun onScrolled() {
        viewModelScope.launch {
            pushEffect(YourOrderSummaryEffect.None)
        }
    }

    /**
     * Shows Loading first, then reruns the whole start load, so every data source is fetched
     * again.
     */
    private fun reload() {
        updateState {
            YourOrderSummaryState.Loading
        }

        onStarted()
    }

    /**
     * Assisted factory: callers pass the flow at creation, and injection supplies the rest of the
     * constructor.
     */
    @AssistedFactory
    interface IFactory {
        fun create(recurringPaymentsFlow: RecurringPaymentsFlow): YourOrderSummaryViewModel
    }
}
