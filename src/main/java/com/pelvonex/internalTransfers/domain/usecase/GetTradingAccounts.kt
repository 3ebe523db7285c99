/*
 * Suspending pass-through that fetches the trading accounts from the payments network use case and
 * returns its result unchanged.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import javax.inject.Inject

class GetTradingAccounts @Inject constructor(
    private val internalTransfersUseCase: IInternalTransfersUseCase
) {

    suspend fun getTradingAccounts() = internalTransfersUseCase.getTradingAccounts()
}
