/*
 * Declares the state and actions that the unlock method screen binds to. It holds LiveData flags
 * for biometric, fingerprint and passcode state, loading progress and a snackbar string resource
 * id, plus handlers for toggles, navigation and settings loading.
 */
package com.pelvonex.unlock.ui.method

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IUnlockMethodViewModel : IBaseViewModel {
    val biometricEnabled: MutableLiveData<Boolean>
    val passcodeSet: MutableLiveData<Boolean>
    val biometricUnlockReady: LiveData<Boolean>
    val fingerprintEnabled: MutableLiveData<Boolean>
    val passcodeEnabled: LiveData<Boolean>
    val settingsLoaded: LiveData<Boolean>
    val progressVisible: LiveData<Boolean>
    val snackbarMessage: LiveData<Int>
    fun onFingerprintToggled(isUser: Boolean, enabled: Boolean)
    fun onPasscodeToggled(isUser: Boolean, enabled: Boolean)
    fun onBiometricStatusChanged(isBiometricEnabled: Boolean)
    fun onBackClicked()
    fun onSetupPasscodeClicked()
    fun loadSettings()
}
