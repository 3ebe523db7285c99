/*
 * A view model for one instrument's open positions. It merges the position group, the instrument's
 * selected flag, the stepper value and the checked position ids into one screen state, and turns
 * UI events into repository writes, close calls and navigation. onStateLiveDataInit first toggles
 * the instrument selection and clears checked items, then starts observePositions. Later check,
 * select and stepper changes are not written to state directly; they come back through the
 * combined stream. Each close action starts analytics tracking before it calls the
 * manage-positions use case.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PositionDetailsDirection
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.IManagePositionsUseCase
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod
import com.pelvonex.portfolio.openPositions.domain.usecase.IObserveInstrumentPositionGroup
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.openPositions.ui.stepper.IStepperHandler
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.extensions.combineLatestQuadruple
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.Observables

/**
 * instrumentId, positionsListVariant and ipaxExecutor come per instance from the assisted factory.
 * State stays in loading until the combined stream first emits.
 */
class InstrumentOpenPositionsViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    @Assisted private val positionsListVariant: PositionsListVariant,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val managePositionsUseCase: IManagePositionsUseCase,
    private val stepperHandler: IStepperHandler,
    private val getInstrumentOpenPositionsState: IGetInstrumentOpenPositionsState,
    private val observeInstrumentPositionGroup: IObserveInstrumentPositionGroup,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val openPositionsAnalytics: IOpenPositionsAnalytics,
    private val ordersUseCase: IOrdersUseCase,
) : BaseMviViewModel<InstrumentOpenPositionsState, InstrumentOpenPositionsEvent, InstrumentOpenPositionsEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "InstrumentOpenPositionsViewModel",
    initialState = InstrumentOpenPositionsState(
        instrumentId = instrumentId,
        isLoading = true,
    ),
    logger = logger,
) {

    /**
     * andThen starts clearItems only after the toggle completes, so checked items are cleared
     * after the selection changes.
     */
    private fun deselectInstrument() = selectedInstrumentRepository.toggleInstrument(instrumentId)
        .andThen(selectedItemsRepository.clearItems())
        .subscribeOnBackground()

    private fun handleExpandClick() {
        val instrumentState = getState().instrumentState
        // The back-click analytics event fires only when a state exists and is not expanded; the
        // toggle below runs in every case.
        if (instrumentState != null && !instrumentState.isExpanded) {
            openPositionsAnalytics.onBackClick()
        }

        deselectInstrument()
    }

    private fun navigateToPortfolio() {
        navigationEvent.postValue(PortfolioDirection)
    }

    private fun closeCheckedPositions(instrumentState: InstrumentState) {
        val method = CostAllocationMethod.MANUAL_SELECTION_MULTIPLE

        // True only when every aggregated item is checked. An empty list also gives true, because
        // all() on no items is true.
        val isAllSelected = instrumentState.aggregatedItems.data.all(AggregatedItem::isChecked)

        trackPositionClose(instrumentState, method, isAllSelected)

        // The whole aggregated list is passed, unchecked items included.
        managePositionsUseCase.closeAggregated(instrumentState.instrumentType, instrumentState.aggregatedItems.data)
            .subscribeOnIo()
    }

    private fun closeSinglePosition(instrumentState: InstrumentState, positionId: Long) {
        val method = CostAllocationMethod.MANUAL_SELECTION_SINGLE
        // A single-position close is always reported as not all selected.
        val isAllSelected = false

        trackPositionClose(instrumentState, method, isAllSelected)

        managePositionsUseCase.closePosition(instrumentState.instrumentType, positionId).subscribeOnIo()
    }

    private fun clearErrorAndRetry() {
        // Loading is shown and the error cleared before resubscribing, because the errored stream
        // has terminated and emits nothing more.
        updateState { it.copy(isLoading = true, showError = false) }
        observePositions()
    }

    private fun openPositionDetails(positionId: Long) {
        // firstOrError takes only the current value. If the stream completes without a value,
        // onSuccess never runs and no navigation happens.
        openPositionsRepository.getPositionById(positionId)
            .firstOrError()
            .subscribeOnBackground(
                onSuccess = { openPosition ->
                    navigationEvent.postValue(PositionDetailsDirection(openPosition.instrumentId, openPosition.id))
                },
            )
    }

    private fun checkPosition(positionId: Long) {
        selectedItemsRepository.toggleItem(positionId).subscribeOnBackground()
    }

    private fun selectAllPositions(positionIds: List<Long>) {
        selectedItemsRepository.setItems(positionIds).subscribeOnBackground()
    }

    private fun handleSellVolume(instrumentState: InstrumentState) {
        // Precondition: details must be InstrumentDetails.OpenPositions, or this cast throws.
        val volumeDetails = instrumentState.details as InstrumentDetails.OpenPositions
        val volumeToSell = volumeDetails.volumeDetails.stepperDetails?.currentValue
        val method = CostAllocationMethod.FIFO
        val details = instrumentState.details as InstrumentDetails.OpenPositions
        // Compares the stepper value with the aggregated volume: selling 5 of 5 gives true, 3 of 5
        // gives false. A null stepper value gives false here but then fails at the volumeToSell!!
        // below.
        val isAllSelected = volumeToSell == details.volumeDetails.aggregatedValue

        trackPositionClose(instrumentState, method, isAllSelected)

        managePositionsUseCase
            .closeByVolume(
                instrumentId = instrumentState.id,
                volume = volumeToSell!!,
                instrumentType = instrumentState.instrumentType,
                ipaxExecutor = ipaxExecutor,
            )
            .subscribeOnIo()
    }

    private fun unselectAllPositions() {
        selectedItemsRepository.clearItems().subscribeOnBackground()
    }

    private fun observePositions() {
        // Both streams are built from the assisted instrumentId and executor, so each view model
        // instance watches only its own instrument.
        val positionsGroupObservable = observeInstrumentPositionGroup.observeGroup(instrumentId, ipaxExecutor)
        val isInstrumentSelectedObservable = selectedInstrumentRepository.observeSelectedInstrument()
            .map { it.isPresent }

        // combineLatest emits only after all four sources have emitted at least once. After that,
        // any single change rebuilds the whole state from the latest four values.
        Observables.combineLatestQuadruple(
            positionsGroupObservable,
            isInstrumentSelectedObservable,
            stepperHandler.observe(),
            selectedItemsRepository.observeItems(),
        )
            .map { (positionsGroup, isInstrumentSelected, stepperModel, selectedItemIds) ->
                getInstrumentOpenPositionsState.createState(
                    instrumentId = instrumentId,
                    instrumentPositionGroup = positionsGroup,
                    stepperData = stepperModel,
                    checkedItemsIds = selectedItemIds,
                    isExpanded = isInstrumentSelected,
                    positionsListVariant = positionsListVariant,
                )
            }
            .subscribeOnBackground(
                onError = { ex ->
                    logger.logWarningException(ex)
                    updateState { InstrumentOpenPositionsState(instrumentId = this.instrumentId, showError = true) }
                },
                onNext = { newState ->
                    stepperHandler.onInstrumentStateChanged(newState.instrumentState.takeIf { it?.isExpanded == true })
                    updateState { newState }
                },
            )
    }

    private fun trackPositionClose(instrumentState: InstrumentState, costAllocationMethod: CostAllocationMethod, isAllSelected: Boolean) {
        // Reads the first emission of the orders stream as the confirmTransactions flag. It runs
        // asynchronously and independently of the close request, so analytics can arrive after the
        // close.
        ordersUseCase.observeOrdersForInstrumentId(instrumentState.id).firstOrError().subscribeOnIo(onSuccess = { confirmTransactions: Boolean ->
            openPositionsAnalytics.onClosePosition(instrumentState.name, instrumentState.displayAssetClass, confirmTransactions, isAllSelected, costAllocationMethod)
        })
    }

    @AssistedFactory
    interface IInstrumentOpenPositionsViewModelFactory {
        /**
         * Defaults: the full list and the default executor, unless the caller overrides them.
         */
        fun create(
            instrumentId: Int,
            positionsListVariant: PositionsListVariant = PositionsListVariant.WHOLE_DATA,
            ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
        ): InstrumentOpenPositionsViewModel
    }

    override fun onStateLiveDataInit() {
        // The selection toggle and item clear are subscribed before observation begins.
        deselectInstrument()
        observePositions()
    }

    /**
     * Stepper events go straight to stepperHandler. Their effect reaches the screen state only
     * through stepperHandler.observe() in the combined stream.
     */
    fun handleEvent(event: InstrumentOpenPositionsEvent) {
        when (event) {
            InstrumentOpenPositionsEvent.OnExpandClick -> handleExpandClick()
            InstrumentOpenPositionsEvent.OnErrorActionClick -> clearErrorAndRetry()
            is InstrumentOpenPositionsEvent.OnPositionClick -> openPositionDetails(event.positionId)
            is InstrumentOpenPositionsEvent.OnSetVolume -> stepperHandler.updateVolume(event.newVolume)
            is InstrumentOpenPositionsEvent.OnValueTyped -> stepperHandler.onInput(event.newValue)
            is InstrumentOpenPositionsEvent.OnSellVolume -> handleSellVolume(event.instrumentState)
            is InstrumentOpenPositionsEvent.OnCloseCheckedPositions -> closeCheckedPositions(event.instrumentState)
            is InstrumentOpenPositionsEvent.OnCloseSinglePosition -> closeSinglePosition(event.instrumentState, event.positionId)
            is InstrumentOpenPositionsEvent.OnPositionChecked -> checkPosition(event.positionId)
            is InstrumentOpenPositionsEvent.OnSelectAll -> selectAllPositions(event.positionIds)
            InstrumentOpenPositionsEvent.OnUnselectAll -> unselectAllPositions()
            InstrumentOpenPositionsEvent.OnGoToPortfolio -> navigateToPortfolio()
        }
    }
}
