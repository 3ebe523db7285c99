/*
 * Loads the user's refer-a-friend invites when the screen starts and turns the result into a
 * single screen state: loading, expired promotion, error, empty or content. UI events come in
 * through onNewEvent and either navigate or start a reload. A reload first puts the state back to
 * Loading and then runs the same fetch that start-up uses.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.referFriend.domain.model.invites.EmptyScreenType
import com.pelvonex.referFriend.domain.useCase.invites.GetReferFriendInvites
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvitesViewModel @Inject constructor(
    private val getReferFriendInvites: GetReferFriendInvites,
    private val analytics: IReferFriendAnalytics,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<InvitesState, InvitesEvent, InvitesEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = InvitesState.Loading,
    logger = logger,
) {
    private fun fetchInvites() {
        // The use-case call runs through launchOnBackgroundResulting. Its outcome is handled by
        // exactly one of the onFailure or onSuccess callbacks below.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                getReferFriendInvites.getInvites()
            },
            onFailure = { throwable ->
                if (throwable is NoPromotionFoundException) {
                    updateState { InvitesState.PromotionExpired }
                } else {
                    logger.logWarningException(throwable)
                    analytics.trackTechnicalDifficulties()
                    updateState { InvitesState.Error(throwable) }
                }
            },
            onSuccess = { invites ->
                if (invites.emptyScreenType == EmptyScreenType.NO_INVITES_USED && invites.completedBeneficiaries.isEmpty()) {
                    updateState { InvitesState.Empty }
                } else {
                    updateState { InvitesState.Content(invites = invites) }
                }
            }
        )
    }

    override fun onStarted() {
        fetchInvites()
    }

    override fun onNewEvent(event: InvitesEvent) {
        when (event) {
            InvitesEvent.BackClick -> navigate(Back)
            InvitesEvent.NavigateToMainView -> navigate(InvitesFragmentDirections.getInvitesAction())
            InvitesEvent.ReloadClick -> {
                // Resetting to Loading before refetching makes a retry from Error or Empty show
                // progress instead of the old state.
                updateState { InvitesState.Loading }
                fetchInvites()
            }

            InvitesEvent.NavigateToPortfolio -> navigate(PortfolioDirection)
        }
    }
}
