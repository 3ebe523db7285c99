/*
 * Drives the reward screen. It starts in Loading and fetches the referral reward once started. The
 * result becomes one of the RewardState cases: failures are logged, reported to analytics and
 * become Error. A reward whose status is NO_REWARD_GRANTED or FINISHED becomes NoReward, and any
 * other status becomes Content. UI events either navigate back, to trading or to the main view, or
 * reload the reward.
 */
package com.pelvonex.referFriend.ui.reward

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.referFriend.domain.model.reward.RewardStatus
import com.pelvonex.referFriend.domain.useCase.reward.GetReferFriendReward
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RewardViewModel @Inject constructor(
    private val getReward: GetReferFriendReward,
    private val analytics: IReferFriendAnalytics,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<RewardState, RewardEvent, RewardEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = RewardState.Loading,
    logger = logger
) {

    /**
     * Runs the fetch through the base class helper, which reports the result to exactly one of the
     * two callbacks below.
     */
    private fun fetchReward() = viewModelScope.launchOnBackgroundResulting(
        action = {
            getReward.fetchReward()
        },
        onFailure = {
            logger.logWarningException(it)
            analytics.trackTechnicalDifficulties()
            updateState {
                RewardState.Error(it)
            }
        },
        onSuccess = { reward ->
            updateState {
                // NO_REWARD_GRANTED and FINISHED count as already collected: they are tracked as
                // such, and the screen shows NoReward instead of the reward.
                if (reward.status == RewardStatus.NO_REWARD_GRANTED || reward.status == RewardStatus.FINISHED) {
                    analytics.trackAlreadyCollectedReward()
                    RewardState.NoReward
                } else RewardState.Content(reward)
            }
        }
    )

    /**
     * The state already starts as Loading, so the first fetch does not reset it.
     */
    override fun onStarted() {
        fetchReward()
    }

    override fun onNewEvent(event: RewardEvent) {
        when (event) {
            RewardEvent.BackClick -> navigate(Back)
            RewardEvent.ReloadClick -> {
                // Reset to Loading first, so a retry from Error or Content shows progress until
                // the new result replaces it.
                updateState { RewardState.Loading }
                fetchReward()
            }

            RewardEvent.NavigateToTrade -> navigate(TradingDirection())
            RewardEvent.NavigateToMainView -> {
                navigate(RewardFragmentDirections.rewardAction())
            }
        }
    }
}
