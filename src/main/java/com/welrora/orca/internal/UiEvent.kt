package com.welrora.orca.internal

/**
 * Something the user did on a screen, handed to the screen's presenter.
 */
interface UiEvent
