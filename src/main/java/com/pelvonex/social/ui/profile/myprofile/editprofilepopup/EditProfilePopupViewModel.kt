/*
 * Backs the edit-profile popup by holding the username and avatar it starts with, checking the
 * username as the user types and saving both through the edit use case. Save is enabled only while
 * the username check passes and the device is online; connectivity is watched from the moment the
 * state live data initialises. Save failures either keep the popup open with an inline username
 * error or close it through an effect that shows an alert. The UI sends all input through onEvent.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType
import com.pelvonex.social.domain.usecase.myprofile.edit.EditProfile
import com.pelvonex.social.exception.AvatarDataIsTooBigException
import com.pelvonex.social.exception.IncorrectUsernameException
import com.pelvonex.social.exception.UsernameAlreadyInUseException
import com.pelvonex.social.exception.UsernameContainsVulgarismException
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics
import com.pelvonex.social.utils.username.UsernameError
import com.pelvonex.social.utils.username.UsernameValidator
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The username and avatarType come from the assisted factory at creation and seed the initial
 * state; the other dependencies are injected.
 */
class EditProfilePopupViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    @Assisted private val username: String,
    @Assisted private val avatarType: AvatarType,
    private val editProfile: EditProfile,
    private val networkState: INetworkConnectionStateDataProvider,
    private val analytics: IMyProfileAnalytics
) : BaseMviViewModel<EditProfilePopupState, EditProfilePopupEvent, EditProfilePopupEffect>(
    application,
    schedulersFacade,
    "EditProfilePopupViewModel",
    EditProfilePopupState(username = username, avatarType = avatarType),
    logger
) {
    /**
     * Callers build the view model through this factory so they can pass the starting username and
     * avatar.
     */
    @AssistedFactory
    interface IEditProfilePopupViewModel {
        fun create(username: String, avatarType: AvatarType): EditProfilePopupViewModel
    }

    /**
     * Holds the connectivity subscription; it is cleared before each new subscription so repeated
     * initialisation does not stack observers.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "SocialJoinCommunityViewModel::hasInternetConnection",
        1,
        logger = logger
    )

    private fun closeEditProfileBottomSheet() {
        emitEffect(EditProfilePopupEffect.CloseEditProfileBottomSheet)
    }

    /**
     * Tracks analytics before the request, so attempts that fail are counted too. The save button
     * is disabled on subscribe so repeated taps cannot send a second request while one is running.
     * Success closes the sheet; every failure goes to onError.
     */
    private fun saveProfileDetails() {
        analytics.trackProfileChange()
        editProfile.editProfile(
            getState().username,
            avatarImageType()
        )
            .doOnSubscribe {
                updateState { it.copy(isSaveButtonEnabled = false) }
            }
            .subscribeOnIo(
                onError = { onError(it) },
                onSuccess = { closeEditProfileBottomSheet() },
            )
    }

    /**
     * An AvatarEmpty state throws while the request arguments are being built, so the exception
     * leaves saveProfileDetails directly and never reaches onError.
     */
    private fun avatarImageType(): AvatarImageType = when (val avatar = getState().avatarType) {
        is AvatarType.AvatarUploaded -> AvatarImageType.AvatarUploaded(avatar.avatarUrl)
        is AvatarType.AvatarUsername -> AvatarImageType.AvatarUsername(avatar.avatarColor.colorName)
        is AvatarType.AvatarEmpty -> throw IllegalArgumentException("Tried to save empty avatar")
    }

    /**
     * Every error is logged first. The three username rejections keep the popup open with an
     * inline error, an oversized avatar closes it with a size alert, and anything else closes it
     * with a generic save alert.
     */
    private fun onError(error: Throwable) {
        logger.logFeatureError(error, FeatureKey.SOCIAL)
        when (error) {
            is AvatarDataIsTooBigException -> closeAndShowAvatarSizeError()
            is UsernameContainsVulgarismException -> updateUsernameErrorFromBackend(error)
            is IncorrectUsernameException -> updateUsernameErrorFromBackend(error)
            is UsernameAlreadyInUseException -> updateUsernameErrorFromBackend(error)
            else -> closePopupAndShowSaveError()
        }
    }

    private fun closeAndShowAvatarSizeError() {
        emitEffect(EditProfilePopupEffect.CloseAndShowAvatarSizeErrorAlerter)
    }

    private fun closePopupAndShowSaveError() {
        emitEffect(EditProfilePopupEffect.ClosePopupAndShowSaveErrorAlerter)
    }

    /**
     * Example: while online, input the validator maps to NONE enables save; any other result
     * disables it. The username is stored whether or not it is valid.
     */
    private fun onUsernameChange(input: String) {
        val usernameError = UsernameValidator.validateUsername(input)
        val isSaveButtonEnabled = canSubmitUsername(usernameError)
        updateState { it.copy(usernameError = usernameError, isSaveButtonEnabled = isSaveButtonEnabled, username = input) }
    }

    override fun onStateLiveDataInit() {
        observeInternetConnection()
    }

    /**
     * Each connectivity emission stores the new flag and recomputes the button with the current
     * username error, so going offline disables save even for a valid name.
     */
    private fun observeInternetConnection() {
        disposables.clear()
        networkState.observeConnectivity()
            .subscribeOnIo { isConnected ->
                updateState { it.copy(isSaveButtonEnabled = canSubmitUsername(connected = isConnected), isNetworkConnected = isConnected) }
            }
            .addTo(disposables)
    }

    // Missing arguments fall back to the current state.
    internal fun canSubmitUsername(
        usernameError: UsernameError = getState().usernameError,
        connected: Boolean = getState().isNetworkConnected
    ): Boolean =
        connected && usernameError == UsernameError.NONE

    /**
     * Turns a server-side rejection into the same error type the local validator produces; save
     * stays disabled until the next edit revalidates the name.
     */
    private fun updateUsernameErrorFromBackend(error: Throwable) {
        val usernameError = UsernameValidator.toUsernameError(error)
        updateState {
            it.copy(
                usernameError = usernameError,
                isSaveButtonEnabled = false
            )
        }
    }

    fun onEvent(event: EditProfilePopupEvent) {
        when (event) {
            is EditProfilePopupEvent.OnSaveClick -> saveProfileDetails()
            is EditProfilePopupEvent.OnUsernameChanged -> onUsernameChange(event.username)
            is EditProfilePopupEvent.OnCloseEditProfileBottomSheet -> closeEditProfileBottomSheet()
        }
    }
}
