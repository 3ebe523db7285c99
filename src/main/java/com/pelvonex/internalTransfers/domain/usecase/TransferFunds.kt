/*
 * Injectable wrapper that passes transfer details straight to the payments network use case and
 * returns the result of its suspending transferFunds call.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import javax.inject.Inject

internal class TransferFunds @Inject constructor(
    private val internalTransfersUseCase: IInternalTransfersUseCase,
) {
    suspend fun transfer(details: TransferDetails) = internalTransfersUseCase.transferFunds(details)
}
