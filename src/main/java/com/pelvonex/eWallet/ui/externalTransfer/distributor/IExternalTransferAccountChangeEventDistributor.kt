package com.pelvonex.eWallet.ui.externalTransfer.distributor

import kotlinx.coroutines.flow.Flow

interface IExternalTransferAccountChangeEventDistributor {

    fun flow(): Flow<AccountChangeEvent>

    fun emit(event: AccountChangeEvent)

    /**
     * The account chosen for the external transfer.
     */
    data class AccountChangeEvent(
        val accountId: Int,
    )
}
