/*
 * Runs the sort picker for the leaders list. When the state is first set up, it reads the current
 * leaders sorting once from LeadersSortingUseCase, maps it to a view state with the LEADERS
 * location and publishes it with the allowed options. A SortingSelected event writes the chosen
 * sorting back through updateSorting and emits Dismiss only after that write succeeds. The base
 * class holds the InvestorSortingState, which starts as InvestorSortingState().
 */
package com.pelvonex.social.ui.leaderboard.sorting.leaders

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.LeadersSortingUseCase
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingEffect
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingEvent
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingState
import com.pelvonex.social.ui.model.sorting.InvestorSortingMapper
import com.pelvonex.social.ui.model.sorting.InvestorSortingViewState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point for managing the follow leader screen sort
 */
@HiltViewModel
internal class LeadersSortingViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val leadersSortingUseCase: LeadersSortingUseCase,
) : BaseMviViewModel<
    InvestorSortingState,
    InvestorSortingEvent,
    InvestorSortingEffect>(
    application,
    schedulersFacade,
    LeadersSortingViewModel::class.java.simpleName,
    InvestorSortingState(),
    logger
) {
    override fun onStateLiveDataInit() {
        // Unlike the following screen, this one drops DEFAULT from the options and keeps
        // SOCIAL_RANKING. For entries DEFAULT, A, B the options are A, B.
        val sortingOptions = InvestorSortingViewState.entries.minus(InvestorSortingViewState.DEFAULT)
            .toImmutableList()
        // firstOrError reads a single value from observeSorting, so the screen shows the sorting
        // as it was when opened. A stream that completes empty gives NoSuchElementException, and
        // onSuccess is skipped.
        getCurrentSorting().map { currentSorting -> sortingOptions to currentSorting }.subscribeOnIo(
            onSuccess = { (sortingList, state) ->
                updateState {
                    // The state is rebuilt from the option list and the mapped current sorting.
                    InvestorSortingState(sortingList, state)
                }
            },
        )
    }

    /**
     * SortingSelected is the only event type handled here.
     */
    fun handleEvent(event: InvestorSortingEvent) {
        when (event) {
            is InvestorSortingEvent.SortingSelected -> setSortingAndDismiss(event)
        }
    }

    /**
     * Maps Leaders Sorting to view state
     */
    private fun getCurrentSorting() = leadersSortingUseCase
        .observeSorting()
        .firstOrError()
        .map { InvestorSortingMapper.toInvestorSortingViewState(it, InvestorSortingLocation.LEADERS) }

    /**
     * Sets Leader Sorting and dismisses the sorting screen
     */
    private fun setSortingAndDismiss(event: InvestorSortingEvent.SortingSelected) {
        // The selection is converted back to the domain sorting, and Dismiss is emitted only in
        // onSuccess, after updateSorting completes.
        leadersSortingUseCase.updateSorting(InvestorSortingMapper.toInvestorSorting(event.investorSorting)).subscribeOnIo(
            onSuccess = {
                emitEffect(InvestorSortingEffect.Dismiss)
            },
        )
    }
}
