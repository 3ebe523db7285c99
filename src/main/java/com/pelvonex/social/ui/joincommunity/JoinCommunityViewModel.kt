/*
 * Drives the join-community screen: it validates the username as it is typed, keeps a letter or
 * uploaded avatar in step with it, and enables Join only when the device is online and the name is
 * valid and non-empty. The UI sends events to handleEvent, each handler writes a new copy of the
 * screen state through updateState, and getState() is read in between to compare with the previous
 * values. Join runs one Rx chain: register the investor, refine the entry data, pick navigation
 * directions, and post them. Failures are logged and either set a username error or re-enable Join
 * with an alerter effect.
 */
package com.pelvonex.social.ui.joincommunity

import android.app.Application
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit.avatar.AvatarColor
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase
import com.pelvonex.social.domain.usecase.joincommunity.CommunityRegisterInvestor
import com.pelvonex.social.domain.usecase.navigation.GetNavigationForSocialEntry
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData
import com.pelvonex.social.exception.AvatarDataIsTooBigException
import com.pelvonex.social.exception.IncorrectUsernameException
import com.pelvonex.social.exception.PersonAlreadyRegisteredException
import com.pelvonex.social.exception.UsernameAlreadyInUseException
import com.pelvonex.social.exception.UsernameContainsVulgarismException
import com.pelvonex.social.ui.joincommunity.avatar.AvatarColorGenerator
import com.pelvonex.social.utils.username.UsernameError
import com.pelvonex.social.utils.username.UsernameValidator
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * entryData is given per screen through the assisted factory below; the other dependencies come
 * from injection.
 */
