/*
 * Drives the refer-a-friend main screen as an MVI view model. On start it loads the referral
 * reward and the invite information together, then shows them as content or as a general error.
 * onNewEvent turns user events into navigation back or to trading, a reload, a request for the
 * instruction link, or a referral-link fetch that opens a share bottom sheet. Each network call
 * goes through launchOnBackgroundResulting, whose failure callback logs, tracks analytics and
 * replaces the screen state, while its success callback updates the state or navigates. The
 * instruction link is pushed as an OpenBrowser effect, which handleEffect opens as a PDF.
 */
package com.pelvonex.referFriend.ui.mainView

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks.GetInstructionAndFAQLinks
import com.pelvonex.referFriend.domain.useCase.inviteInformation.GetInviteInformation
import com.pelvonex.referFriend.domain.useCase.referralLink.GetReferralLink
import com.pelvonex.referFriend.domain.useCase.referralReward.GetReferralReward
import com.pelvonex.referFriend.exception.MissingMinimalDepositException
import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData
import com.pelvonex.referFriend.ui.navigation.ShareBottomSheetDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Starts in the Loading state. The logger and dispatcher provider are passed only to the base
 * class, and the logger used below is the base class's property.
 */
@HiltViewModel
internal class MainViewViewModel @Inject constructor(
    private val getReferralLink: GetReferralLink,
    private val getInviteInformation: GetInviteInformation,
    private val getInstructionAndFAQLinks: GetInstructionAndFAQLinks,
    private val openPdfFileUseCase: IOpenPdfFileUseCase,
    private val getReferralReward: GetReferralReward,
    private val stringFormatter: IStringFormatter,
    private val analytics: IReferFriendAnalytics,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<MainViewState, MainViewEvent, MainViewEffect>(
    dispatcherProvider,
    MainViewState.Loading,
    logger
) {
    /**
     * Loads the screen data once the view model starts. ReloadClick repeats the same load after
     * resetting the state to Loading.
     */
    override fun onStarted() {
        fetchInvitationInformation()
    }

    override fun onNewEvent(event: MainViewEvent) {
        when (event) {
            MainViewEvent.BackClick -> navigate(Back)
            MainViewEvent.InviteClick -> {
                // The invite button is marked as loading before the link request starts.
                // shareReferralLink clears the flag on success, and on failure an error state
                // replaces the whole state.
                changeButtonStateToLoading()
                shareReferralLink()
            }
            MainViewEvent.ReloadClick -> {
                updateState { MainViewState.Loading }
                fetchInvitationInformation()
            }
            MainViewEvent.NavigateToTrade -> navigate(TradingDirection())
            MainViewEvent.NavigateToInstruction -> fetchInstruction()
        }
    }

    /**
     * OpenBrowser opens the instruction URL through the PDF-opening use case, not through a plain
     * browser intent.
     */
    fun handleEffect(effect: MainViewEffect) {
        when (effect) {
            is MainViewEffect.OpenBrowser -> openPdfFileUseCase.openPdfFile(effect.url)
        }
    }

    /**
     * Only a Content state carries the invite loading flag, so in Loading or any error state this
     * does nothing.
     */
    private fun changeButtonStateToLoading() {
        (currentState as? MainViewState.Content)?.let { content ->
            updateState { content.copy(isInviteBottomSheetLoading = true) }
        }
    }

    private fun fetchInstruction() {
        // A failure to get the links switches the whole screen to GeneralError, even if content
        // was showing.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                getInstructionAndFAQLinks.getLinks()
            },
            onFailure = { exception ->
                logger.logWarningException(exception)
                analytics.trackTechnicalDifficulties()
                updateState { MainViewState.GeneralError }
            },
            onSuccess = { links ->
                viewModelScope.launch {
                    pushEffect(
                        MainViewEffect.OpenBrowser(links.instruction)
                    )
                }
            }
        )
    }

    private fun fetchInvitationInformation() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                coroutineScope {
                    // Both requests run concurrently inside coroutineScope. If either throws, the
                    // other is cancelled and the exception reaches onFailure.
                    val referralReward = async { getReferralReward.fetchReferralReward() }
                    val inviteInfo = async { getInviteInformation.getInformation() }
                    Pair(referralReward.await(), inviteInfo.await())
                }
            },
            onFailure = { exception ->
                logger.logWarningException(exception)
                analytics.trackTechnicalDifficulties()
                updateState { MainViewState.GeneralError }
            },
            onSuccess = { (referralReward, inviteInfo) ->
                updateState {
                    // A fresh Content state always starts with the invite button not loading.
                    MainViewState.Content(
                        inviteInformation = inviteInfo,
                        isInviteBottomSheetLoading = false,
                        referralReward = referralReward
                    )
                }
            }
        )
    }

    private fun shareReferralLink() {
        // On success, the share text uses the reward size from the current Content state, or an
        // empty value if the state is no longer Content. The loading flag is then cleared, and any
        // non-Content state is left as it is.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                getReferralLink.fetchReferralLink()
            },
            onFailure = { exception ->
                logger.logWarningException(exception)
                when (exception) {
                    is MissingMinimalDepositException -> {
                        // The not-accomplished event is tracked inside the state block, and the
                        // resulting error state keeps the minimal deposit carried by the
                        // exception.
                        updateState {
                            analytics.trackNotAccomplished()
                            MainViewState.MissingMinimalDepositError(
                                minimalDeposit = exception.minimalDeposit
                            )
                        }
                    }

                    else -> {
                        analytics.trackTechnicalDifficulties()
                        updateState { MainViewState.GeneralError }
                    }
                }
            },
            onSuccess = { referralLinkResponse ->
                openShareBottomSheet(
                    ShareLinkData(
                        link = referralLinkResponse.referralLink,
                        text = stringFormatter.getFormattedString(
                            R.string.refer_friend_share_text,
                            (currentState as? MainViewState.Content)?.inviteInformation?.rewardSize
                                ?: ""
                        )
                    )
                )
                updateState {
                    (currentState as? MainViewState.Content)?.copy(
                        isInviteBottomSheetLoading = false
                    ) ?: currentState
                }
            }
        )
    }

    /**
     * The share sheet is opened by navigating to a direction that carries the link and its
     * formatted text.
     */
    private fun openShareBottomSheet(shareLinkData : ShareLinkData) {
        navigate(ShareBottomSheetDirection(shareLinkData))
    }
}
