package com.pelvonex.registration.register.ui.email

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-off navigation effects emitted by the email step.
 */
internal sealed interface EmailEffect : MviEffect {
    /**
     * As a data object every instance is equal, so each emission itself is the signal.
     */
    data object NavigateToWelcome : EmailEffect

    data object NavigateToLogin : EmailEffect
}
