/*
 * Declares the only one-shot effect, moving on to synchronization.
 */
package com.pelvonex.registration.register.ui.register

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface RegisterEffect : MviEffect{
    data object GoToSynchronization : RegisterEffect
}
