/*
 * Bounds for a numeric control: defaults are a minimum of zero, a maximum of tenBillion and a step
 * of 0.1, with no error shown and no additional message.
 */
package com.pelvonex.bigdecimal.ui

import com.pelvonex.bigdecimal.domain.ext.tenBillion
import java.math.BigDecimal

data class ControlsLimits(
    val min: BigDecimal = BigDecimal.ZERO,
    val max: BigDecimal = tenBillion,
    val precision: BigDecimal = BigDecimal("0.1"),
    val forbiddenRange: ForbiddenRange? = null,
    val stepRules: List<Unit>? = null,
    val showErrorCondition: (BigDecimal) -> Boolean = { false },
    val showAdditionalMessage: (BigDecimal) -> String? = { null }
)
