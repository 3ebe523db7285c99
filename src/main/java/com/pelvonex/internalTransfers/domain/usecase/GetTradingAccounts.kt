package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase

class GetTradingAccounts(
    private val internalTransfersUseCase: IInternalTransfersUseCase
) {

    /**
     * Returns the payments use case result as is, unfiltered.
     */
    suspend fun getTradingAccounts() = internalTransfersUseCase.getInternalTransfers()
}
