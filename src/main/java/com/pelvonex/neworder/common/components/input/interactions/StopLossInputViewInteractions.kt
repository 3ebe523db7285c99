/*
 * Bundles a stop-loss input's callbacks; its value may be null, and the trailing-stop toggle does
 * nothing by default, so callers may leave it out.
 */
package com.pelvonex.neworder.common.components.input.interactions

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class StopLossInputViewInteractions(
    val onValueChanged: (BigDecimal?) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
    val onToggle: (Boolean) -> Unit,
    val onToggleTrailingStop: (Boolean) -> Unit = {},
)
