package com.pelvonex.retirement.data.repository.addFunds

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface IAddFundsRepository {
    /**
     * A nullable element type, so collectors must handle null values.
     */
    fun getFreeFunds(): Flow<BigDecimal>

    /**
     * Returns nothing; fresh data arrives through the data provider.
     */
    suspend fun refreshAccount()

    suspend fun addFunds(amount: BigDecimal)
}
