package com.welrora.orca.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds a shared 56 dp size.
 */
object Dimensions {

    /**
     * Fixed when the object loads, and every call returns it.
     */
    val iconSize: Dp = 56.dp
}
