/*
 * Bundles a size input's callbacks for value changes, for focus changes and for clicks on its
 * leading element, which carry a nullable amount.
 */
package com.pelvonex.neworder.common.components.input.interactions

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class SizeInputViewInteractions(
    val onValueChanged: (BigDecimal) -> Unit,
    val onLeadingClicked: (BigDecimal?) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
)
