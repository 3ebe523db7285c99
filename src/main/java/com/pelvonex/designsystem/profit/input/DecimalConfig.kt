/*
 * Optional digit limits for decimal input; null means no limit.
 */
package com.pelvonex.designsystem.profit.input

public data class DecimalConfig(
    public val maxIntegralDigits: Int?,
    public val maxFractionalDigits: Int?,
)
