package com.welrora.orca.internal

/**
 * The state a screen renders; each screen's state class implements it.
 */
interface ScreenState2
