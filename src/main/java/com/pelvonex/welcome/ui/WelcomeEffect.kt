/*
 * Sealed set of welcome effects; its only member is GoToLogin.
 */
package com.pelvonex.welcome.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface WelcomeEffect : MviEffect {

    data object GoToLogin : WelcomeEffect
}
