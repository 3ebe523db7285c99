/*
 * Factory functions for the two custom vertical arrangements: the first returns a shared
 * singleton, and the second builds a new instance each call.
 */
package com.pelvonex.paymentsUi.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun firstCenteredAndSecondInFooter(): Arrangement.Vertical =
    FirstCenteredAndSecondInFooter

fun spacedByLastItemBottom(space: Dp, offset: Dp = 0.dp): Arrangement.Vertical =
    SpacedByLastItemBottom(space, offset)
