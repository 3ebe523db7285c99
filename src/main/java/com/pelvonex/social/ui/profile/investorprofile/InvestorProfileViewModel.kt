/*
 * Drives the investor profile screen: it loads one investor's details by id, maps them into
 * SocialProfileState, and follows or unfollows through the follow use case. UI events enter
 * through onNewEvent, and results leave as state updates, one-shot effects or navigation posts.
 * Loading, error and private outcomes replace the whole state, while follow changes copy it and
 * swap only the top bar's FollowProfileState. A follow request shows Loading with the old value,
 * then settles to Stable from the outcome or the error type.
 */
package com.pelvonex.social.ui.profile.investorprofile

import android.app.Application
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogStringResIds
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection
import com.pelvonex.social.domain.model.investor.InvestorDetails
import com.pelvonex.social.domain.usecase.follow.IFollowUseCase
import com.pelvonex.social.domain.usecase.investordetails.GetInvestorDetails
import com.pelvonex.social.exception.AlreadyFollowedException
import com.pelvonex.social.exception.DemoOnlyException
import com.pelvonex.social.exception.DoesNotFollowException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.TrialOnlyException
import com.pelvonex.social.ui.profile.investorprofile.analytics.IInvestorProfileAnalytics
import com.pelvonex.social.ui.profile.topbar.TopBarState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * investorId is supplied per screen through the assisted factory, and the other dependencies come
 * from injection; the initial state already shows loading before fetchData runs.
 */
