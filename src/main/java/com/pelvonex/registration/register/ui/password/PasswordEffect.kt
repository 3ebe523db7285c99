/*
 * Declares a sealed effect type for the password step with no implementations.
 */
package com.pelvonex.registration.register.ui.password

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface PasswordEffect : MviEffect {

}
