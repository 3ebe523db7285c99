/*
 * Closed set of size input errors: a payload-free Internal case, or a stepper validation failure
 * that carries its min, max and step values.
 */
package com.pelvonex.neworder.common.components.input.model.size

import java.math.BigDecimal

sealed interface SizeInputError {
    data object Internal : SizeInputError

    data class StepperValidationFailed(
        val min: BigDecimal,
        val max: BigDecimal,
        val step: BigDecimal,
    ) : SizeInputError
}
