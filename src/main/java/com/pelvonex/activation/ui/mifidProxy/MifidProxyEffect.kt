/*
 * Marker type tying MifidProxy one-off effects into the shared MVI effect contract.
 */
package com.pelvonex.activation.ui.mifidProxy

import com.pelvonex.architecture.flow.mvi.MviEffect

internal interface MifidProxyEffect : MviEffect
