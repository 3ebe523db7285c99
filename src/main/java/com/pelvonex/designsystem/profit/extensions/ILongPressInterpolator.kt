/*
 * Declares one method that turns a starting BigDecimal and a step function into a Flow of
 * BigDecimal values.
 */
package com.pelvonex.designsystem.profit.extensions

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface ILongPressInterpolator {
    fun collectOnLongPress(initialValue: BigDecimal, iteration: (BigDecimal) -> BigDecimal): Flow<BigDecimal>
}
