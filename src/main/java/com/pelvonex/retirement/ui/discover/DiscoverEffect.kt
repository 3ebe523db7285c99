/*
 * Sealed Discover effect type, extending MviEffect from the MVI architecture layer.
 */
package com.pelvonex.retirement.ui.discover

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface DiscoverEffect : MviEffect
