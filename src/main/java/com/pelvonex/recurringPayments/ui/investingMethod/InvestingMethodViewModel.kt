/*
 * Drives the investing-method screen. It maps preloaded or reloaded values into Content through
 * viewMapper and tracks which method is selected. On confirm it turns that method into a
 * RecurringPaymentsFlow and picks the next destination. The entry is saved on start and cleared on
 * back, so it is stored while the user is on this screen or past it. Content is the only state
 * that accepts selection and continue; in Loading or Error those clicks are ignored.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.SaveRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.investingMethod.analytics.IInvestingMethodAnalytics
import com.pelvonex.recurringPayments.utils.toRecurringPaymentsFlow
import com.pelvonex.recurringPayments.utils.minInvestmentAmount
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The choice of how an auto-invest is paid: by card, by bank order or from the account's free
 * funds. It starts from values loaded before it opened; reload fetches them again. source is the
 * method of the auto-invest being changed, null for a new one.
 */
internal class InvestingMethodViewModel @AssistedInject constructor(
    @Assisted private val entry: RecurringPaymentsEntry,
    @Assisted private val source: RecurringPaymentsFlow?,
    @Assisted private val initialValues: InvestingMethodInitialValues,
    @Assisted private val initialAmount: BigDecimal?,
    private val getInvestingMethods: GetInvestingMethods,
    private val getFreeMargin: GetFreeMargin,
    private val getCurrency: GetCurrency,
    private val clearRecurringPaymentsEntry: ClearRecurringPaymentsEntry,
    private val saveRecurringPaymentsEntry: SaveRecurringPaymentsEntry,
    private val analytics: IInvestingMethodAnalytics,
    private val viewMapper: IInvestingMethodViewMapper,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<InvestingMethodState, InvestingMethodEvent, InvestingMethodEffect>(
    dispatcherProvider,
    InvestingMethodState.Loading,
    logger,
) {

    /**
     * Dagger fills the assisted constructor parameters from these arguments; flow becomes source.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            entry: RecurringPaymentsEntry,
            flow: RecurringPaymentsFlow?,
            initialValues: InvestingMethodInitialValues,
            initialAmount: BigDecimal?,
        ): InvestingMethodViewModel
    }

    /**
     * The entry is stored for the screens that follow in the flow.
     */
    override fun onStarted() {
        // The save runs in its own coroutine and is not awaited, so the first Content appears
        // without waiting for it.
        viewModelScope.launch { saveRecurringPaymentsEntry.saveEntry(entry) }
        showValues(initialValues)
    }

    private fun showValues(values: InvestingMethodInitialValues) {
        updateState {
            // Every map call uses the constructor's source and initialAmount, so a reload keeps
            // the same auto-invest context and only the fetched values change. The minimum
            // investment comes from the entry.
            viewMapper.map(
                paymentMethods = values.paymentMethods,
                freeMargin = values.freeMargin,
                minInvestment = entry.minInvestmentAmount(),
                currency = values.currency,
                recurringPaymentsFlow = source,
                investAmount = initialAmount,
            )
        }
    }

    override fun onNewEvent(event: InvestingMethodEvent) {
        when (event) {
            InvestingMethodEvent.OnBackClick -> onBackClick()
            InvestingMethodEvent.OnReloadClick -> onReloadClick()
            is InvestingMethodEvent.OnPaymentMethodClick -> onPaymentMethodClick(event.index)
            InvestingMethodEvent.OnContinueClick -> onContinueClick()
        }
    }

    private fun onBackClick() {
        viewModelScope.launch {
            // Clearing finishes before the back navigation because both run in order in one
            // coroutine.
            clearRecurringPaymentsEntry.clearEntry()
            navigate(Back)
        }
    }

    private fun onReloadClick() {
        // The screen shows Loading first. Any earlier selection is lost, since a successful reload
        // maps a fresh Content.
        updateState { InvestingMethodState.Loading }
        viewModelScope.launch {
            // The three fetches run one after another, and the first failure skips the rest.
            // runCatching also catches cancellation, so ensureActive rethrows it when the scope is
            // gone, and then no error is logged or shown.
            runCatching {
                InvestingMethodInitialValues(
                    paymentMethods = getInvestingMethods.getInvestingMethods(entry),
                    freeMargin = getFreeMargin.getFreeMargin(),
                    currency = getCurrency.getCurrency(),
                )
            }.onSuccess(::showValues)
                .onFailure { throwable ->
                    ensureActive()
                    logger.logWarningException(throwable)
                    analytics.trackError()
                    updateState { InvestingMethodState.Error }
                }
        }
    }

    private fun onPaymentMethodClick(index: Int) {
        // Clicks outside Content, or an index not in the list, change nothing.
        val content = currentState as? InvestingMethodState.Content ?: return
        val method = content.paymentMethods.getOrNull(index) ?: return
        analytics.trackSetAutoInvest(method.toRecurringPaymentsFlow())
        updateState {
            // showTotalAmount compares flow classes only. Example: the source is DebitCard and
            // another card is picked, so the classes are equal and the value is false. With a null
            // source (a new auto-invest), any method differs from null, so the value is true.
            content.copy(
                selectedInitialIndex = index,
                showTotalAmount = method.toRecurringPaymentsFlow()::class != source?.let { it::class },
            )
        }
    }

    /**
     * The chosen method leads on: account funds that don't cover the amount to the free-funds
     * sheet; leaving a bank order first to the sheet that reminds of deleting it; a bank order to
     * its summary; the account and a card to the amount and schedule.
     */
    private fun onContinueClick() {
        val content = currentState as? InvestingMethodState.Content ?: return
        // A selectedInitialIndex of -1 gives null here, so continue without a selection does
        // nothing.
        val method = content.paymentMethods.getOrNull(content.selectedInitialIndex) ?: return
        val recurringPaymentId = source?.recurringPaymentId
        // The source's recurringPaymentId is carried into the new flow, or null for a new one. A
        // card keeps the source's cardId only when the source was a card; otherwise it gets -1.
        val chosenFlow = when (method) {
            is PaymentMethod.MyXTBAccount -> RecurringPaymentsFlow.MyAccount(recurringPaymentId)
            is PaymentMethod.DebitCard -> RecurringPaymentsFlow.DebitCard(
                recurringPaymentId = recurringPaymentId,
                cardId = (source as? RecurringPaymentsFlow.DebitCard)?.cardId ?: -1,
            )
            is PaymentMethod.BankTransfer -> RecurringPaymentsFlow.BankTransfer(recurringPaymentId)
        }
        analytics.trackConfirmAutoInvest(chosenFlow)
        // The first matching branch wins. Example: the source is BankTransfer and the account is
        // chosen with sufficient funds, so the second branch opens the delete-bank-order sheet. An
        // account with too little funds takes the first branch, even when leaving a bank order.
        // Analytics are tracked before this for every branch.
        navigate(
            when {
                method is PaymentMethod.MyXTBAccount && !method.isFreeMarginSufficient ->
                    InvestingMethodFragmentDirections.toYourFreeFundsAreTooLow()
                source is RecurringPaymentsFlow.BankTransfer && chosenFlow !is RecurringPaymentsFlow.BankTransfer ->
                    InvestingMethodFragmentDirections.toDeleteBankOrderChangeMethod(chosenFlow)
                chosenFlow is RecurringPaymentsFlow.BankTransfer ->
                    InvestingMethodFragmentDirections.toYourOrderSummary(chosenFlow)
                else -> InvestingMethodFragmentDirections.toAutoInvestDetails(chosenFlow)
            },
        )
    }
}
