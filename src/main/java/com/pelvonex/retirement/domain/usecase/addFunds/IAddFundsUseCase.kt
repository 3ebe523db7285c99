/*
 * Contract for adding funds: a stream of free funds, a one-shot deposit limit read, and a
 * suspending deposit.
 */
package com.pelvonex.retirement.domain.usecase.addFunds

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface IAddFundsUseCase {
    fun observeFunds(): Flow<BigDecimal>
    suspend fun getDepositLimit(): DepositLimit

    suspend fun addFunds(amount: BigDecimal)
}
