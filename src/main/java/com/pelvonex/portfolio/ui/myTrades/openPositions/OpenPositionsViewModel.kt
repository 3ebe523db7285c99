/*
 * Builds the open-positions screen state and handles the user's actions on that screen. Five
 * repository and handler streams are combined, and each combination is turned into an
 * `OpenPositionsState` that replaces the current state. Most event handlers only write to those
 * same repositories or to the stepper handler, so their effects come back to the screen through
 * the combined stream. Navigation is posted to `navigationEvent`. Position closes are sent to
 * `managePositionsUseCase`, and a separate analytics call records each close.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import android.app.Application
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PositionDetailsDirection
import com.pelvonex.portfolio.common.data.repository.ISelectedInstrumentRepository
import com.pelvonex.portfolio.common.data.repository.ISelectedItemsRepository
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository
import com.pelvonex.portfolio.openPositions.IManagePositionsUseCase
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.openPositions.domain.usecase.IObservePositionGroups
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.openPositions.ui.openPositions.BaseOpenPositionsViewModel
import com.pelvonex.portfolio.openPositions.ui.openPositions.GetOpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEffect
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnChangeView
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnClearSelection
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnCloseCheckedPositions
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnCloseSinglePosition
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnInstrumentClick
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnPositionChecked
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnPositionClick
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnSelectAll
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnSellVolume
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnSetVolume
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnUnselectAll
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent.Portfolio.OnValueTyped
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.stepper.IStepperHandler
import com.pelvonex.portfolio.openPositions.ui.stepper.StepperData
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import java.math.BigDecimal
import java.util.Optional

/**
 * State is never edited field by field here: every change goes through a repository or the stepper
 * handler and comes back through `loadOnForeground`, so a new event source must feed one of the
 * five observed streams to show up on screen.
 */
