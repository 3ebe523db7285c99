package com.welrora.orca.internal

/**
 * Represents a user interface action to be executed
 *
 * A UiAction represents concrete operations that modify UI state
 * For example: clearing focus, hiding keyboard
 */
internal sealed interface UiAction : Command {
    /**
     * Keyboard and focus actions carry no data, so each is a single object.
     */
    data object ShowKeyboard : UiAction
    data object HideKeyboard : UiAction
    data object ClearFocus : UiAction

    /** Navigation action hierarchy for screen transitions */
    sealed interface Navigation : UiAction, FlowDelegate {
        /**
         * Only Forward carries a payload, the next flow action to run.
         */
        data class Forward(val flowAction: Flow2) : Navigation
        data object Close : Navigation
        data object Agreements : Navigation
    }
}
