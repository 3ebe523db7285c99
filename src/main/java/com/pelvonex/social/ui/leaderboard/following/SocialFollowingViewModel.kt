/*
 * Runs the screen that lists the investors the user follows. onNewEvent sends each UI event one of
 * three ways: it starts a fetch, it posts a navigation direction, or it emits the GoToLeaders
 * effect. fetchFollowing subscribes to the GetFollowing stream in the background and sets the
 * state to Loading on subscribe. Each emission is then mapped into Content, and a failure ends in
 * Error.
 */
package com.pelvonex.social.ui.leaderboard.following

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.usecase.leaderboard.following.GetFollowing
import com.pelvonex.social.navigation.SortingBottomSheetDirection
import com.pelvonex.social.ui.investor.InvestorViewMapper
import com.pelvonex.social.ui.leaderboard.LeaderboardPage
import com.pelvonex.social.ui.leaderboard.analytics.ILeaderboardAnalytics
import com.pelvonex.social.ui.leaderboard.sorting.InvestorSortingLocation
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
internal class SocialFollowingViewModel
    @Inject
    constructor(
        application: Application,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger,
        private val getFollowing: GetFollowing,
        private val analytics: ILeaderboardAnalytics,
        private val investorViewMapper: InvestorViewMapper,
    ) : BaseMviViewModel<SocialFollowingState, SocialFollowingEvent, SocialFollowingEffect>(
            application = application,
            schedulersFacade = schedulersFacade,
            "SocialFollowingViewModel",
            initialState = SocialFollowingState.Loading,
            logger = logger,
        ) {
        private fun fetchFollowing() {
            // Loading is set when the subscription starts, not when it is built. So every
            // FetchData, such as a second one after Error, shows Loading again before the new
            // result arrives.
            val onSubscribe = getFollowing.getFollowing().doOnSubscribe { updateState { SocialFollowingState.Loading } }
            // On failure the error is logged under the SOCIAL feature key, counted in analytics
            // and turned into Error. Nothing here retries, so only a new FetchData loads the data
            // again.
            onSubscribe.subscribeOnBackground(
                onError = {
                    logger.logFeatureError(it, FeatureKey.SOCIAL)
                    analytics.trackUnknownError()
                    updateState { SocialFollowingState.Error }
                },
                onNext = { investors ->
                    updateState {
                        // Each emission replaces the whole state with a new immutable list, in the
                        // order the mapper returns it.
                        SocialFollowingState.Content(investors = investorViewMapper.mapInvestors(investors).toImmutableList())
                    }
                },
            )
        }

        private fun openInvestorProfile(investor: InvestorViewState) {
            // The click is tracked before navigation, and the position comes from the row's own
            // view state.
            analytics.trackInvestorProfileOpenFromView(
                page = LeaderboardPage.FOLLOWING,
                investorViewState = investor,
                investorPosition = investor.position,
            )
            // The profile opens through navigationEvent rather than as an effect. The clicked
            // row's investorId and isMyProfile are passed as they are.
            navigationEvent.postValue(
                EntrySocialProfileDirection(
                    investorId = investor.investorId,
                    isMyProfile = investor.isMyProfile,
                ),
            )
        }

        private fun openSortingSheet() {
            // The sorting sheet is told it was opened from the FOLLOWING location.
            navigationEvent.postValue(
                SortingBottomSheetDirection(InvestorSortingLocation.FOLLOWING),
            )
        }

        fun onNewEvent(event: SocialFollowingEvent) {
            // Only OnGoToLeadersClick produces an effect; every other event either changes state
            // through a fetch or posts navigation.
            when (event) {
                is SocialFollowingEvent.FetchData -> fetchFollowing()
                is SocialFollowingEvent.OnInvestorClick -> openInvestorProfile(event.investor)
                is SocialFollowingEvent.OnGoToLeadersClick -> emitEffect(SocialFollowingEffect.GoToLeaders)
                SocialFollowingEvent.OnSortClick -> openSortingSheet()
            }
        }
    }
