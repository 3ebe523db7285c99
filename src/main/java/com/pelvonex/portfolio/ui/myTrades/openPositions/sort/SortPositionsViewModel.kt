/*
 * Backs the open-positions sort sheet as an MVI view model. Init reads one value from each
 * repository stream through zip, and check events only copy the chosen option into state. Apply
 * writes sort then order with andThen before emitting CloseBottomSheet, which reaches the UI
 * through effectLiveData.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

/**
 * The sort sheet: starts from the stored sort and order options, keeps the checked ones in its
 * state, and stores both on apply; apply and cancel close the sheet.
 */
@HiltViewModel
internal class SortPositionsViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade,
    private val sortPositionsRepository: ISortPositionsRepository,
) : BaseMviViewModel<SortPositionsState, SortPositionsEvent, SortPositionsEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SortPositionsViewModel",
    initialState = SortPositionsState(),
    logger = logger,
) {

    /**
     * Effects of any other type map to null.
     */
    val effectLiveData: LiveData<SortPositionsEffect?> = getEffects().map { it as? SortPositionsEffect }

    override fun onStateLiveDataInit() {
        // firstOrError takes the currently stored value and stops listening, so later repository
        // changes do not reach an open sheet. zip updates state only once both values are read,
        // and fails instead if either stream completes empty.
        Singles.zip(
            sortPositionsRepository.observeSortOption().firstOrError(),
            sortPositionsRepository.observeOrderOption().firstOrError(),
        ).subscribeOnIo { (sortOption, orderOption) ->
            updateState { it.copy(sortOption = sortOption, orderOption = orderOption) }
        }
    }

    fun sendEvent(event: SortPositionsEvent) {
        when (event) {
            is SortPositionsEvent.OnSortOptionCheck -> updateState { it.copy(sortOption = event.option) }
            is SortPositionsEvent.OnOrderOptionCheck -> updateState { it.copy(orderOption = event.option) }
            SortPositionsEvent.OnApply -> apply()
            SortPositionsEvent.OnCancelClick -> emitEffect(SortPositionsEffect.CloseBottomSheet)
        }
    }

    private fun apply() {
        val state = getState()
        val sortOption = state.sortOption
        val orderOption = state.orderOption
        // Applying before the stored options have loaded, or with one of them unset, closes the
        // sheet without writing anything.
        if (sortOption == null || orderOption == null) {
            emitEffect(SortPositionsEffect.CloseBottomSheet)
            return
        }
        // andThen subscribes setOrderOption only after setSortOption completes, and the closing
        // lambda runs after both writes. A failing sort write also skips the order write.
        sortPositionsRepository.setSortOption(sortOption)
            .andThen(sortPositionsRepository.setOrderOption(orderOption))
            .subscribeOnIo {
                emitEffect(SortPositionsEffect.CloseBottomSheet)
            }
    }
}
