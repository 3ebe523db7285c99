/*
 * Deprecated enum of the four states an input field can take; InputStateKt adds predicate helpers
 * for three of them.
 */
package com.pelvonex.designsystem.profit.states

/**
 * Input field state.
 */
@Deprecated(
    message = "This component should no longer be used in the new era of design system." +
            " Check migration guide and notice your team.",
    replaceWith = ReplaceWith("")
)
enum class InputState {
    REST,
    ACTIVE,
    FILLED,
    ERROR,
}
