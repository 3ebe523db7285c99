/*
 * Defines three MVI events for the add-device intro screen as singleton data objects sharing one
 * interface.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import com.pelvonex.architecture.flow.mvi.MviEvent

interface AddDeviceIntroEvent : MviEvent {

    data object AddToTrustedDevicesClick : AddDeviceIntroEvent

    data object OneTimeAccessClick : AddDeviceIntroEvent

    data object NavigateToLogin : AddDeviceIntroEvent
}
