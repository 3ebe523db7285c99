/*
 * Declares the one-shot effects the name confirmation screen can emit.
 */
package com.pelvonex.activation.personal.ui.name

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface NameConfirmationEffect : MviEffect {
    data object NavigateToHome : NameConfirmationEffect
}
