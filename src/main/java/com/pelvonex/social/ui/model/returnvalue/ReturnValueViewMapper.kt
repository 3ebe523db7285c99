/*
 * Turns a decimal return into a ReturnValue whose variant follows the sign and whose text is the
 * two-decimal percent string.
 */
package com.pelvonex.social.ui.model.returnvalue

import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.toPlainStringPercent
import com.pelvonex.designsystem.profit.text.ReturnValue
import java.math.BigDecimal

object ReturnValueViewMapper {

    fun toReturnValue(value: BigDecimal): ReturnValue {
        // setScale without a rounding mode only pads: 1.5 becomes 1.50, but 1.234 throws
        // ArithmeticException, so callers must pass at most two decimals.
        val roundedValue: BigDecimal = value.setScale(2)
        val valueTxt = "${roundedValue.toPlainStringPercent()}"

        // Sign is tested on the unscaled value; anything neither negative nor positive falls to
        // Default.
        return if (value.isNegative()) {
            ReturnValue.Negative(valueTxt)
        } else if (value.isPositive()) {
            ReturnValue.Positive(valueTxt)
        } else {
            ReturnValue.Default(valueTxt)
        }
    }
}