internal class InvestorProfileViewModel @AssistedInject internal constructor(
    @Assisted private val investorId: Long,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getInvestorDetails: GetInvestorDetails,
    private val followUseCase: IFollowUseCase,
    private val analytics: IInvestorProfileAnalytics,
) : BaseMviViewModel<SocialProfileState, SocialProfileEvent, SocialProfileEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "InvestorProfileViewModel",
    initialState = SocialProfileState(isLoading = true),
    logger = logger,
) {

    /**
     * Creates a view model bound to one investor id.
     */
    @AssistedFactory
    internal interface ISocialProfileViewModelFactory {
        fun create(investorId: Long): InvestorProfileViewModel
    }

    /**
     * Starts the first load from the base class's state-initialization hook; retry reuses the same
     * path.
     */
    override fun onStateLiveDataInit() {
        fetchData()
    }

    fun onNewEvent(event: SocialProfileEvent) {
        when (event) {
            SocialProfileEvent.OnToggleFollow -> toggleFollow()
            SocialProfileEvent.OnRetryClicked -> fetchData()
            is SocialProfileEvent.OnBackClicked -> onBackClicked()
        }
    }

    /**
     * Resets the whole state to loading, dropping any previous profile or error flag, then
     * requests details. On success the server's isFollowed seeds a Stable follow state; failures
     * are logged and mapped by onFetchDataError.
     */
    private fun fetchData() {
        updateState { SocialProfileState(isLoading = true) }

        getInvestorDetails.getInvestorDetails(investorId).subscribeOnBackground(
            onError = { throwable ->
                logger.logFeatureError(throwable, FeatureKey.SOCIAL)
                onFetchDataError(throwable)
            },
            onSuccess = { investorDetails ->
                val initialFollowedState = investorDetails.isFollowed
                val newState = buildProfileState(investorDetails, FollowProfileState.Stable(initialFollowedState))
                updateState { newState }
            },
        )
    }

    /**
     * Chooses the direction from the current follow state; a Loading state answers with the value
     * held before its request, so Loading(isFollowed = false) still routes to followProfile.
     */
    private fun toggleFollow() {
        when {
            getState().topBarState.followState.isFollowed() -> {
                unfollowProfile()
            }
            else -> {
                followProfile()
            }
        }
    }

    /**
     * Tracks the attempt, then on subscription shows Loading(false), the pre-request value.
     * Completion settles to Stable(true); an error goes to onFollowError with false, so a generic
     * failure restores not-followed.
     */
    private fun followProfile() {
        analytics.trackFollowEdit(true)

        val followProfile = followUseCase.follow(investorId)

        followProfile.doOnSubscribe {
            updateFollowState(FollowProfileState.Loading(isFollowed = false))
        }.doOnComplete {
            markFollowed()
        }.doOnError { throwable ->
            onFollowError(throwable, isFollowed = false)
        }.subscribeOnBackground()
    }

    /**
     * Mirrors followProfile: Loading(true) while pending, Stable(false) on completion, and a
     * generic failure restores followed.
     */
    private fun unfollowProfile() {
        analytics.trackFollowEdit(false)

        val followProfile = followUseCase.unfollow(investorId)

        followProfile.doOnSubscribe {
            updateFollowState(FollowProfileState.Loading(isFollowed = true))
        }.doOnComplete {
            markUnfollowed()
        }.doOnError { throwable ->
            onFollowError(throwable, isFollowed = true)
        }.subscribeOnBackground()
    }

    private fun markFollowed() = updateFollowState(FollowProfileState.Stable(isFollowed = true))
    private fun markUnfollowed() = updateFollowState(FollowProfileState.Stable(isFollowed = false))

    /**
     * Already-followed and does-not-follow errors are taken as the server's actual state. Demo and
     * trial errors navigate away and set not-followed whatever direction was tried, a private
     * investor replaces the screen, and anything else restores isFollowed and shows an alert.
     */
    private fun onFollowError(throwable: Throwable, isFollowed: Boolean) {
        logger.logFeatureError(throwable, FeatureKey.SOCIAL)
        when (throwable) {
            is DemoOnlyException -> showDemoOnlyDialog()
            is InvestorIsPrivateException -> showProfileIsPrivateError()
            is AlreadyFollowedException -> setFollowState(true)
            is DoesNotFollowException -> setFollowState(false)
            is TrialOnlyException -> showTrialOnlyDialog()
            else -> showGeneralError(isFollowed)
        }
    }

    /**
     * Posts the activate-account dialog with trial-only texts, sourced from the investor profile.
     */
    private fun showTrialOnlyDialog() {
        val direction = OnboardingActivateAccountDialogDirection(
            OnboardingActivateAccountDialogStringResIds(
                titleId = R.string.social_trial_only_dialog_title,
                messageId = R.string.social_trial_only_dialog_content,
                positiveButtonTextId = R.string.social_trial_only_dialog_confirm,
                negativeButtonTextId = R.string.social_trial_only_dialog_cancel,
            ),
            OnboardingActivateAccountDialogDirection.Source.INVESTOR_PROFILE,
        )

        navigationEvent.postValue(direction)
        setFollowState(false)
    }

    private fun showGeneralError(isFollowed: Boolean) {
        setFollowState(isFollowed)
        emitEffect(SocialProfileEffect.ShowGeneralErrorAlerter)
    }

    private fun showDemoOnlyDialog() {
        val direction = OpenRealBottomSheetDirection(
            titleId = R.string.social_demo_only_sheet_title,
            descriptionId = R.string.social_demo_only_sheet_subtitle,
            openRealActionTextId = R.string.social_demo_only_sheet_confirm,
            closeActionTextId = R.string.social_demo_only_sheet_cancel,
            source = OpenRealBottomSheetDirection.Source.INVESTOR_PROFILE,
        )

        navigationEvent.postValue(direction)
        setFollowState(false)
    }

    /**
     * Replaces the whole state, so top bar data and follow state are cleared and only the private
     * flag is set.
     */
    private fun showProfileIsPrivateError() {
        updateState { SocialProfileState(isProfilePrivate = true) }
    }

    /**
     * A private investor gets the private screen rather than the retryable error state; every
     * other failure tracks a screen view and sets isError.
     */
    private fun onFetchDataError(throwable: Throwable) {
        when (throwable) {
            is InvestorIsPrivateException -> {
                showProfileIsPrivateError()
            }
            else -> {
                analytics.trackScreenView()
                updateState { SocialProfileState(isError = true) }
            }
        }
    }

    /**
     * Builds a fresh state from loaded details; isLoading, isError and isProfilePrivate fall back
     * to false, which ends the loading set by fetchData. The avatar is always treated as uploaded
     * from avatarUrl.
     */
    private fun buildProfileState(
        investorDetails: InvestorDetails,
        followProfileState: FollowProfileState,
    ): SocialProfileState {
        return SocialProfileState(
            topBarState = TopBarState(
                userName = investorDetails.name,
                avatarType = AvatarType.AvatarUploaded(investorDetails.avatarUrl),
                followState = followProfileState,
            ),
            isMyProfile = investorDetails.isMyProfile,
        )
    }

    private fun setFollowState(isFollowed: Boolean) {
        updateFollowState(FollowProfileState.Stable(isFollowed))
    }

    /**
     * Copies the current state and swaps only followState, so name, avatar and isMyProfile survive
     * follow changes.
     */
    private fun updateFollowState(followState: FollowProfileState) {
        updateState {
            it.copy(
                topBarState = it.topBarState.copy(
                    followState = followState,
                ),
            )
        }
    }

    /**
     * Back navigation is posted as a direction, not emitted as an effect.
     */
    private fun onBackClicked() {
        navigationEvent.postValue(Back)
    }
}
