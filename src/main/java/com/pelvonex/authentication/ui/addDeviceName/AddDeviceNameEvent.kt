package com.pelvonex.authentication.ui.addDeviceName

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.login.domain.login.model.LoginResult

/**
 * What the device-naming screen reports: edits of the name and the consent checkbox, the add
 * button, back and close, and the status screens' button that finishes the login.
 */
sealed interface AddDeviceNameEvent : MviEvent {
    data class DeviceNameChange(val deviceName: String) : AddDeviceNameEvent

    data object CheckboxClick : AddDeviceNameEvent

    data object AddDeviceNameClick : AddDeviceNameEvent

    data object BackClick : AddDeviceNameEvent

    data object NavigateToLogin : AddDeviceNameEvent

    data class LogInUser(val loginResult: LoginResult) : AddDeviceNameEvent
}
