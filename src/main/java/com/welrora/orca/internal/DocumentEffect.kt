package com.welrora.orca.internal

/**
 * What the document screens hand their coordinator: back, a transition to the next flow, or
 * leaving the product with an error.
 */
internal sealed interface DocumentEffect : FlowSignal {
    data object Back : DocumentEffect
    data class Transition(val transition: FlowTransition) : DocumentEffect
    data class Intent(val intent: RetryableThrowable) : DocumentEffect
}
