/*
 * Drives the auto-invest settings screen. Starting from the values passed in, it fetches them from
 * the use case when they are None, maps them to screen state and handles each event. The values
 * live in a var that loading replaces, so every later click reads the fetched values, not the ones
 * passed in. For a debit card it keeps one collecting job on the card list, which renders again on
 * each emission; reload either refreshes that list or repeats the whole load.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsSettingsFlow
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.GetRecurringPayments
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.SaveAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.IAutoInvestSettingsAnalytics
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues
import com.pelvonex.recurringPayments.utils.resolveEntryDirection
import com.pelvonex.recurringPayments.utils.toAutoInvestConfiguration
import com.pelvonex.recurringPayments.utils.wrapper.PaymentContentWrapper
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The settings of one auto-invest (recurring payment): what it pays, how and how often, and the
 * ways to change or delete it. Its values come with the navigation or, when none came, are loaded
 * for the entry of the flow in progress; a debit card's list of cards is followed while the screen
 * lives.
 */
internal class AutoInvestSettingsViewModel @AssistedInject constructor(
    @Assisted private val openFlow: RecurringPaymentsSettingsFlow,
    @Assisted private val recurringPaymentId: Long,
    @Assisted private val actionOnSettingsEntry: RecurringPaymentsActionOnSettingsEntry,
    @Assisted private var values: AutoInvestSettingsValues,
    private val autoInvestSettingsUseCase: IAutoInvestSettingsUseCase,
    private val getAutoInvestConfiguration: GetAutoInvestConfiguration,
    private val cardInfoUseCase: ICardInfoUseCase,
    private val getRecurringPayments: GetRecurringPayments,
    private val saveAutoInvestConfiguration: SaveAutoInvestConfiguration,
    private val clearAutoInvestConfiguration: ClearAutoInvestConfiguration,
    private val clearRecurringPaymentsEntry: ClearRecurringPaymentsEntry,
    private val getRecurringPaymentsEntry: GetRecurringPaymentsEntry,
    private val analytics: IAutoInvestSettingsAnalytics,
    private val viewMapper: IAutoInvestSettingsViewMapper,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AutoInvestSettingsState, AutoInvestSettingsEvent, AutoInvestSettingsEffect>(
    dispatcherProvider,
    AutoInvestSettingsState.Loading,
    logger,
) {

    /**
     * Holds the card-list collection, so that a new one can cancel the old one.
     */
    private var cardListJob: Job? = null

    /**
     * The assisted values come from the navigation arguments; the other dependencies are injected.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            flow: RecurringPaymentsSettingsFlow,
            id: Long,
            actionOnEntry: RecurringPaymentsActionOnSettingsEntry,
            values: AutoInvestSettingsValues,
        ): AutoInvestSettingsViewModel
    }

    override fun onStarted() {
        // What the entry asked for, or the confirmation of what was just set up, is shown once,
        // over the settings.
        when {
            // Checked first, so the delete dialog wins over either confirmation when both apply;
            // at most one of the three opens.
            actionOnSettingsEntry is RecurringPaymentsActionOnSettingsEntry.ShowDeleteAutoInvestDialog ->
                navigate(AutoInvestSettingsFragmentDirections.toDeleteAutoInvest())
            openFlow is RecurringPaymentsSettingsFlow.Created ->
                navigate(AutoInvestSettingsFragmentDirections.toAutoInvestActive())
            openFlow is RecurringPaymentsSettingsFlow.Changed ->
                navigate(AutoInvestSettingsFragmentDirections.toChangesConfirmed())
            else -> Unit
        }
        // Loading starts whichever branch was taken, including none.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            runCatching {
                // Only None is fetched; any other values passed in are shown as they are, without
                // a call.
                if (values is AutoInvestSettingsValues.None) {
                    // The entry comes from the values if they hold one, otherwise from the stored
                    // entry of the flow in progress. Assigning the field makes later clicks use
                    // the fetched values.
                    values = autoInvestSettingsUseCase.getSettingsValues(
                        recurringPaymentsEntry = values.recurringPaymentsEntry ?: getRecurringPaymentsEntry.getEntry(),
                        recurringPaymentId = recurringPaymentId,
                    )
                }
                values
            }.onSuccess { loadedValues ->
                showValues(loadedValues)
                // Only debit cards follow the card list; the other payment methods render once.
                if (loadedValues is AutoInvestSettingsValues.DebitCard) {
                    followCardList(loadedValues)
                }
            }.onFailure { throwable ->
                ensureActive()
                logger.logWarningException(throwable)
                analytics.trackError()
                updateState { AutoInvestSettingsState.Error() }
            }
        }
    }

    /**
     * Values that are still None after loading have no payment behind them: shown as an error.
     */
    private fun showValues(values: AutoInvestSettingsValues) {
        updateState {
            if (values is AutoInvestSettingsValues.None) AutoInvestSettingsState.Error() else viewMapper.toState(values)
        }
    }

    /**
     * The card's status on the screen follows each new list of cards.
     */
    private fun followCardList(debitCard: AutoInvestSettingsValues.DebitCard) {
        // A reload calls load again and lands here again; cancelling first keeps a single
        // collector.
        cardListJob?.cancel()
        cardListJob = viewModelScope.launch {
            // The values passed in are the same object the values field holds after loading. Each
            // emission stores the new list on that object and renders it again, so the card status
            // follows every list change.
            cardInfoUseCase.getCardInfo().collect { cardList ->
                debitCard.cardList = cardList
                showValues(debitCard)
            }
        }
    }

    override fun onNewEvent(event: AutoInvestSettingsEvent) {
        when (event) {
            is AutoInvestSettingsEvent.OnSeeTransferDetailsClick -> onSeeTransferDetailsClick(event.bankInfo)
            is AutoInvestSettingsEvent.OnSeeYourCardsClick -> onSeeYourCardsClick(event.cardId)
            AutoInvestSettingsEvent.OnChangeClick -> onChangeClick()
            AutoInvestSettingsEvent.OnEditDetailsClick -> onEditDetailsClick()
            is AutoInvestSettingsEvent.OnDeleteClick -> onDeleteClick(event.paymentContent)
            AutoInvestSettingsEvent.OnBackClick -> onBackClick()
            AutoInvestSettingsEvent.OnReloadClick -> onReloadClick()
        }
    }

    /**
     * Only the BankTransferDetails items of the untyped list are passed on. Anything else is
     * dropped, and an empty array is still sent.
     */
    private fun onSeeTransferDetailsClick(bankInfo: ImmutableList<Any>) {
        navigate(
            AutoInvestSettingsFragmentDirections.toBankDetails(
                bankInfo.filterIsInstance<BankTransferDetails>().toTypedArray(),
            ),
        )
    }

    /**
     * The card screen gets a debit card flow built from this auto-invest's id and the shown card's
     * id.
     */
    private fun onSeeYourCardsClick(cardId: Long) {
        navigate(
            AutoInvestSettingsFragmentDirections.toSelectCardFragment(
                RecurringPaymentsFlow.DebitCard(recurringPaymentId = recurringPaymentId, cardId = cardId),
            ),
        )
    }

    /**
     * Another payment method: chosen on the investing-method screen, where this auto-invest's
     * method and amount are preselected.
     */
    private fun onChangeClick() {
        // Does nothing unless content is shown and the values carry an entry.
        val content = currentState as? AutoInvestSettingsState.Content ?: return
        val entry = values.recurringPaymentsEntry ?: return
        val flow = PaymentContentWrapper.createFlow(content.paymentContent, recurringPaymentId)
        // Tracked before the fetch, so a change is counted even when the fetch fails.
        analytics.trackChange(flow)
        viewModelScope.launch {
            // On success, the investing-method screen opens with the fetched initial values and
            // the current invest amount, which is null for None values. On failure, the click only
            // logs and tracks, and the screen stays as it is.
            runCatching { autoInvestSettingsUseCase.getInvestingMethodInitialValues(entry) }
                .onSuccess { initialValues: InvestingMethodInitialValues ->
                    navigate(
                        AutoInvestSettingsFragmentDirections.toInvestingMethod(
                            entry = entry,
                            source = flow,
                            initialValues = initialValues,
                            initialAmount = values.recurringPaymentOrNull()?.toAutoInvestConfiguration()?.investAmount,
                        ),
                    )
                }
                .onFailure { throwable ->
                    ensureActive()
                    logger.logWarningException(throwable)
                    analytics.trackError()
                }
        }
    }

    /**
     * The amount, period and date are edited from this auto-invest's own: they are stored as the
     * configuration the details screen starts from.
     */
    private fun onEditDetailsClick() {
        // Works only from the content state. Values without a recurring payment save nothing but
        // still navigate.
        val content = currentState as? AutoInvestSettingsState.Content ?: return
        val flow = PaymentContentWrapper.createFlow(content.paymentContent, recurringPaymentId)
        analytics.trackEdit(flow)
        viewModelScope.launch {
            // Saved before navigating, inside the same coroutine, so the details screen finds the
            // configuration already stored.
            values.recurringPaymentOrNull()?.toAutoInvestConfiguration()?.let { configuration ->
                saveAutoInvestConfiguration.saveConfiguration(configuration)
            }
            navigate(AutoInvestSettingsFragmentDirections.toAutoInvestDetails(flow))
        }
    }

    private fun onDeleteClick(paymentContent: PaymentContent) {
        // Without an entry the click does nothing; unlike change and edit, the shown state is not
        // checked.
        val entry = values.recurringPaymentsEntry ?: return
        navigate(
            AutoInvestSettingsFragmentDirections.toDeletePaymentOrder(
                recurringPaymentId = recurringPaymentId,
                recurringPaymentsEntry = entry,
                recurringPaymentsFlow = PaymentContentWrapper.createFlow(paymentContent, recurringPaymentId),
            ),
        )
    }

    /**
     * Leaving the settings ends the flow: nothing of it is kept for the next one.
     */
    private fun onBackClick() {
        viewModelScope.launch {
            clearAutoInvestConfiguration.clear()
            clearRecurringPaymentsEntry.clearEntry()
            val popUpToEntry = AutoInvestSettingsFragmentDirections.toEntry()
            // With an entry, resolveEntryDirection picks the direction and is given toEntry as its
            // fallback argument; without an entry, toEntry is used directly.
            navigate(values.recurringPaymentsEntry?.resolveEntryDirection(popUpToEntry) ?: popUpToEntry)
        }
    }

    /**
     * A card list that failed is asked for again; anything else is loaded again.
     */
    private fun onReloadClick() {
        // Ignored unless an error is shown; Loading is set before either retry.
        val state = currentState as? AutoInvestSettingsState.Error ?: return
        updateState { AutoInvestSettingsState.Loading }
        // For a card error only refresh is called, and the card-list collector is what renders the
        // next list.
        if (state.cardError) {
            cardInfoUseCase.refresh()
        } else {
            load()
        }
    }

    /**
     * Each paying method holds a recurring payment; None has none, which edit, change and the
     * amount lookup all treat as absent.
     */
    private fun AutoInvestSettingsValues.recurringPaymentOrNull() = when (this) {
        is AutoInvestSettingsValues.BankTransfer -> recurringPayment
        is AutoInvestSettingsValues.DebitCard -> recurringPayment
        is AutoInvestSettingsValues.MyXTBAccount -> recurringPayment
        is AutoInvestSettingsValues.None -> null
    }
}
