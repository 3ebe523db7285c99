/*
 * MVI effect type for email confirmation with a single case, ClearStackToRoot.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface EmailConfirmationEffect : MviEffect {
    data object ClearStackToRoot : EmailConfirmationEffect
}
