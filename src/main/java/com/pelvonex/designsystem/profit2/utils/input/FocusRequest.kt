package com.pelvonex.designsystem.profit2.utils.input

/**
 * OnDemand is a data class, so requests with equal fields are equal; only a new key tells two
 * requests apart.
 */
sealed class FocusRequest{
    /**
     * Used to request focus when the composable is launched.
     */
    data object OnLaunch: FocusRequest()

    /**
     * Used to request focus on demand, when the [key] changes.
     */
    data class OnDemand(
        val key: Long = 0L,
        val moveCursorAtEnd: Boolean = false,
        val autoFormat: Boolean = false
    ): FocusRequest()
}
