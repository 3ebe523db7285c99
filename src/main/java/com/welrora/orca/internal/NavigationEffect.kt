package com.welrora.orca.internal

/**
 * What the bank account verification screens hand their coordinator.
 */
internal sealed interface NavigationEffect : FlowDelegate

/** The user asks to leave: the exit popup is shown. */
internal data object DialogEffect : NavigationEffect

/** A request is running; there is nothing to navigate to. */
internal data object HttpEffect : NavigationEffect

/** Leaves the product with [target]. */
internal data class NavigationActionEffect(val target: RetryableThrowable) : NavigationEffect

/** The verification is done. */
internal data object TerminateEffect : NavigationEffect
