/*
 * Keeps the unlock method screen's state in LiveData and saves changes through the settings
 * repository. loadSettings resets every flag to a known value, makes sure stored settings exist,
 * and then follows them so that each stored change refreshes the flags. Toggle handlers act only
 * on user input. A fingerprint change is saved by a read-modify-write. Enabling the passcode
 * navigates to setup instead of saving, and disabling it clears both the passcode and fingerprint
 * settings. biometricUnlockReady combines device biometric availability with the stored
 * fingerprint flag.
 */
package com.pelvonex.unlock.ui.method

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.unlock.domain.model.UnlockSettings
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class UnlockMethodViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val unlockMethodAnalytics: IUnlockMethodAnalytics,
    private val unlockSettingsRepository: IUnlockSettingsRepository
) : BaseViewModel(application, schedulersFacade, logger), IUnlockMethodViewModel {

    override val biometricEnabled = MutableLiveData<Boolean>()
    override val passcodeSet = MutableLiveData<Boolean>()
    override val biometricUnlockReady = MutableLiveData<Boolean>()
    override val fingerprintEnabled = MutableLiveData<Boolean>()
    override val progressVisible = MutableLiveData<Boolean>()
    override val passcodeEnabled = MutableLiveData<Boolean>()
    override val settingsLoaded = MutableLiveData<Boolean>()
    /**
     * Carries string resource ids from the localization module, not text.
     */
    override val snackbarMessage = SingleLiveEvent<Int>(logger)

    /**
     * Turning the passcode off also turns fingerprint unlock off and clears passcodeHash in the
     * same save.
     */
    private fun disablePasscode(): Disposable =
        updateSettings {
            copy(
                fingerprintUnlockEnabled = false,
                passcodeUnlockEnabled = false,
                passcodeHash = ""
            )
        }

    // Stores default settings when none have been saved yet.
    private fun loadSettingsOrDefault(): Completable =
        unlockSettingsRepository.getSettings()
            .ignoreElement()
            .onErrorResumeNext { cause ->
                if (cause is EmptyResultSetException) unlockSettingsRepository.saveSettings(
                    UnlockSettings()
                ) else Completable.error(cause)
            }

    /**
     * The analytics event and snackbar are not chained to the save, so they fire whatever the
     * save's outcome. A snackbar appears only when fingerprint unlock is enabled.
     */
    private fun saveFingerprint(isFingerprint: Boolean) {
        updateSettings { copy(fingerprintUnlockEnabled = isFingerprint) }
        unlockMethodAnalytics.trackFingerprintToggle(isFingerprint)
        if (isFingerprint) snackbarMessage.setValue(
            R.string.fingerprint_unlock_enabled
        )
    }

    /**
     * Reads the current settings, applies update to them and saves the result, so unchanged fields
     * are kept. For example, copy(fingerprintUnlockEnabled = true) leaves the passcode fields as
     * stored. If the read fails, nothing is saved.
     */
    private fun updateSettings(update: UnlockSettings.() -> UnlockSettings): Disposable =
        unlockSettingsRepository.getSettings()
            .flatMapCompletable { settings -> unlockSettingsRepository.saveSettings(update(settings)) }
            .subscribeOnBackground()

    /**
     * andThen starts observing only after defaults exist, so the first emission reflects stored or
     * default settings. passcodeSet mirrors passcodeUnlockEnabled.
     */
    private fun subscribeUserSettings() =
        loadSettingsOrDefault().andThen(unlockSettingsRepository.observeSettings()).subscribeOnBackground { settings ->
            settingsLoaded.setValue(true)
            progressVisible.setValue(false)
            fingerprintEnabled.setValue(settings.fingerprintUnlockEnabled)
            passcodeEnabled.setValue(settings.passcodeUnlockEnabled)
            passcodeSet.setValue(settings.passcodeUnlockEnabled)
            // Ready only when both are true. Device available with fingerprint off gives false,
            // and both true gives true.
            biometricUnlockReady.setValue(biometricEnabled.value!! && fingerprintEnabled.value!!)
        }

    override fun onFingerprintToggled(isUser: Boolean, enabled: Boolean) {
        // Calls with isUser false change nothing.
        if (isUser) saveFingerprint(enabled)
    }

    override fun loadSettings() {
        // Each flag gets a non-null value here. The !! reads in subscribeUserSettings and
        // onBiometricStatusChanged depend on this running first.
        fingerprintEnabled.setValue(false)
        progressVisible.setValue(true)
        settingsLoaded.setValue(false)
        passcodeSet.setValue(false)
        biometricUnlockReady.setValue(false)
        passcodeEnabled.setValue(false)
        biometricEnabled.setValue(false)
        subscribeUserSettings()
    }

    override fun onBiometricStatusChanged(isBiometricEnabled: Boolean) {
        biometricEnabled.setValue(isBiometricEnabled)
        // Recomputed here because the device status can change independently of stored settings.
        biometricUnlockReady.setValue(biometricEnabled.value!! && fingerprintEnabled.value!!)
    }

    override fun onPasscodeToggled(isUser: Boolean, enabled: Boolean) {
        if (!isUser) return
        // Enabling saves nothing here. It only opens passcode setup, the same destination as
        // onSetupPasscodeClicked.
        if (enabled) navigationEvent.setValue(UnlockMethodFragmentDirections.actionToUnlockMethod()) else {
            unlockMethodAnalytics.trackPasscodeToggle(false)
            disablePasscode()
        }
    }

    override fun onBackClicked() = navigationEvent.setValue(
        Back
    )

    override fun onSetupPasscodeClicked() =
        navigationEvent.setValue(UnlockMethodFragmentDirections.actionToUnlockMethod())
}
