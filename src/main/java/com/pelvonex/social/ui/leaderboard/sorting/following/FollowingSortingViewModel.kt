/*
 * Runs the sort picker for the following list. When the state is first set up, it reads the stored
 * sorting once, maps it to a view state and publishes it with the allowed options. A
 * SortingSelected event saves the chosen sorting through FollowingSortingUseCase and then emits
 * Dismiss. Both paths go through the base class's shared InvestorSortingState, which starts as
 * InvestorSortingState().
 */
package com.pelvonex.social.ui.leaderboard.sorting.following

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.domain.usecase.leaderboard.following.sorting.FollowingSortingUseCase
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

@HiltViewModel
internal class FollowingSortingViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val followingSortingUseCase: FollowingSortingUseCase,
) : BaseMviViewModel<
    InvestorSortingState,
    InvestorSortingEvent,
    InvestorSortingEffect>(
    application,
    schedulersFacade,
    FollowingSortingViewModel::class.simpleName!!,
    InvestorSortingState(),
    logger
) {

    override fun onStateLiveDataInit() {
        // The options are every InvestorSortingViewState entry except SOCIAL_RANKING, kept in
        // declaration order. For entries A, SOCIAL_RANKING, B this gives A, B.
        val sortingOptions = InvestorSortingViewState
            .entries
            .minus(InvestorSortingViewState.SOCIAL_RANKING)
            .toImmutableList()
        // firstOrError takes only the first sorting emitted, so later changes don't refresh this
        // screen. If the update stream completes without emitting, the result is
        // NoSuchElementException and onSuccess never runs.
        getCurrentSorting().map { currentSorting -> sortingOptions to currentSorting }.subscribeOnIo(
            onSuccess = { (sortingList, state) ->
                updateState {
                    // The whole state is replaced with the options and the current sorting, not
                    // copied from the previous state.
                    InvestorSortingState(sortingList, state)
                }
            },
        )
    }

    /**
     * The when has one branch, so every event here is a sorting selection.
     */
    fun handleEvent(event: InvestorSortingEvent) {
        when (event) {
            is InvestorSortingEvent.SortingSelected -> setSortingAndDismiss(event)
        }
    }

    /**
     * Maps Follower Sorting to view state
     */
    private fun getCurrentSorting() =
        followingSortingUseCase.getSortingUpdates()
            .firstOrError()
            .map { InvestorSortingMapper.toInvestorSortingViewState(it, InvestorSortingLocation.FOLLOWING) }

    private fun setSortingAndDismiss(event: InvestorSortingEvent.SortingSelected) {
        // The view-state choice is mapped back to a domain sorting before saving. Dismiss is
        // emitted only from onSuccess, so the screen closes after the save finishes, not when the
        // option is tapped.
        followingSortingUseCase.saveSorting(InvestorSortingMapper.toInvestorSorting(event.investorSorting)).subscribeOnIo(
            onSuccess = {
                emitEffect(InvestorSortingEffect.Dismiss)
            },
        )
    }

}
