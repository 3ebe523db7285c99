/*
 * Deprecated sealed choice of return data: Regular and ExtraBold carry one ReturnValue,
 * RegularPlusValue adds a badgeValue, and the None singleton carries none.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.text.ReturnValue

@Deprecated("")
sealed class InstrumentNameProfit {
    data class Regular(val returnValue: ReturnValue) : InstrumentNameProfit()
    data class RegularPlusValue(val returnValue: ReturnValue, val badgeValue: ReturnValue) : InstrumentNameProfit()
    data class ExtraBold(val returnValue: ReturnValue) : InstrumentNameProfit()
    object None : InstrumentNameProfit()
}
