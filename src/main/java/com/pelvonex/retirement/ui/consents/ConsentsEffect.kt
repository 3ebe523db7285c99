package com.pelvonex.retirement.ui.consents

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-off requests to the page: scroll the list to the first consent in error, or nothing.
 */
internal sealed interface ConsentsEffect : MviEffect {
    data object None : ConsentsEffect
    data class ScrollToError(val index: Int) : ConsentsEffect
}
