package com.pelvonex.retirement.data.repository.addFunds

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface IAddFundsRepository {
    fun getFreeFunds(): Flow<BigDecimal>

    /**
     * Returns the account's deposit limit as fetched from the data provider.
     */
    suspend fun getDepositLimit(): DepositLimit


    suspend fun addFunds(amount: BigDecimal)
}
