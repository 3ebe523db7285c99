/*
 * Drives a screen where the user enters an auto-invest amount, interval and start date, saves that
 * configuration and then moves on to a summary, to card selection or back. On start, four sources
 * are combined into a Content state: the recurring payments entry, free margin, currency and any
 * stored configuration. The free-margin source fetches again whenever the typed amount changes, so
 * state updates feed back into that combine. User events go through onNewEvent, which either
 * changes the current Content through the view mapper or pushes one-off effects. The typed amount
 * lives in SavedStateHandle and is re-applied to every mapped state, while lastValidState keeps
 * the first loaded Content so that confirming an unchanged edit can exit without saving.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.GetAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.SaveAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.GetRecurringPaymentsEntry
import com.pelvonex.recurringPayments.ui.autoInvestDetails.AutoInvestDetailsState.Content
import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.IAutoInvestDetailsAnalytics
import com.pelvonex.recurringPayments.utils.contentChanged
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.time.ITime
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Date

/**
 * Built through IFactory with the flow and the SavedStateHandle; starts in Loading and switches to
 * Content or Error from onStarted.
 */
internal class AutoInvestDetailsViewModel @AssistedInject constructor(
    @Assisted private val recurringPaymentsFlow: RecurringPaymentsFlow,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getAutoInvestConfiguration: GetAutoInvestConfiguration,
    private val getCurrency: GetCurrency,
    private val getFreeMargin: GetFreeMargin,
    private val getRecurringPaymentsEntry: GetRecurringPaymentsEntry,
    private val saveAutoInvestConfiguration: SaveAutoInvestConfiguration,
    private val clearAutoInvestConfiguration: ClearAutoInvestConfiguration,
    private val analytics: IAutoInvestDetailsAnalytics,
    private val viewMapper: IAutoInvestDetailsViewMapper,
    private val time: ITime,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AutoInvestDetailsState, AutoInvestDetailsEvent, AutoInvestDetailsEffect>(
    dispatcherProvider,
    AutoInvestDetailsState.Loading,
    logger,
) {

    /**
     * Baseline for detecting edits. It is set once from the first Content, with the amount
     * replaced by the saved input text, and is never reset, not even on reload.
     */
    private var lastValidState: Content? = null

    /**
     * Assisted factory: the caller supplies the two runtime arguments and every other dependency
     * is injected.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            recurringPaymentsFlow: RecurringPaymentsFlow,
            savedStateHandle: SavedStateHandle,
        ): AutoInvestDetailsViewModel
    }

    /**
     * Entry, currency and configuration each emit once, while the free-margin flow emits again on
     * each amount change, so transform reruns with the latest of all four. While a Content already
     * exists, a rerun only refreshes its free margin, which keeps the user's period and date
     * choices.
     */
    override fun onStarted() {
        combine(
                flow = flow { emit(getRecurringPaymentsEntry.getEntry()) },
                flow2 = emitFreeMarginFlowWhenChanged(),
                flow3 = flow { emit(getCurrency.getCurrency()) },
                flow4 = flow { emit(getAutoInvestConfiguration.getConfiguration()) },
                transform = { recurringPaymentsEntry, freeMargin, currency, autoInvestConfiguration ->
                    // an already saved input value is not replaced
                    if (autoInvestConfiguration != null &&
                        savedStateHandle.get<String>(SAVED_INVEST_AMOUNT_KEY) == null
                    ) {
                        // Pre-fills the input from a stored configuration. Because the key is
                        // checked first, a value already typed before a reload or process
                        // recreation wins.
                        savedStateHandle[SAVED_INVEST_AMOUNT_KEY] =
                            autoInvestConfiguration.investAmount.toPlainStringStripped()
                    }
                    (currentState as? Content)?.let {
                        // With Content already shown only the free margin changes; createState
                        // runs only while the state is Loading or Error.
                        viewMapper.withFreeMargin(freeMargin, it)
                    } ?: viewMapper.createState(
                        recurringPaymentsEntry,
                        freeMargin,
                        currency,
                        recurringPaymentsFlow,
                        autoInvestConfiguration,
                    )
                },
            ).collectOnBackgroundInViewModelScope(
            onNext = { autoInvestDetailsState ->
                (autoInvestDetailsState as? Content)?.let { content ->
                    val savedInvestAmount = savedStateHandle.get<String>(SAVED_INVEST_AMOUNT_KEY).orEmpty()
                    // Save the first value to compare to the edited one
                    if (lastValidState == null) {
                        // The amount is stored as the saved text so that the later contentChanged
                        // check compares like with like.
                        lastValidState = content.copy(investAmount = savedInvestAmount)
                    }
                    // Every mapped state passes through applyInput with the saved text, which is
                    // empty when nothing was typed or stored.
                    updateState { viewMapper.applyInput(savedInvestAmount, content) }
                }
            },
            onError = { e ->
                logger.logWarningException(e)
                analytics.trackError(
                    isEditingScheduler = recurringPaymentsFlow.recurringPaymentId != null,
                )
                updateState { AutoInvestDetailsState.Error }
            },
        )
    }

    /**
     * Routes each event to one handler; the amount, interval, date and confirm handlers act only
     * on a Content state.
     */
    override fun onNewEvent(event: AutoInvestDetailsEvent) {
        when (event) {
            is AutoInvestDetailsEvent.OnBackClick -> navigateBack()
            is AutoInvestDetailsEvent.OnInvestValueChanged -> onInvestValueChanged(event.value)
            is AutoInvestDetailsEvent.OnReloadClick -> onReloadClick()
            is AutoInvestDetailsEvent.OnTimeIntervalPicked -> onTimeIntervalPicked(event.chosenPeriod)
            is AutoInvestDetailsEvent.OnCalendarInputClick -> onCalendarInputClicked(event.chosenDate)
            is AutoInvestDetailsEvent.OnCalendarClosed -> onCalendarClosed()
            is AutoInvestDetailsEvent.OnDatePicked -> onDatePicked(event.chosenDate)
            is AutoInvestDetailsEvent.OnDepositMoneyClicked -> navigateToDepositMoney()
            is AutoInvestDetailsEvent.OnConfirmButtonClicked -> onConfirmButtonClicked()
            is AutoInvestDetailsEvent.OnScrolled -> onScrolled()
        }
    }

    /**
     * The saving flag is set before any work and cleared in invokeOnCompletion. That handler runs
     * whether the coroutine finishes, fails or is cancelled, provided the state is still Content
     * at that point.
     */
    private fun onConfirmButtonClicked() {
        viewModelScope.launch {
            (currentState as? AutoInvestDetailsState.Content)?.let { content ->
                updateState { content.copy(onSavingConfiguration = true) }
                // For the own-account flow the free margin is fetched again right before
                // validation, so the amount check uses a fresh figure.
                if (content.chosenFlow is RecurringPaymentsFlow.MyAccount) {
                    content.updateFreeMargin(getFreeMargin.getFreeMargin())
                }
                // Reads currentState again, so it sees any free-margin update made just above.
                validateAndProceed()
            }
        }.invokeOnCompletion {
            (currentState as? AutoInvestDetailsState.Content)?.let { content ->
                updateState { content.copy(onSavingConfiguration = false) }
            }
        }
    }

    /**
     * The raw text goes to SavedStateHandle first, because the combine pipeline re-applies the
     * saved text to each state it maps and would otherwise revert the edit.
     */
    private fun onInvestValueChanged(value: String) {
        (currentState as? Content)?.let { currentState ->
            savedStateHandle[SAVED_INVEST_AMOUNT_KEY] = value
            updateState { viewMapper.applyInput(value, currentState) }
        }
    }

    /**
     * The mapper receives the current date along with the period. After tracking, the screen is
     * asked to scroll to the calendar input.
     */
    private fun onTimeIntervalPicked(chosenPeriod: Period) {
        (currentState as? Content)?.let { currentState ->
            updateState { viewMapper.withPeriod(chosenPeriod, currentState, time.getCurrentDate()) }
            analytics.trackSet(chosenPeriod, currentState.isEditingScheduler)
            viewModelScope.launch { pushEffect(AutoInvestDetailsEffect.ScrollToCalendarInput) }
        }
    }

    private fun onDatePicked(chosenDate: Date) {
        (currentState as? Content)?.let { currentState ->
            updateState { viewMapper.withDate(date = chosenDate, state = currentState) }
        }
    }

    /**
     * Resetting to Loading makes the next transform build a fresh Content through createState
     * before a new combined collection starts; lastValidState keeps its earlier value.
     */
    private fun onReloadClick() {
        updateState { AutoInvestDetailsState.Loading }
        onStarted()
    }

    private fun onCalendarInputClicked(chosenDate: Date?) {
        // When today is blocked the earliest pickable day is tomorrow; otherwise the bound is one
        // second before now, which keeps today selectable.
        val minDate = if (isDateRequired()) {
            time.addDays(time.getCurrentDate(), daysToAdd = 1).time
        } else {
            time.addSeconds(time.getCurrentDate(), secondsToAdd = -1).time
        }
        // The picker reaches one year ahead and opens on the current date when no date has been
        // chosen.
        val maxDate = time.addYears(time.getCurrentDate(), yearsToAdd = 1).time
        viewModelScope.launch {
            pushEffect(
                AutoInvestDetailsEffect.OpenCalendar(
                    chosenDate = chosenDate ?: time.getCurrentDate(),
                    minDate = minDate,
                    maxDate = maxDate,
                ),
            )
        }
    }

    private fun onCalendarClosed() {
        viewModelScope.launch { pushEffect(AutoInvestDetailsEffect.CloseCalendar) }
    }

    private fun onScrolled() {
        viewModelScope.launch {
            pushEffect(AutoInvestDetailsEffect.None)
        }
    }

    /**
     * True only for a Content whose shouldBlockTodayDate is set; Loading and Error count as not
     * required.
     */
    private fun isDateRequired(): Boolean {
        return (currentState as? Content)?.shouldBlockTodayDate == true
    }

    /**
     * Emits the free margin once on start, then again for each Content whose amount is within
     * limits and differs from the previous such state's amount. flatMapLatest drops an unfinished
     * fetch when a newer amount arrives. Example: typing 10 then 100 causes two fetches, while
     * picking a period with 100 still typed causes none.
     */
    private fun emitFreeMarginFlowWhenChanged(): Flow<BigDecimal> {
        return stateFlow
            .filter { it is Content }
            .filter { hasAmountWithinLimits(it as? Content) }
            .distinctUntilChanged(areEquivalent = ::freeMarginChanged)
            .flatMapLatest {
                flow { emit(getFreeMargin.getFreeMargin()) }
            }
            .onStart { emit(getFreeMargin.getFreeMargin()) }
    }

    /**
     * Skips updateState when the fetched free margin equals the one this Content already holds.
     */
    private fun Content.updateFreeMargin(freeMargin: BigDecimal) {
        if (freeMargin != this.freeMargin) {
            updateState { viewMapper.withFreeMargin(freeMargin, state = this@updateFreeMargin) }
        }
    }

    /**
     * There are three outcomes. An unchanged edit of an existing schedule clears and leaves. Valid
     * input goes on to date checking and navigation. Incomplete or invalid input is tracked as
     * IncorrectInput and the amount field is scrolled into view.
     */
    private suspend fun validateAndProceed() {
        (currentState as? Content)?.let {
            if (isReadyToSubmit(it)) {
                // A new schedule always goes on, even when its content is unchanged, because
                // isEditingScheduler is false.
                if (!it.contentChanged(lastValidState) && it.isEditingScheduler) {
                    clearAndExit()
                } else {
                    navigateToSummaryOrDisplayDateError(it)
                }
            } else {
                analytics.trackError(it.isEditingScheduler, Param.Value("IncorrectInput"))
                pushEffect(AutoInvestDetailsEffect.ScrollToAmountInput)
            }
        }
    }

    /**
     * Requires complete input and no amount error at all, so HigherThanFreeMargin, which the
     * free-margin pipeline still accepts, blocks submission here.
     */
    private fun isReadyToSubmit(state: Content): Boolean {
        return state.isInputComplete && state.investAmountError is InvestAmountError.None
    }

    /**
     * With a valid date, the period is tracked and the flow type picks the route. Any flow other
     * than own account or debit card is tracked as an error and sent to the default destination.
     * With an invalid date, only the date error flag is set and nothing is saved.
     */
    private fun navigateToSummaryOrDisplayDateError(state: AutoInvestDetailsState.Content) {
        if (validateDate(state.chosenDate)) {
            state.chosenPeriod?.let {
                analytics.trackConfirm(
                    period = it,
                    isEditingScheduler = state.isEditingScheduler,
                )
            }
            when (state.chosenFlow) {
                is RecurringPaymentsFlow.MyAccount -> performOnClickForMyAccount(state)
                is RecurringPaymentsFlow.DebitCard -> performOnClickForDebitCard(state)
                else -> {
                    analytics.trackError(isEditingScheduler = state.isEditingScheduler)
                    navigate(AutoInvestDetailsFragmentDirections.toDefaultDestination())
                }
            }
        } else {
            updateState { state.copy(shouldShowDateError = true) }
        }
    }

    /**
     * Navigation is tied to the save job's completion, which also fires if the save throws or is
     * cancelled, so the user moves on either way.
     */
    private fun performOnClickForDebitCard(content: Content): DisposableHandle {
        return createSaveAutoInvestConfigurationJob(content).invokeOnCompletion {
            if (isDebitCardWithoutAccount()) {
                navigate(AutoInvestDetailsFragmentDirections.toSelectCardFragment(recurringPaymentsFlow))
            } else {
                navigate(AutoInvestDetailsFragmentDirections.toYourOrderSummary(recurringPaymentsFlow))
            }
        }
    }

    @Suppress("SwallowedException")
    private fun performOnClickForMyAccount(content: Content): DisposableHandle {
        return createSaveAutoInvestConfigurationJob(content).invokeOnCompletion {
            navigate(AutoInvestDetailsFragmentDirections.toYourOrderSummary(recurringPaymentsFlow))
        }
    }

    /**
     * Only a debit-card flow can return true: it needs a card when it has no recurring payment id
     * or its cardId is -1. For example, id 7 with cardId -1 gives true and leads to card
     * selection, while every other flow type gives false.
     */
    private fun isDebitCardWithoutAccount(): Boolean {
        return (recurringPaymentsFlow as? RecurringPaymentsFlow.DebitCard)?.run {
            recurringPaymentId == null || cardId == -1L
        } == true
    }

    private fun navigateToDepositMoney() {
        navigate(DepositMoneyDirections)
    }

    /**
     * Clears the stored configuration before leaving, so a later visit is not pre-filled from it.
     */
    private fun navigateBack() {
        clearAutoInvestConfiguration.clear()
        navigate(Back)
    }

    /**
     * Wraps the three chosen values in an AutoInvestConfiguration and suspends until the save use
     * case returns.
     */
    private suspend fun saveConfiguration(
        investAmount: BigDecimal,
        chosenPeriod: Period,
        chosenDate: Date,
    ) {
        saveAutoInvestConfiguration.saveConfiguration(
            configuration = AutoInvestConfiguration(
                investAmount = investAmount,
                interval = chosenPeriod,
                startDate = chosenDate,
            ),
        )
    }

    /**
     * Used when an existing schedule is confirmed without changes: nothing is saved, the stored
     * configuration is dropped and the screen closes.
     */
    private fun clearAndExit() {
        clearAutoInvestConfiguration.clear()
        navigate(Back)
    }

    /**
     * States with the same typed amount are the same for the free margin: it is fetched again only
     * when the amount changes.
     */
    private fun freeMarginChanged(old: AutoInvestDetailsState, new: AutoInvestDetailsState): Boolean =
        (old as? Content)?.investAmount == (new as? Content)?.investAmount

    /**
     * Accepts an amount with no error, or one whose only error is being above the free margin; a
     * null state gives false.
     */
    private fun hasAmountWithinLimits(state: Content?): Boolean {
        return state?.investAmountError is InvestAmountError.None ||
            state?.investAmountError is InvestAmountError.HigherThanFreeMargin
    }

    /**
     * Saves only when the amount is within limits and amount, period and date are all set.
     * Otherwise the job completes without saving, and the completion handlers still navigate.
     */
    private fun createSaveAutoInvestConfigurationJob(state: Content) =
        viewModelScope.launch {
            with(state) {
                if (hasAmountWithinLimits(this)) {
                    chosenAmount?.let { amount ->
                        chosenPeriod?.let { chosenPeriod ->
                            chosenDate?.let { saveConfiguration(amount, chosenPeriod, it) }
                        }
                    }
                }
            }
        }

    /**
     * Fails only when a date is required and the chosen date is not after today. Example: with
     * today blocked and today chosen, isAfterDay is false and isDateRequired is true, so the
     * result is false and the date error shows. A null date passes.
     */
    private fun validateDate(chosenDate: Date?): Boolean {
        return (chosenDate?.let { time.isAfterDay(it, time.getCurrentDate()) } ?: true) || !isDateRequired()
    }

    private companion object {
        /**
         * Key under which SavedStateHandle keeps the typed amount as text.
         */
        private const val SAVED_INVEST_AMOUNT_KEY = "investAmount"
    }
}
