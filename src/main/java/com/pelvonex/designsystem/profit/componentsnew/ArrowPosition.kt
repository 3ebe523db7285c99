/*
 * Pairs an Offset with an ArrowSide; plain data with generated equality and copy.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.ui.geometry.Offset

internal data class ArrowPosition(
    val offset: Offset,
    val side: ArrowSide
)
