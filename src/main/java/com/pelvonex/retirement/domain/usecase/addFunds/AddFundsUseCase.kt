package com.pelvonex.retirement.domain.usecase.addFunds

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import javax.inject.Inject
import com.pelvonex.retirement.data.repository.addFunds.IAddFundsRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class AddFundsUseCase @Inject constructor(
    private val addFundsRepository: IAddFundsRepository
) : IAddFundsUseCase {

    /**
     * This only streams free funds; refreshing the account is the separate loadBalance call.
     */
    override fun observeFunds(): Flow<BigDecimal> {
        return addFundsRepository.getFreeFunds()
    }

    /**
     * The deposit limit that refreshAccount fetched is passed through to the caller unchanged.
     */
    override suspend fun loadBalance(): DepositLimit {

        return addFundsRepository.refreshAccount()
    }

    override suspend fun addFunds(amount: BigDecimal) {
        addFundsRepository.addFunds(amount)
    }
}
