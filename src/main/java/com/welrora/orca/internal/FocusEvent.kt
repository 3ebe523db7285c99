package com.welrora.orca.internal

/**
 * What the personal details presenter sends on: [ClearFocusEvent] to its screen, the idle events
 * (back, or the step's result) to its coordinator.
 */
internal sealed interface FocusEvent {

    data object ClearFocusEvent : FocusEvent

    sealed interface IdleFocusEvent : FocusEvent, FlowDelegate {
        data object NationalityEffectNone : IdleFocusEvent

        data class NationalityEffectResult(val result: StepResult) : IdleFocusEvent
    }
}
