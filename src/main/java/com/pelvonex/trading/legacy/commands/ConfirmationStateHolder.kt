package com.pelvonex.trading.legacy.commands

/**
 * Holds a confirmation state that can be replaced later.
 */
class ConfirmationStateHolder<T>(initialState: T) {
    /**
     * This is a plain mutable field with no synchronization. Each write replaces the state for
     * everyone holding this instance.
     */
    var state: T = initialState
}
