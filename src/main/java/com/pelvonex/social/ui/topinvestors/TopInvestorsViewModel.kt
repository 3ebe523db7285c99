/*
 * Runs the top investors screen: onNewEvent sends each event to a private handler that either
 * reloads the investor list or posts a navigation direction. A reload moves the state to Loading,
 * fetches investors with GetTopInvestors, maps them to view states and ends in Content or Error.
 * The base class starts in Loading, so the screen shows a loader until a FetchData event
 * completes. The profile and help handlers report to analytics before navigating; the registration
 * handler does not.
 */
package com.pelvonex.social.ui.topinvestors

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.domain.usecase.topinvestors.GetTopInvestors
import com.pelvonex.social.navigation.EntrySocialRegistrationDirection
import com.pelvonex.social.ui.tooltip.TooltipBottomSheetDirection
import com.pelvonex.social.ui.topinvestors.analytics.ITopInvestorsAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class TopInvestorsViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getTopInvestors: GetTopInvestors,
    private val analytics: ITopInvestorsAnalytics,
    private val viewMapper: ITopInvestorViewMapper,
) : BaseMviViewModel<TopInvestorsState, TopInvestorsEvent, TopInvestorsEffect>(
    application,
    schedulersFacade,
    "TopInvestorsViewModel",
    TopInvestorsState.Loading,
    logger
) {

    /**
     * Resets to Loading first, so a retry from Error shows the loader again; analytics records a
     * social open on every fetch, retries included.
     */
    private fun fetchData() {
        updateState {
            TopInvestorsState.Loading
        }
        trackFetchData()
        // The mapped list is made immutable, so Content holds a list that cannot be changed
        // afterwards.
        getTopInvestors.execute()
            .map { viewMapper.mapInvestors(it).toImmutableList() }
            .subscribeOnBackground(
                onError = {
                    logger.logFeatureError(it, FeatureKey.SOCIAL)
                    updateState {
                        TopInvestorsState.Error
                    }
                },
                onSuccess = { investors ->
                    updateState {
                        TopInvestorsState.Content(investors)
                    }
                }
            )
    }

    /**
     * Tracks the click, then passes the clicked item's id and its isMyProfile flag unchanged into
     * the profile direction.
     */
    private fun openInvestorProfile(investor: InvestorViewState) {
        analytics.trackInvestorProfileOpen(investor)
        navigationEvent.postValue(
            EntrySocialProfileDirection(
                investorId = investor.investorId,
                isMyProfile = investor.isMyProfile
            )
        )
    }

    /**
     * Posts a tooltip sheet built from three localized string resources for its title, description
     * and button text.
     */
    private fun showLearnMoreSheet() {
        analytics.trackSocialIntroHelp()
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = R.string.gT,
                descriptionId = R.string.fT,
                buttonTextId = R.string.eT
            )
        )
    }

    /**
     * Posts the registration direction with no analytics call.
     */
    private fun openSocialRegistration() {
        navigationEvent.postValue(EntrySocialRegistrationDirection)
    }

    private fun trackFetchData() {
        analytics.trackSocialOpen()
    }

    /**
     * The when covers every subclass of the sealed event type, so adding a new TopInvestorsEvent
     * fails to compile until it is handled here.
     */
    fun onNewEvent(event: TopInvestorsEvent) {
        when (event) {
            is TopInvestorsEvent.OnInvestorClick -> openInvestorProfile(event.investor)
            TopInvestorsEvent.OnProceedClick -> openSocialRegistration()
            TopInvestorsEvent.OnLearnMoreCLick -> showLearnMoreSheet()
            TopInvestorsEvent.FetchData -> fetchData()
        }
    }
}
