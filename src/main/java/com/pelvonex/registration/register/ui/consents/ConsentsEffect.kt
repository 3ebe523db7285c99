/*
 * Marker type for the consents screen's one-off effects; it declares no members itself.
 */
package com.pelvonex.registration.register.ui.consents

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ConsentsEffect : MviEffect
