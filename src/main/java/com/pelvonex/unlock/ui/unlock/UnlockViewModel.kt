/*
 * Runs a passcode-and-fingerprint unlock screen. Key presses pass through a relay into a list of
 * digits. That list updates the screen state, and once it holds four digits it is hashed and
 * compared with the hash from the settings repository. A match, or a debounced fingerprint
 * success, marks the app unlocked and posts the navigation for the assisted direction. Mismatches
 * are counted, and the third one either logs out or navigates back, depending on whether the
 * direction is a hard synchronization. start() must run first, because it seeds the LiveData and
 * relays that the observers read with !! and blockingFirst.
 */
package com.pelvonex.unlock.ui.unlock

import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.extensions.sha256HexOfString
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.isHardSynchronization
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.toNavDirections
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase
import com.pelvonex.unlock.ui.unlock.analytics.IUnlockAnalytics
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The direction and the two flags come from the assisted factory at creation, and all other
 * dependencies are injected.
 */
@HiltViewModel(assistedFactory = UnlockViewModel.Factory::class)
class UnlockViewModel @AssistedInject constructor(
    application: Application,
    logger: ILogger,
    private val schedulersFacade: ISchedulersFacade,
    private val unlockSettingsRepository: IUnlockSettingsRepository,
    private val unlockAnalytics: IUnlockAnalytics,
    private val loginUseCase: ILoginUseCase,
    private val appCoordinator: IAppCoordinator,
    private val singleRootActivityStarter: ISingleRootActivityStarter,
    private val unlockManagerUseCase: IUnlockManagerUseCase,
    @Assisted private val onUnlockDirection: OnUnlockDirection,
    @Assisted("isBiometricAvailable") private val isBiometricAvailable: Boolean,
    @Assisted("forgotButtonVisible") private val forgotButtonVisible: Boolean,
) : BaseViewModel(application, schedulersFacade, logger), IUnlockViewModel {

    /**
     * Input events queued on keyboardEvents so that every change to enteredDigits runs in the
     * single subscriber in observeKeyboard.
     */
    sealed interface KeyboardEvent
    object Backspace : KeyboardEvent
    class Digit(val digit: Int): KeyboardEvent
    object Forgot : KeyboardEvent

    @AssistedFactory
    interface Factory {
        fun create(
            onUnlockDirection: OnUnlockDirection,
            @Assisted("isBiometricAvailable") isBiometricAvailable: Boolean,
            @Assisted("forgotButtonVisible") forgotButtonVisible: Boolean
        ): UnlockViewModel
    }

    override val fingerprintStatus = MutableLiveData<IUnlockViewModel.FingerprintStatus>()
    override val biometricState = MutableLiveData<Boolean>()
    override val keyboardEnabled = MutableLiveData<Boolean>()
    val inProgress = MutableLiveData<Boolean>()
    val settingsVisible = MutableLiveData<Boolean>()
    override val passcodeDigits = MutableLiveData<IUnlockViewModel.PasscodeDigits>()
    override val titleText = MutableLiveData<Int>()
    override val digitsVisible = MutableLiveData<Boolean>()
    override val forgotEvent = SingleLiveEvent<Unit>(logger)
    override val error = MutableLiveData<IUnlockViewModel.UnlockError>()
    override val toastEvent = SingleLiveEvent<Int>(logger)

    // rx
    private val keyboardEvents: PublishRelay<KeyboardEvent> = PublishRelay.create()
    /**
     * Holds the current digits as a BehaviorRelay, so blockingFirst returns the latest list at
     * once after start() seeds it with an empty list.
     */
    private val enteredDigits: BehaviorRelay<List<Int>> = BehaviorRelay.create()
    /**
     * Counts passcode mismatches since start(), which seeds it with 0 so that value!! in the
     * mismatch branch never sees null.
     */
    private val wrongAttempts: BehaviorRelay<Int> = BehaviorRelay.create()
    /**
     * Fingerprint successes are pushed here instead of navigating directly, so they pass through
     * the debounce in observeNavigate.
     */
    private val navigateRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Marks the app unlocked, clears the session and then calls onLoggedIn followed by onLoggedOut
     * with the optional start data. If any step fails, it logs the error, shows a toast and
     * restarts the root activity.
     */
    private fun performLogout(
        startData: LoginActivityStartData? = null,
    ): Disposable {
        return Completable.fromCallable {
            unlockManagerUseCase.setUnlocked(true)
        }
            .andThen(loginUseCase.clearSession())
            .andThen(appCoordinator.onLoggedIn())
            .andThen(appCoordinator.onLoggedOut(startData))
            .withLoadingCompletable()
            .subscribeAndObserveOnBackground(onError = {
                logger.logFatalException(it)
                toastEvent.postValue(R.string.PV)
                singleRootActivityStarter.startActivity()
            })
    }

    /**
     * Each Digit appends to the first four stored digits. After four digits, a fifth press gives a
     * five-element list, which the size filter in observePasscode drops; later presses replace
     * that fifth element.
     */
    private fun observeKeyboard(): Disposable {
        return keyboardEvents.subscribeOnBackground {
            when (it) {
                is Digit -> enteredDigits.accept(enteredDigits.blockingFirst().take(MAX_PASSCODE_LENGTH).plus(it.digit))
                // Backspace on an empty list emits nothing, so observers see no change.
                Backspace -> enteredDigits.blockingFirst().also { digits ->
                    if (digits.isNotEmpty()) {
                        enteredDigits.accept(digits.dropLast(1))
                    }
                }
                Forgot -> forgotEvent.setValue(Unit)
            }
        }
    }

    private fun observeNavigate(): Disposable {
        return navigateRelay
            .debounce(
                250,
                TimeUnit.MILLISECONDS,
                schedulersFacade.getMainScheduler(),
            )
            .subscribeAndObserveOnBackground {
                unlockManagerUseCase.setUnlocked(true)
                navigationEvent.postValue(onUnlockDirection.toNavDirections())
            }
    }

    /**
     * enteredDigits feeds two chains. One updates indicators and biometric state on every change
     * of up to four digits; the other hashes and checks full passcodes.
     */
    private fun observePasscode() {
        enteredDigits
            .filter { it.size <= MAX_PASSCODE_LENGTH }
            .subscribeOnBackground { digits ->
                fingerprintStatus.value!!.also { status ->
                    if (digits.isEmpty()) {
                        // Clearing all digits shows the fingerprint option again only if the app
                        // settings enable it.
                        fingerprintStatus.setValue(status.copy(
                                fingerprintVisibleOnUnlockScreen = status.enabledInAppSettings,
                            ))
                    }
                    // The first digit clears any previous error and hides the fingerprint option
                    // while a passcode is being typed.
                    if (digits.size == 1) {
                        error.setValue(IUnlockViewModel.NoUnlockError)
                        fingerprintStatus.setValue(status.copy(
                                fingerprintVisibleOnUnlockScreen = false,
                            ))
                    }

                    // Passes the old and new counts together, for example previousCount 2 and
                    // currentCount 3 after a third press.
                    passcodeDigits.setValue(IUnlockViewModel.PasscodeDigits(
                            previousCount = passcodeDigits.value!!.currentCount,
                            currentCount = digits.size,
                        ))
                    // status is the snapshot taken before the updates above, but the visibility
                    // flag is re-read, so typing one digit makes this false.
                    biometricState.setValue(
                            status.enabledInAppSettings &&
                            fingerprintStatus.value!!.fingerprintVisibleOnUnlockScreen &&
                            fingerprintStatus.value!!.enabledInSystem
                        )
                    keyboardEnabled.setValue(digits.isNotEmpty())
                }
            }
        // Only four-digit lists that stay unchanged for 500 ms are hashed. For example, [1,2,3,4]
        // folds to "1234", and its SHA-256 hex is compared with the stored hash.
        val passcodeHash = enteredDigits
            .filter { it.size == MAX_PASSCODE_LENGTH }
            .debounce(
                500,
                TimeUnit.MILLISECONDS,
                schedulersFacade.getMainScheduler(),
            )
            .map { it.fold("") { acc, i -> acc + i } }
            .map { it.sha256HexOfString() }

        val settingsFlow = unlockSettingsRepository.observeSettings()

        // share() lets the match and mismatch branches use one upstream subscription, so each
        // entered hash is paired and compared only once.
        passcodeHash.combineLatestPair(settingsFlow)
            .observeOn(schedulersFacade.getMainScheduler())
            .map { it.first to it.second.passcodeHash }
            .share()
            .run {
                filter { it.first == it.second }
                    .subscribeOnBackground {
                        unlockAnalytics.trackUnlockPasscode(fingerprintStatus.value!!.enabledInAppSettings)
                        unlockManagerUseCase.setUnlocked(true)
                        navigationEvent.postValue(onUnlockDirection.toNavDirections())
                    }
                // Each mismatch raises the counter before the subscriber runs, so the first wrong
                // passcode reports attempt 1 of 3.
                filter { it.first != it.second }
                    .map {
                        (wrongAttempts.value!! + 1).also { count ->
                            wrongAttempts.accept(count)
                        }
                    }
                    .subscribeOnBackground { wrongPasscodeAttemptCount ->
                        // reset inputs
                        enteredDigits.accept(emptyList())
                        // The check is for equality, so the third mismatch (count 3) ends the
                        // attempts; counts 1 and 2 show an error with the attempt number.
                        if (wrongPasscodeAttemptCount == MAX_PASSCODE_ATTEMPT_COUNT) {
                            onTooManyAttempts()
                        } else {
                            error.setValue(IUnlockViewModel.PasscodeUnlockError(
                                    attempt = wrongPasscodeAttemptCount,
                                    maxAttempts = MAX_PASSCODE_ATTEMPT_COUNT,
                                ))
                        }
                    }
            }
    }

    /**
     * The repository setting drives both whether fingerprint is allowed and whether it is
     * currently shown. The prompt is active only if the system also supports biometrics.
     */
    private fun observeUnlockSettings() {
        unlockSettingsRepository.observeSettings()
            .subscribeOnBackground {
                fingerprintStatus.setValue(
                    fingerprintStatus.value!!.copy(
                        enabledInAppSettings = it.fingerprintUnlockEnabled,
                        fingerprintVisibleOnUnlockScreen = it.fingerprintUnlockEnabled
                    )
                )
                biometricState.setValue(
                    fingerprintStatus.value!!.fingerprintVisibleOnUnlockScreen &&
                            fingerprintStatus.value!!.enabledInSystem
                )
                settingsVisible.setValue(it.passcodeUnlockEnabled)
            }
    }

    private fun onTooManyAttempts() {
        error.setValue(IUnlockViewModel.TooManyPasscodeAttemptsUnlockError)
        // For a hard synchronization, the user is logged out with a start reason; otherwise the
        // unlock screen is simply left.
        if (onUnlockDirection.isHardSynchronization()) {
            // hard synchronization - logout
            performLogout(
                LoginActivityStartData("TOO_MANY_PASSCODE_ATTEMPTS_ERROR")
            )
        } else {
            // navigate back to app
            navigateBack()
        }
    }

    /**
     * Sets the progress flag and clears errors right away, but the unlock and navigation wait for
     * the 250 ms debounce in observeNavigate.
     */
    override fun onFingerprintSucceeded() {
        inProgress.setValue(true)
        unlockAnalytics.trackUnlockFingerprint()
        error.setValue(IUnlockViewModel.NoUnlockError)
        navigateRelay.accept(Unit)
    }

    /**
     * Each read of this property starts a new logout chain and returns its Disposable.
     */
    override val logoutSubscription: Disposable
        get() = performLogout()

    fun navigateBack() {
        navigationEvent.postValue(Back)
    }

    override fun showError(errorMessageId: Int, errorMessage: String?) {
        when (errorMessageId) {
            // Cancellations by the system or the user leave the current error state unchanged.
            BiometricPrompt.ERROR_CANCELED -> {
                // no op
            }
            BiometricPrompt.ERROR_USER_CANCELED -> {
                // no op
            }
            else -> {
                // A message from the platform takes precedence; the resource string is used only
                // when errorMessage is null.
                error.setValue(
                    if (errorMessage != null) {
                        IUnlockViewModel.FingerprintUnlockError(messageString = errorMessage)
                    } else {
                        IUnlockViewModel.FingerprintUnlockError(
                            messageId = R.string.HV
                        )
                    }
                )
            }
        }
    }

    /**
     * The order matters here: fingerprintStatus, passcodeDigits, enteredDigits and wrongAttempts
     * must hold values before the observers subscribe, because the observers dereference them with
     * !! or blockingFirst.
     */
    override fun start() {
        fingerprintStatus.setValue(IUnlockViewModel.FingerprintStatus(
                enabledInSystem = isBiometricAvailable,
                enabledInAppSettings = false,
                fingerprintVisibleOnUnlockScreen = false,
            ))

        biometricState.setValue(fingerprintStatus.value!!.fingerprintVisibleOnUnlockScreen)
        keyboardEnabled.setValue(false)
        digitsVisible.setValue(forgotButtonVisible)
        settingsVisible.setValue(true)
        titleText.setValue(R.string.GV)
        passcodeDigits.setValue(IUnlockViewModel.PasscodeDigits(0, 0))
        enteredDigits.accept(emptyList())
        wrongAttempts.accept(0)
        // Clears the unlocked state so that the flow must finish again before the app counts as
        // unlocked.
        unlockManagerUseCase.setUnlocked(false) // restart app unlocking
        unlockManagerUseCase.setUnlockDirection(onUnlockDirection)
        observeUnlockSettings()
        observeKeyboard()
        observePasscode()
        observeNavigate()
    }

    /**
     * Sends the Forgot event, which raises forgotEvent, and records the analytics event.
     */
    override fun onBackspace() {
        keyboardEvents.accept(Forgot)
        unlockAnalytics.trackForgotPin()
    }

    /**
     * Uses postValue, so it can be called from any thread, unlike the setValue calls elsewhere.
     */
    override fun onUnlockRetry() {
        error.postValue(IUnlockViewModel.FingerprintUnlockError(
            messageId = R.string.JV
        ))
    }

    /**
     * Removes the last entered digit through the Backspace event.
     */
    override fun onClear() {
        keyboardEvents.accept(Backspace)
    }

    override fun onDigitPressed(digit: Int) {
        keyboardEvents.accept(Digit(digit))
    }

    companion object {
        /**
         * Passcode length; the debounce chain only accepts digit lists of this exact size.
         */
        private const val MAX_PASSCODE_LENGTH = 4
        /**
         * Number of wrong passcodes that triggers onTooManyAttempts.
         */
        private const val MAX_PASSCODE_ATTEMPT_COUNT = 3
    }
}
