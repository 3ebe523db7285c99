package com.welrora.orca.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Space kept free of the scanner overlay's gradient at the top and bottom.
 */
data class OverlayPaddings(val top: Dp = 0.dp, val bottom: Dp = 0.dp)
