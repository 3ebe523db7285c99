/*
 * Source of the main account's free funds as a stream of amounts.
 */
package com.pelvonex.retirement.data.dataProvider.common

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface IMainAccountFreeFundsProvider {
    fun getFreeFunds(): Flow<BigDecimal>
}
