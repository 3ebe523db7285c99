/*
 * Sealed user actions of the retirement proxy screen, including going back and asking to reload.
 */
package com.pelvonex.retirement.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface RetirementProxyEvent : MviEvent {
  data object OnBackClick : RetirementProxyEvent
  data object OnReloadClick : RetirementProxyEvent
}
