/*
 * Marker type grouping Save proxy events under MviEvent; it declares no members of its own.
 */
package com.pelvonex.save.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviEvent

internal interface SaveProxyEvent : MviEvent
