/*
 * Sealed base for the per-method states, so each subtype must supply a style.
 */
package com.pelvonex.ixsafen.ui.type.state

sealed class MethodState {
      abstract val style: StyleView
}
