/*
 * Drives the user's own profile screen in the MVI pattern: events from the UI come in through
 * onNewEvent, state changes go out through updateState, and one-shot effects go out through
 * emitEffect. Profile details and network connectivity are observed as two separate Rx streams.
 * Each stream has its own disposable container, which is cleared before it is subscribed again.
 * The details stream replaces the whole state, and connectivity updates are merged into it with
 * copy. Visibility changes disable the toggle at once and call the use case. The toggle is turned
 * back on by a failure, a new details emission or a connectivity update.
 */
package com.pelvonex.social.ui.profile.myprofile

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails
import com.pelvonex.social.domain.usecase.myprofile.visibility.IMyProfileVisibilityUseCase
import com.pelvonex.social.navigation.MyProfileGoPublicBottomSheetDirection
import com.pelvonex.social.ui.gopublicpopup.analytics.MakeProfilePublicBottomSheetLocation
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics
import com.pelvonex.social.ui.profile.myprofile.editprofilepopup.EditProfileBottomSheetDirection
import com.pelvonex.social.ui.profile.topbar.TopBarState
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val observeMyProfileDetails: ObserveMyProfileDetails,
    private val myProfileVisibilityUseCase: IMyProfileVisibilityUseCase,
    private val networkState: INetworkConnectionStateDataProvider,
    private val analytics: IMyProfileAnalytics
) : BaseMviViewModel<SocialMyProfileState, SocialMyProfileEvent, SocialMyProfileEffect>(
    application,
    schedulersFacade,
    "MyProfileViewModel",
    SocialMyProfileState(isLoading = true),
    logger
) {
    private val detailsDisposables = CompositeDisposableWithLeakDetector(
        "MyProfileViewModel::getMyProfileDetails",
        1,
        logger = logger
    )
    private val networkDisposables = CompositeDisposableWithLeakDetector(
        "SocialJoinCommunityViewModel::hasInternetConnection",
        1,
        logger = logger
    )

    private fun observeInternetConnection() {
        // Clearing first keeps a repeated call from stacking a second connectivity subscription.
        networkDisposables.clear()
        networkState.observeConnectivity().subscribeOnIo(onNext = { isConnected ->
            updateState {
                // A single connectivity value drives all three flags, so going offline disables
                // the visibility toggle and the edit button together.
                it.copy(
                    isVisibilityToggleActive = isConnected,
                    isNetworkConnected = isConnected,
                    isEditButtonEnabled = isConnected
                )
            }
        }).addTo(networkDisposables)
    }

    /**
     * Reads the current top bar name and avatar at click time, so before details load it passes
     * whatever the initial state holds.
     */
    private fun onEditProfile() {
        navigationEvent.postValue(
            EditProfileBottomSheetDirection(
                getState().topBarState.userName,
                getState().topBarState.avatarType
            )
        )
    }

    private fun toggleProfileVisibility() {
        // Disabled before the call so repeated taps cannot fire overlapping requests; only state
        // updates re-enable it.
        updateState { it.copy(isVisibilityToggleActive = false) }
        // The branch goes by the current value, so a public profile is made hidden and tracked as
        // false, and a private profile the reverse.
        if (getState().isProfilePublic) {
            analytics.trackPublicProfileChange(false)
            setVisibilityPrivate()
        } else {
            analytics.trackPublicProfileChange(true)
            setVisibilityPublic()
        }
    }

    private fun openMakeProfilePublic() {
        navigationEvent.postValue(
            MyProfileGoPublicBottomSheetDirection(MakeProfilePublicBottomSheetLocation.MY_SOCIAL_PROFILE)
        )
    }

    private fun setVisibilityPrivate() {
        // On success nothing here touches state; the toggle stays inactive until a details or
        // connectivity emission sets it again.
        myProfileVisibilityUseCase.makeProfileHidden().subscribeOnBackground(onError = {
            logger.logFeatureError(it, FeatureKey.SOCIAL)
            showErrorAlerter()
        })
    }

    private fun setVisibilityPublic() {
        myProfileVisibilityUseCase.makeProfileVisible().subscribeOnBackground(onError = {
            logger.logFeatureError(it, FeatureKey.SOCIAL)
            showErrorAlerter()
        })
    }

    private fun showErrorAlerter() {
        // The toggle is re-enabled before the alert is shown so the user can retry right away.
        updateState { it.copy(isVisibilityToggleActive = true) }
        emitEffect(SocialMyProfileEffect.ShowErrorAlerter)
    }

    private fun subscribeData() {
        // The whole state is replaced, not copied, so the network flags fall back to their
        // defaults until connectivity emits again.
        updateState { SocialMyProfileState(isLoading = true) }
        // Clearing drops any earlier details subscription, which lets retry call this again
        // without duplicate streams.
        detailsDisposables.clear()
        observeMyProfileDetails.observeDetails()
            .subscribeOnIo(onError = {
                logger.logFeatureError(it, FeatureKey.SOCIAL)
                analytics.trackScreenView()
                updateState { SocialMyProfileState(isError = true) }
            },
            onNext = { details ->
                val newState = mapDetailsToState(details)
                updateState { newState }
            }
            ).addTo(detailsDisposables)
    }


    /**
     * Builds a fresh state from scratch, so fields not set here, such as isNetworkConnected and
     * isEditButtonEnabled, take their default values on each details emission.
     */
    private fun mapDetailsToState(details: MyProfileDetails): SocialMyProfileState {
        return SocialMyProfileState(
            topBarState = TopBarState(
                userName = details.nickname,
                avatarType = AvatarType.AvatarUploaded(details.avatar)
            ),
            isError = false,
            isLoading = false,
            isProfilePublic = details.isPublic,
            isVisibilityToggleActive = true
        )
    }

    private fun navigateBack() {
        navigationEvent.postValue(Back)
    }

    override fun onStateLiveDataInit() {
        // Details come first because subscribeData overwrites the whole state, while connectivity
        // only copies into the state that already exists.
        subscribeData()
        observeInternetConnection()
    }

    fun onNewEvent(event: SocialMyProfileEvent) {
        // The when statement covers each event object of the sealed class; OnRetryClick simply
        // restarts the details subscription.
        when (event) {
            SocialMyProfileEvent.OnEditProfileClick -> onEditProfile()
            SocialMyProfileEvent.OnRetryClick -> subscribeData()
            SocialMyProfileEvent.OnToggleProfileVisibility -> toggleProfileVisibility()
            SocialMyProfileEvent.OnMakeProfilePublicTooltipClick -> openMakeProfilePublic()
            SocialMyProfileEvent.OnBackClicked -> navigateBack()
        }
    }
}
