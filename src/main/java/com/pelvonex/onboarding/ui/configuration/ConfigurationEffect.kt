/*
 * Sealed marker type for the configuration screen's one-off MVI effects.
 */
package com.pelvonex.onboarding.ui.configuration

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ConfigurationEffect : MviEffect
