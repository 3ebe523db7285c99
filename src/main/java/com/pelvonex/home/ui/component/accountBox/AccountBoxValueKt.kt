/*
 * Turns a BigDecimal into display text and a ValueText type, using the formatter passed in
 * (toString by default) and prefixing '+' when isPositive holds.
 */
@file:JvmName("AccountBoxValueKt")

package com.pelvonex.home.ui.component.accountBox

import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.designsystem.profit2.components.ValueText
import java.math.BigDecimal

fun BigDecimal.toAccountBoxValue(formatWith: BigDecimal.() -> String = { toString() }): AccountBoxValue {
    val valueStr = formatWith(this)
        .let { if (isPositive()) "+$it" else it }
    // isNegative gives LOSS and isPositive gives PROFIT; for example, "-816366.68" becomes LOSS.
    // Any value for which neither holds is DEFAULT.
    val type = when {
        isNegative() -> ValueText.Type.LOSS
        isPositive() -> ValueText.Type.PROFIT
        else -> ValueText.Type.DEFAULT
    }
    return AccountBoxValue(valueStr, type)
}
