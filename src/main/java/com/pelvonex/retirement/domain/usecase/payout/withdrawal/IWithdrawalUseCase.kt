package com.pelvonex.retirement.domain.usecase.payout.withdrawal

interface IWithdrawalUseCase {
    /**
     * Returns nothing; any fetched withdrawal data stays inside the repository.
     */
    suspend fun withdraw()
}
