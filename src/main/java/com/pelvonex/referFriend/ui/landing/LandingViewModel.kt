/*
 * Drives the refer-a-friend landing screen as an MVI view model. It starts in Loading, loads the
 * awaiting rewards badge and then the invite information, and turns the result into Content or one
 * of several error states. Failures are logged and mapped by exception type in handleError; some
 * are also tracked in analytics. User events and the assisted redirectTo value become navigation
 * calls or a link lookup, whose URL leaves as an OpenBrowser effect that handleEffect hands to the
 * PDF opening use case. IFactory builds instances from a caller-supplied redirectTo, while the
 * other dependencies are injected.
 */
package com.pelvonex.referFriend.ui.landing

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge
import com.pelvonex.referFriend.domain.model.instructionAndFAQLinks.LinkType
import com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge.GetReferFriendAwaitingRewardsBadge
import com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks.GetInstructionAndFAQLinks
import com.pelvonex.referFriend.domain.useCase.inviteInformation.GetInviteInformation
import com.pelvonex.referFriend.exception.FunctionalityTemporaryDisabledException
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.referFriend.exception.UnavailableForBranchException
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class LandingViewModel @AssistedInject constructor(
    @Assisted private val redirectTo: ReferFriendDirections,
    private val getInstructionAndFAQLinks: GetInstructionAndFAQLinks,
    private val getInviteInformation: GetInviteInformation,
    private val getAwaitingRewardsBadge: GetReferFriendAwaitingRewardsBadge,
    private val analytics: IReferFriendAnalytics,
    private val openPdfFileUseCase: IOpenPdfFileUseCase,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<LandingState, LandingEvent, LandingEffect>(
    dispatcherProvider,
    LandingState.Loading,
    logger
) {

    @AssistedFactory
    interface IFactory {
        fun create(redirectTo: ReferFriendDirections): LandingViewModel
    }

    /**
     * Both calls run back to back and the redirect does not wait for the landing data, so a REWARD
     * or INVITES redirect navigates while the badge request may still be running.
     */
    override fun onStarted() {
        fetchLandingInformation()
        navigateFromRedirect()
    }

    /**
     * Fetches both links on each call and keeps only the one that matches linkType; for example,
     * NavigateToInstruction takes it.instruction. A failure here replaces the whole screen state
     * with GeneralError, even if Content was already showing.
     */
    private fun fetchInstructionAndFAQLinks(linkType: LinkType) {
        viewModelScope.launchOnBackgroundResulting(
            { getInstructionAndFAQLinks.getLinks() },
            { result ->
                logger.logWarningException(result)
                analytics.trackTechnicalDifficulties()
                updateState { LandingState.GeneralError }
            },
            {
                viewModelScope.launch {
                    when (linkType) {
                        LinkType.Faq -> {
                            // The chosen URL goes out as an OpenBrowser effect, which handleEffect
                            // later passes to openPdfFileUseCase.
                            pushEffect(LandingEffect.OpenBrowser(it.faq))
                        }

                        LinkType.Instruction -> {
                            pushEffect(LandingEffect.OpenBrowser(it.instruction))
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs only after the badge has loaded, so that same badge is carried into Content on success,
     * or into NoActivePromotion when a NoPromotionFoundException is thrown.
     */
    private fun fetchInviteInformation(badge: AwaitingRewardsBadge) {
        viewModelScope.launchOnBackgroundResulting(
            { getInviteInformation.getInformation() },
            { result ->
                logger.logWarningException(result)
                handleError(result, badge)
            },
            { information ->
                updateState { LandingState.Content(information.rewardSize, information.expiresOn, badge) }
            }
        )
    }

    private fun navigateFromRedirect() {
        // Only REWARD, INVITES and FAQ trigger a redirect; any other value leaves the user on the
        // landing screen.
        when (redirectTo) {
            ReferFriendDirections.REWARD -> navigate(LandingFragmentDirections.actionToReward())
            ReferFriendDirections.INVITES -> navigate(LandingFragmentDirections.actionToInvites())
            ReferFriendDirections.FAQ -> fetchInstructionAndFAQLinks(LinkType.Faq)
            else -> Unit
        }
    }

    /**
     * Maps the known exceptions to their own states; only the unavailable branch and the fallback
     * branch send analytics. The default badge, built from false and 0, is used when the badge
     * request itself failed and no real badge exists.
     */
    private fun handleError(
        error: Throwable,
        awaitingRewardsBadge: AwaitingRewardsBadge = AwaitingRewardsBadge(false, 0)
    ) {
        when (error) {
            is FunctionalityTemporaryDisabledException -> {
                updateState { LandingState.FunctionalityTemporaryDisabledError }
            }
            is NoPromotionFoundException -> {
                updateState { LandingState.NoActivePromotion(awaitingRewardsBadge) }
            }
            is UnavailableForBranchException -> {
                analytics.trackUnavailable()
                updateState { LandingState.UnavailableForBranchError }
            }
            else -> {
                analytics.trackTechnicalDifficulties()
                updateState { LandingState.GeneralError }
            }
        }
    }

    // Loads the awaiting rewards badge first, then the invite information.
    fun fetchLandingInformation() {
        viewModelScope.launchOnBackgroundResulting(
            { getAwaitingRewardsBadge.getBadge() },
            { result ->
                logger.logWarningException(result)
                // No badge is passed here, so a NoPromotionFoundException from the badge request
                // shows NoActivePromotion with the default badge.
                handleError(result)
            },
            { fetchInviteInformation(it) }
        )
    }

    fun handleEffect(effect: LandingEffect) {
        when (effect) {
            is LandingEffect.OpenBrowser -> openPdfFileUseCase.openPdfFile(effect.url)
        }
    }

    override fun onNewEvent(event: LandingEvent) {
        when (event) {
            LandingEvent.BackClick -> navigate(Back)
            LandingEvent.ReloadClick -> {
                // Loading is set here because fetchLandingInformation never sets it; it only
                // replaces the state once a request finishes.
                updateState { LandingState.Loading }
                fetchLandingInformation()
            }

            LandingEvent.NavigateToReward -> navigate(LandingFragmentDirections.actionToReward())
            LandingEvent.NavigateToInvites -> navigate(LandingFragmentDirections.actionToInvites())
            LandingEvent.NavigateToFAQ -> fetchInstructionAndFAQLinks(LinkType.Faq)
            LandingEvent.NavigateToInstruction -> fetchInstructionAndFAQLinks(
                LinkType.Instruction
            )

            LandingEvent.NavigateToDeposit -> {
                // Both navigations are issued in this order: MoreDirection first, then
                // DepositMoneyDirections.
                navigate(MoreDirection)
                navigate(DepositMoneyDirections)
            }

            LandingEvent.NavigateToMainView -> navigate(LandingFragmentDirections.actionToMainView())
        }
    }
}
