/*
 * Commands the view model sends the fragment, either to start SMS consent listening or to drop its
 * receiver.
 */
package com.pelvonex.authentication.ui.codeVerification

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface CodeVerificationEffect : MviEffect {
    data object StartSmsUserConsent : CodeVerificationEffect
    data object UnregisterSMSBroadcastReceiver : CodeVerificationEffect
}
