/*
 * Marker type grouping Save proxy effects under MviEffect; it declares no members of its own.
 */
package com.pelvonex.save.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviEffect

internal interface SaveProxyEffect : MviEffect
