/*
 * One-shot effect for the phone number screen that clears the back stack to its root.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface PhoneNumberEffect : MviEffect {
    data object ClearStackToRoot : PhoneNumberEffect
}
