/*
 * Decides where the recurring payments flow begins and navigates there. route runs on start and on
 * each retry. It resets the earlier configuration, refreshes the cards and saves the entry. It
 * then looks up an auto-invest with findRecurringPayment and builds either the settings directions
 * or the investing-method directions with freshly loaded values. Any failure along the way leaves
 * the screen in Error, and back just navigates away.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods
import com.pelvonex.recurringPayments.domain.usecase.common.GetRecurringPayments
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.SaveRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Where the recurring payments flow starts: it stores the entry, then opens the settings of the
 * plan's auto-invest when it has one, else the choice of a payment method for a new one. It shows
 * only loading, or an error that can be retried.
 */
internal class RecurringPaymentsProxyViewModel @AssistedInject constructor(
    @Assisted private val paymentsEntry: RecurringPaymentsEntry,
    @Assisted private val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
    private val getRecurringPayments: GetRecurringPayments,
    private val getInvestingMethods: GetInvestingMethods,
    private val getFreeMargin: GetFreeMargin,
    private val getCurrency: GetCurrency,
    private val saveRecurringPaymentsEntry: SaveRecurringPaymentsEntry,
    private val clearAutoInvestConfiguration: ClearAutoInvestConfiguration,
    private val autoInvestSettingsUseCase: IAutoInvestSettingsUseCase,
    private val cardInfoUseCase: ICardInfoUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<RecurringPaymentsProxyState, RecurringPaymentsProxyEvent, RecurringPaymentsProxyEffect>(
    dispatcherProvider,
    RecurringPaymentsProxyState.Loading,
    logger,
) {

    @AssistedFactory
    interface IFactory {
        /**
         * Called with the entry and the settings action the screen was opened with; both are kept
         * for every route attempt.
         */
        fun createViewModel(
            paymentsEntry: RecurringPaymentsEntry,
            actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
        ): RecurringPaymentsProxyViewModel
    }

    override fun onStarted() {
        route()
    }

    override fun onNewEvent(event: RecurringPaymentsProxyEvent) {
        when (event) {
            RecurringPaymentsProxyEvent.OnBackClick -> navigate(Back)
            // Loading is set first so the error disappears while the next attempt runs.
            RecurringPaymentsProxyEvent.OnReloadClick -> {
                updateState { RecurringPaymentsProxyState.Loading }
                route()
            }
        }
    }

    /**
     * A new flow starts clean: no configuration of an earlier one is kept, and the card list is
     * fetched anew.
     */
    private fun route() {
        // The steps run in order in one coroutine; a failure in any step skips the rest, including
        // the navigation.
        viewModelScope.launch {
            runCatching {
                // Clearing comes first, so a retry after a partial failure starts again from an
                // empty configuration.
                clearAutoInvestConfiguration.clear()
                cardInfoUseCase.refresh()
                saveRecurringPaymentsEntry.saveEntry(paymentsEntry)
                // A found auto-invest opens its settings as Opened, with settings values loaded
                // for its id and shouldBackToOverview false. When none is found, the methods, free
                // funds and currency are fetched for a new one.
                findRecurringPayment()?.let { recurringPayment ->
                    RecurringPaymentsProxyFragmentDirections.toAutoInvestSettings(
                        openFlow = RecurringPaymentsSettingsFlow.Opened,
                        recurringPaymentId = recurringPayment.id,
                        actionOnSettingsEntry = actionOnSettingsEntry,
                        autoInvestSettingsInitialValues = autoInvestSettingsUseCase.getSettingsValues(
                            recurringPaymentsEntry = paymentsEntry,
                            recurringPaymentId = recurringPayment.id,
                        ),
                        shouldBackToOverview = false,
                    )
                } ?: RecurringPaymentsProxyFragmentDirections.toInvestingMethod(
                    entry = paymentsEntry,
                    initialValues = InvestingMethodInitialValues(
                        paymentMethods = getInvestingMethods.getInvestingMethods(paymentsEntry),
                        freeMargin = getFreeMargin.getFreeMargin(),
                        currency = getCurrency.getCurrency(),
                    ),
                )
            }.onSuccess { directions ->
                navigate(directions)
            }.onFailure { throwable ->
                ensureActive()
                // ensureActive rethrows a cancellation caught by runCatching, so a cleared scope
                // neither logs nor shows Error.
                logger.logWarningException(throwable)
                updateState { RecurringPaymentsProxyState.Error }
            }
        }
    }

    /**
     * The auto-invest the entry names, else the plan's active one; none when the entry asks to
     * skip that check.
     */
    private suspend fun findRecurringPayment(): RecurringPayment? = when (paymentsEntry) {
        is RecurringPaymentsEntry.InvestmentPlans -> {
            // Skipping returns null without fetching, so such an entry always goes to the
            // investing-method choice.
            if (paymentsEntry.skipActiveRecurringPaymentsCheck) {
                null
            } else {
                // Fetched only when the check isn't skipped, once per route attempt.
                val recurringPayments = getRecurringPayments.getRecurringPayments(paymentsEntry)
                // Example: recurringPaymentId 7, with payments 5 (active) and 7 (inactive),
                // returns 7 even though it is inactive. An id of 9, not in the list, falls back to
                // 5. No id and no active payment gives null.
                paymentsEntry.recurringPaymentId?.let { id -> recurringPayments.firstOrNull { it.id == id } }
                    ?: recurringPayments.firstOrNull { it.isActive }
            }
        }
    }
}
