/*
 * Bundles the callbacks a price input fires when its value changes or when its focus changes.
 */
package com.pelvonex.neworder.common.components.input.interactions

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class PriceInputViewInteractions(
    val onValueChanged: (BigDecimal) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
)
