package com.ixsafen.android.sdk.capture.internal.navigation

/**
 * Moves through the SDK's back stack of screens.
 */
interface Navigator {
    /** The back stack, bottom first. */
    val backstack: List<Screen>

    fun navigateTo(screen: Screen)

    /** Removes the top screen; does nothing on an empty back stack. */
    fun exitCurrentScreen()

    /** Removes the screens above the topmost one that matches; does nothing when none matches. */
    fun backTo(predicate: (Screen) -> Boolean)

    /** Replaces the whole back stack with [screen]. */
    fun clearAndNavigateTo(screen: Screen)
}
