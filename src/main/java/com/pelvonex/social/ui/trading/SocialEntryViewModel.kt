/*
 * Chooses which social entry mode to show from the person's whitelist status. The screen starts in
 * Loading and stays there until a ReloadData event reaches handleEvent. That runs the whitelist
 * check, maps true to TopInvestorsMode and false to LeaderboardMode, and publishes the result as
 * state.
 */
package com.pelvonex.social.ui.trading

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.domain.usecase.personstatus.IPersonStatusUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SocialEntryViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val personStatusUseCase: IPersonStatusUseCase
) : BaseMviViewModel<SocialEntryState, SocialEntryEvent, SocialEntryEffect>(
    application,
    schedulersFacade,
    "SocialEntryViewModel",
    SocialEntryState.Loading,
    logger
) {

    private fun fetchData() {
        // A failed check is logged under the social feature key and moves the screen to Error;
        // another ReloadData runs the whole check again.
        personStatusUseCase.isWhitelisted().map { isWhitelisted ->
            if (isWhitelisted) {
                SocialEntryState.TopInvestorsMode
            } else {
                SocialEntryState.LeaderboardMode
            }
        }.subscribeOnBackground(
            onError = {
                logger.logFeatureError(it, FeatureKey.SOCIAL)
                updateState { SocialEntryState.Error }
            },
            onSuccess = { socialEntryState ->
                updateState { socialEntryState }
                if (socialEntryState == SocialEntryState.TopInvestorsMode) {
                    // Emitted after the state update and only for whitelisted users, so
                    // leaderboard mode never requests top investors.
                    emitEffect(SocialEntryEffect.FetchTopInvestors)
                }
            }
        )
    }

    fun handleEvent(event: SocialEntryEvent) {
        when (event) {
            is SocialEntryEvent.ReloadData -> fetchData()
        }
    }
}
