package com.pelvonex.retirement.domain.usecase.addFunds

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface IAddFundsUseCase {
    fun observeFunds(): Flow<BigDecimal>
    /**
     * The result is either Unit or null, so callers can only test for null.
     */
    suspend fun loadBalance(): Unit?
    suspend fun addFunds(amount: BigDecimal)
}
