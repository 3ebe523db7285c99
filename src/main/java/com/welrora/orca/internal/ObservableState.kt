package com.welrora.orca.internal

/**
 * Marker for the address flow's repositories that screens observe; ObservableStateHolder adds
 * the picked command to it.
 */
interface ObservableState
