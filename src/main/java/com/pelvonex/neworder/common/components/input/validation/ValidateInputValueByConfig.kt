/*
 * Accepts a value only if it is non-null, inside the inclusive min–max range and a whole multiple
 * of step.
 */
package com.pelvonex.neworder.common.components.input.validation

import com.pelvonex.bigdecimal.domain.ext.isEqualTo
import java.math.BigDecimal
import javax.inject.Inject

class ValidateInputValueByConfig @Inject constructor() : IValidateInputValueByConfig {
    override fun isValueInRangeAndStep(
        inputValue: BigDecimal?,
        min: BigDecimal,
        max: BigDecimal,
        step: BigDecimal
    ): Boolean {
        inputValue ?: return false

        val isWithinRange = inputValue >= min && inputValue <= max

        // Multiples count from zero, not from min: with step 0.25, 1.75 passes and 1.8 fails.
        val remainder = inputValue.remainder(step)
        val isStepMultiple = remainder.isEqualTo(BigDecimal.ZERO)

        return isWithinRange && isStepMultiple
    }
}