internal class JoinCommunityViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val communityRegisterInvestor: CommunityRegisterInvestor,
    private val networkState: INetworkConnectionStateDataProvider,
    private val avatarColorGenerator: AvatarColorGenerator,
    private val socialFeaturesAvailabilityUseCase: ISocialFeatureAvailabilityUseCase,
    private val refineEntryData: RefineEntryData,
    @Assisted private val entryData: SocialEntry
) : BaseMviViewModel<SocialJoinCommunityState, SocialJoinCommunityEvent, SocialJoinCommunityEffect>(
    application,
    schedulersFacade,
    "JoinCommunityViewModel",
    SocialJoinCommunityState(),
    logger
) {

    /**
     * Set once in onStateLiveDataInit. computeAvatarType's letter branch and buildAvatarImageType
     * read it, so an event handled before that init would throw on the uninitialised lateinit.
     */
    private lateinit var avatarColor: AvatarColor
    /**
     * Holds only the connectivity subscription; observeInternetConnection clears it and onCleared
     * disposes it.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "SocialJoinCommunityViewModel::hasInternetConnection",
        1,
        logger = logger
    )
    /**
     * Maps a refined entry to a destination: registration goes Back, landing uses toOnlyAction,
     * and profile is built from the entry's investorId and isMyProfile.
     */
    private val navigationForSocialEntry = GetNavigationForSocialEntry(
        toRegistration = Back,
        toLanding = SocialJoinCommunityFragmentDirections.toOnlyAction(),
        toProfile = { SocialJoinCommunityFragmentDirections.toProfile(it.investorId, it.isMyProfile) }
    )

    @AssistedFactory
    interface IJoinCommunityViewModelFactory {
        fun create(entryData: SocialEntry): JoinCommunityViewModel
    }

    /**
     * Once a photo is marked uploaded, neither of the first two branches can match, so typing
     * never replaces the photo; the else branch keeps whatever avatar the state already has.
     */
    private fun computeAvatarType(input: String): AvatarType {
        return when {
            getState().isAvatarUploaded.not() && input.isEmpty() -> AvatarType.AvatarEmpty
            // Compares against getState().username, which still holds the previous text, so this must
            // run before username is replaced in getState(). The letter avatar is rebuilt only when the
            // first character changes: "ab" to "bb" gives "B", while "ab" to "abc" keeps the
            // current avatar.
            getState().isAvatarUploaded.not() && (input.length == 1 || isUsernameInitialChanged(input)) -> AvatarType.AvatarUsername(
                input.take(1).uppercase(),
                avatarColor
            )
            else -> getState().avatarType
        }
    }

    /**
     * The colour key is derived from the colorName of the same avatarColor the letter avatar
     * shows, so the request names the colour that was displayed.
     */
    private fun buildAvatarImageType(): AvatarImageType {
        return if (getState().avatarType is AvatarType.AvatarUploaded) {
            AvatarImageType.AvatarUploaded(avatarData = "")
        } else {
            AvatarImageType.AvatarUsername(
                backgroundColorKey = avatarColorGenerator.backgroundColorKey(
                    avatarColor.colorName
                )
            )
        }
    }

    /**
     * When the feature check emits true, the make-profile-public direction is tried first; the
     * elvis falls back to the entry mapping if that returns null. When it emits false, the entry
     * mapping is used directly.
     */
    private fun resolveDirections(entry: RefinedSocialEntry): Single<NavDirections> {
        return socialFeaturesAvailabilityUseCase.isFeatureAvailable()
            .map { inAppEnabled ->
                if (inAppEnabled) {
                    SocialJoinCommunityFragmentDirections.toMakeProfilePublic(entry)
                        ?: navigationForSocialEntry(entry)
                } else {
                    navigationForSocialEntry(entry)
                }
            }
    }

    private fun isUsernameInitialChanged(input: String): Boolean {
        return input.take(1) != getState().username.take(1)
    }

    /**
     * Clearing first means a repeated call replaces the old observer instead of adding a second
     * one.
     */
    private fun observeInternetConnection() {
        disposables.clear()
        networkState
            .observeConnectivity()
            .subscribe { isConnected ->
                updateState {
                    // Enablement is rebuilt from the stored username and error on every
                    // connectivity change; for example, going offline with a valid name turns Join
                    // off, and coming back online turns it on again.
                    it.copy(
                        isButtonEnabled = isConnected && it.usernameError == UsernameError.NONE && it.username.isNotEmpty(),
                        isNetworkConnected = isConnected
                    )
                }
            }
            .addTo(disposables)
    }

    /**
     * Connectivity comes from state, while the name and error come from the arguments, because
     * state has not yet been updated when onUsernameChange calls this.
     */
    private fun isSubmittable(username: String, error: UsernameError): Boolean {
        return getState().isNetworkConnected && error == UsernameError.NONE && username.isNotEmpty()
    }

    /**
     * Setting isAvatarUploaded is what stops computeAvatarType from swapping the avatar on later
     * keystrokes.
     */
    private fun onAddPhotoClick() {
        updateState {
            it.copy(
                avatarType = AvatarType.AvatarUploaded(""),
                isAvatarUploaded = true
            )
        }
    }

    private fun onUsernameChange(username: String) {
        val error = UsernameValidator.validateUsername(username)
        // The new username, not the state's previous one: a name pasted whole into an empty field enables Join.
        val isButtonEnabled = isSubmittable(username, error)

        updateState {
            it.copy(
                avatarType = computeAvatarType(username),
                username = username,
                usernameError = error,
                isButtonEnabled = isButtonEnabled
            )
        }
    }

    /**
     * Join is disabled when the chain is subscribed, so a second tap cannot start another
     * registration. PersonAlreadyRegisteredException is turned into completion, so an already
     * registered user still goes on to refinement and navigation. Any other error reaches onError,
     * and the chosen directions are posted to navigationEvent.
     */
    private fun registerInvestor() {
        val operation = communityRegisterInvestor
            .registerInvestor(
                username = getState().username,
                avatarImageType = buildAvatarImageType()
            )
            .doOnSubscribe { updateState { it.copy(isButtonEnabled = false) } }
            .onErrorComplete { it is PersonAlreadyRegisteredException }
            .andThen(refineEntryData.invoke(entryData))
            .flatMap(::resolveDirections)

        operation.subscribeOnIo(
            onError = ::onError,
            onSuccess = navigationEvent::postValue
        )
    }

    /**
     * Join is re-enabled so the user can try again.
     */
    private fun showAvatarSizeError() {
        updateState { it.copy(isButtonEnabled = true) }
        emitEffect(SocialJoinCommunityEffect.ShowAvatarSizeErrorAlerter)
    }

    private fun showGeneralError() {
        emitEffect(SocialJoinCommunityEffect.ShowRegisterErrorAlerter)
        updateState { it.copy(isButtonEnabled = true) }
    }

    /**
     * Join stays disabled until the next username change, where onUsernameChange recomputes it
     * together with the validator's result.
     */
    private fun updateUsernameErrorFromBackend(throwable: Throwable) {
        val usernameError = UsernameValidator.toUsernameError(throwable)
        updateState {
            it.copy(usernameError = usernameError, isButtonEnabled = false)
        }
    }

    /**
     * Every failure is logged first. The three username exceptions become a field error with Join
     * off, while a too-large avatar and any other throwable re-enable Join and show an alerter.
     */
    private fun onError(throwable: Throwable) {
        logger.logFeatureError(throwable, FeatureKey.SOCIAL)

        when {

            throwable is AvatarDataIsTooBigException -> showAvatarSizeError()

            throwable is UsernameContainsVulgarismException -> updateUsernameErrorFromBackend(
                throwable
            )

            throwable is IncorrectUsernameException -> updateUsernameErrorFromBackend(throwable)

            throwable is UsernameAlreadyInUseException -> updateUsernameErrorFromBackend(throwable)

            else -> showGeneralError()
        }
    }

    /**
     * Starts the connectivity observer and then picks the random avatar colour that is used for
     * the rest of this view model's life.
     */
    override fun onStateLiveDataInit() {
        super.onStateLiveDataInit()
        observeInternetConnection()
        avatarColor = avatarColorGenerator.randomAvatarColor()
    }

    /**
     * Stops the connectivity subscription before the base class cleanup runs.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * The single entry point for UI events; each event type goes to exactly one handler.
     */
    fun handleEvent(event: SocialJoinCommunityEvent) {
        when (event) {
            is SocialJoinCommunityEvent.OnUsernameChanged -> onUsernameChange(event.username)
            is SocialJoinCommunityEvent.OnJoinClick -> registerInvestor()
            is SocialJoinCommunityEvent.OnAddPhotoClick -> onAddPhotoClick()
        }
    }
}
