package com.welrora.orca.internal

/**
 * What a permission screen hands its coordinator: back, dismiss, or leaving the product with an
 * error.
 */
internal sealed interface ScreenEffect2 : FlowSignal {
    data object Back : ScreenEffect2
    data object Dismiss : ScreenEffect2
    /** Goes on to the next screen of the flow. */
    data object Next : ScreenEffect2
    data class Intent(val intent: RetryableThrowable) : ScreenEffect2
}
