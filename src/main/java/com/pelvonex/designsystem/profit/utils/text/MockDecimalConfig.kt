/*
 * Shared decimal config allowing 11 integral and 2 fractional digits.
 */
package com.pelvonex.designsystem.profit.utils.text

import com.pelvonex.designsystem.profit.input.DecimalConfig

private val config = DecimalConfig(maxIntegralDigits = 11, maxFractionalDigits = 2)
val mockDecimalConfig get() = config
