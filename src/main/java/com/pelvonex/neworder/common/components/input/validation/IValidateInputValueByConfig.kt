/*
 * Declares a check that a nullable decimal lies within bounds and on a step grid.
 */
package com.pelvonex.neworder.common.components.input.validation

import java.math.BigDecimal

interface IValidateInputValueByConfig {
    fun isValueInRangeAndStep(
        inputValue: BigDecimal?,
        min: BigDecimal,
        max: BigDecimal,
        step: BigDecimal
    ): Boolean
}
