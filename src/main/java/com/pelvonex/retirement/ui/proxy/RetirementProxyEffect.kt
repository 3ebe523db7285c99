/*
 * Sealed marker that types one-off effects of the retirement proxy screen under MviEffect.
 */
package com.pelvonex.retirement.ui.proxy

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface RetirementProxyEffect : MviEffect