@HiltViewModel
class OpenPositionsViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    backgroundForegroundDetector: IBackgroundAndForegroundDetector,
    private val getOpenPositionsState: GetOpenPositionsState,
    private val observePositionGroups: IObservePositionGroups,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val selectedItemsRepository: ISelectedItemsRepository,
    private val selectedInstrumentRepository: ISelectedInstrumentRepository,
    private val managePositionsUseCase: IManagePositionsUseCase,
    private val stepperHandler: IStepperHandler,
    private val openPositionsAnalytics: IOpenPositionsAnalytics,
    private val ordersUseCase: IOrdersUseCase,
    private val newOrderNavigation: INewOrderNavigation,
    private val viewVariantRepository: IViewVariantRepository
) : BaseOpenPositionsViewModel(
    application,
    schedulersFacade,
    logger,
    backgroundForegroundDetector,
    openPositionsAnalytics
) {

    override fun loadOnForeground(): Observable<OpenPositionsState> {
        // `combineLatest` waits until all five sources have emitted at least once, then emits
        // again whenever any one of them emits. `flatMapSingle` merges the resulting singles in
        // the order they complete, not the order they were requested.
        return Observable.combineLatest(
            observePositionGroups.observePositionGroups(IpaxExecutor.Default),
            selectedInstrumentRepository.observeSelectedInstrument(),
            selectedItemsRepository.observeItems(),
            stepperHandler.observe(),
            viewVariantRepository.observeVariant(),
            ::createStreamData
        ).flatMapSingle { data ->
            getOpenPositionsState.observeState(
                positionGroups = data.positionGroups,
                optionalExpandedInstrumentId = data.selectedInstrumentId,
                checkedIds = data.checkedItemsIds,
                stepperData = data.stepperData,
                viewVariant = data.viewVariant
            )
        }
    }

    /**
     * The first expanded instrument, or null when none is expanded, is handed to the stepper
     * handler before the state is published. The new state fully replaces the previous one and
     * ignores its old contents.
     */
    override fun onLoadOpenPositionsNext(
        state: OpenPositionsState
    ) {
        (state.instruments.firstOrNull { it.isExpanded }).also {
            stepperHandler.onInstrumentStateChanged(it)
        }

        updateState { state }
    }

    /**
     * The base handling runs first. The direction then depends on the current view variant: `true`
     * is passed only for `COMPACT`, and the direction is posted only if the whole chain succeeds.
     */
    override fun openInstrument(instrument: InstrumentState) {
        super.openInstrument(instrument)
        viewVariantRepository.getCurrentVariant()
            .flatMap {
                newOrderNavigation.getDirection(instrument.id, it == OpenPositionsViewVariant.COMPACT)
            }
            .subscribeOnBackground(
                onSuccess = { navigationEvent.postValue(it) }
            )
    }

    override fun handlePortfolioEvent(event: Portfolio) {
        // The cases with a payload are matched by type. `OnClearSelection`, `OnUnselectAll` and
        // `OnChangeView` are matched as single instances that carry no data.
        when (event) {
            //O-Positions:
            is OnInstrumentClick -> handleInstrumentClick(event.instrumentId, event.index)
            is OnCloseCheckedPositions -> closeCheckedPositions(event.aggregatedOrdersState)
            is OnCloseSinglePosition -> closeSinglePosition(event.aggregatedOrdersState, event.positionId)
            is OnSellVolume -> sellVolume(event.aggregatedOrdersState)
            is OnPositionChecked -> checkPosition(event.positionId)
            is OnSelectAll -> selectPositions(event.positionIds)
            is OnPositionClick -> handlePositionClick(event.positionId)

            is OnSetVolume -> setVolume(event.newVolume)
            is OnValueTyped -> typeValue(event.newValue)
            OnClearSelection -> clearSelection()
            OnUnselectAll -> unselectAll()
            OnChangeView -> changeViewVariant()
        }

    }

    /**
     * The sell-all analytics event fires only when the instrument is present in the current state
     * and is collapsed. If the id is not found, `instrumentState` is null, `null == false` is
     * false, and nothing is tracked.
     */
    private fun handleInstrumentClick(instrumentId: Int, clickedIndex: Int) {
        getState().instruments
            .firstOrNull { it.id == instrumentId }
            .let { instrumentState ->
                // if the current instrument is collapsed and will be expanded:
                if (instrumentState?.isExpanded == false) {
                    openPositionsAnalytics.onSellAll()
                }
            }

        // Toggling the expanded instrument is followed by clearing the checked positions, so
        // checks from one instrument never carry over to another. The scroll effect uses the
        // clicked list index and is emitted only after both steps complete.
        selectedInstrumentRepository.toggleInstrument(instrumentId)
            .andThen(selectedItemsRepository.clearItems())
            .subscribeOnBackground {
                emitEffect(OpenPositionsEffect.ScrollToSpecificPosition(clickedIndex))
            }
    }

    private fun handlePositionClick(positionId: Long) {
        // Only the first emission for this id is used. If the stream completes without one,
        // `firstOrError` fails and no navigation happens.
        openPositionsRepository.getPositionById(positionId)
            .firstOrError()
            .subscribeOnBackground { openPosition ->
                navigationEvent.postValue(
                    PositionDetailsDirection(
                        instrumentId = openPosition.instrumentId,
                        openPositionId = openPosition.id
                    )
                )
            }
    }

    private fun checkPosition(positionId: Long) {
        // Toggles a single id, so clicking the same position twice leaves it unchecked again.
        selectedItemsRepository.toggleItem(positionId)
            .subscribeOnBackground()
    }

    private fun selectPositions(positionIds: List<Long>) {
        // Replaces the whole checked set with the given ids rather than adding to it.
        selectedItemsRepository.setItems(positionIds)
            .subscribeOnBackground()
    }

    private fun sellVolume(instrumentState: InstrumentState) {
        // The cast throws if `details` is not `OpenPositions`. The volume is the stepper's current
        // value and is null when there are no stepper details.
        val volumeToSell = (instrumentState.details as InstrumentDetails.OpenPositions)
            .volumeDetails
            .stepperDetails
            ?.currentValue
        // Close-all is reported only when the stepper value equals the aggregated volume. For
        // example, a stepper value of 5 against an aggregated 5 gives true, and 3 against 5 gives
        // false. `BigDecimal` equality also compares scale, so 5.0 and 5.00 do not count as equal.
        trackPositionClose(
            instrumentState = instrumentState,
            closeType = CostAllocationMethod.FIFO,
            checkType = volumeToSell == instrumentState.details.volumeDetails.aggregatedValue,
        )
        // Closes by volume for the whole instrument, matching the FIFO method reported to
        // analytics. The returned stream is subscribed on the IO scheduler without waiting for the
        // analytics call.
        managePositionsUseCase.closeByVolume(
            instrumentId =  instrumentState.id,
            volume = volumeToSell!!,
            instrumentType = instrumentState.instrumentType
        )
            .subscribeOnIo()
    }

    private fun closeSinglePosition(instrumentState: InstrumentState, positionId: Long) {
        // With no `checkType` passed, a single-position close is always reported as not closing
        // everything.
        trackPositionClose(
            instrumentState = instrumentState,
            closeType = CostAllocationMethod.MANUAL_SELECTION_SINGLE,
        )
        managePositionsUseCase.closePosition(
            instrumentType = instrumentState.instrumentType,
            positionId = positionId,
        )
            .subscribeOnIo()
    }

    private fun closeCheckedPositions(instrumentState: InstrumentState) {
        // `all` returns true for an empty list, so an instrument with no aggregated items is
        // reported as all selected.
        val allSelected = instrumentState.aggregatedItems.data.all { it.isChecked }
        trackPositionClose(
            instrumentState = instrumentState,
            closeType = CostAllocationMethod.MANUAL_SELECTION_MULTIPLE,
            checkType = allSelected
        )
        // The full aggregated list is passed, including unchecked items, each carrying its
        // `isChecked` flag.
        managePositionsUseCase.closeAggregated(
            instrumentType = instrumentState.instrumentType,
            aggregatedItems = instrumentState.aggregatedItems.data
        )
            .subscribeOnIo()
    }

    private fun changeViewVariant() {
        // The expanded instrument is cleared only after the variant switch completes. Checked
        // positions are not cleared here.
        viewVariantRepository.switchVariant()
            .andThen(selectedInstrumentRepository.clearSelectedInstrument())
            .subscribeOnBackground()
    }

    private fun unselectAll() {
        // Clears only the checked positions and keeps the expanded instrument, unlike
        // `clearSelection`, which clears both.
        selectedItemsRepository.clearItems()
            .subscribeOnBackground()
    }

    private fun setVolume(newVolume: BigDecimal) {
        // A direct call with no subscription. The new volume reaches the screen through
        // `stepperHandler.observe()` in the combined stream.
        stepperHandler.updateVolume(newVolume)
    }

    private fun typeValue(newValue: BigDecimal?) {
        // A null value is passed through, so the stepper handler receives the empty input as it
        // is.
        stepperHandler.onInput(newValue)
    }

    private fun clearSelection() {
        // Collapses the instrument first and then clears the checked positions, running both steps
        // in sequence as one chain.
        selectedInstrumentRepository.clearSelectedInstrument()
            .andThen(selectedItemsRepository.clearItems())
            .subscribeOnBackground()
    }

    private fun trackPositionClose(instrumentState: InstrumentState, closeType: CostAllocationMethod, checkType: Boolean = false) {
        // The first boolean emitted for this instrument's orders is reported as the
        // confirmation-transactions flag. This chain runs on its own, so the analytics event and
        // the close request have no fixed order between them.
        ordersUseCase
            .observeOrdersForInstrumentId(instrumentState.id)
            .firstOrError()
            .subscribeOnIo(
                onSuccess = {
                    openPositionsAnalytics.onCloseAllPositions(
                        instrumentName = instrumentState.name,
                        displayAssetClass = instrumentState.displayAssetClass,
                        isConfirmationTransactionsEnabled = it,
                        isCloseAll = checkType,
                        costAllocationMethod = closeType
                    )
                }
            )
    }
}

/**
 * Used as the combiner function reference in `combineLatest`, so its parameter order must match
 * the order of the five source streams there.
 */
private fun createStreamData(positionGroups: PositionGroups, selectedInstrumentId: Optional<InstrumentId>, checkedItemsIds: List<Long>, stepperData: Optional<StepperData>, viewVariant: OpenPositionsViewVariant): OpenPositionsStreamData {
    return OpenPositionsStreamData(
        positionGroups = positionGroups,
        selectedInstrumentId = selectedInstrumentId,
        checkedItemsIds = checkedItemsIds,
        stepperData = stepperData,
        viewVariant = viewVariant
    )
}
