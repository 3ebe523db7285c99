/*
 * Defines the single one-off effect, which the fragment handles by popping its navigation stack.
 */
package com.pelvonex.activation.personal.ui.introduction

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface IntroductionEffect : MviEffect {
    data object ClearStackToRoot : IntroductionEffect
}
