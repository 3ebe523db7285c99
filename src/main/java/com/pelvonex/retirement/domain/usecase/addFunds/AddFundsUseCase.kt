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
     * This only streams free funds; the deposit limit is the separate getDepositLimit call.
     */
    override fun observeFunds(): Flow<BigDecimal> {
        return addFundsRepository.getFreeFunds()
    }

    /**
     * The deposit limit that the repository fetched is passed through to the caller unchanged.
     */
    override suspend fun getDepositLimit(): DepositLimit {

        return addFundsRepository.getDepositLimit()
    }

    override suspend fun addFunds(amount: BigDecimal) {
        addFundsRepository.addFunds(amount)
    }
}
