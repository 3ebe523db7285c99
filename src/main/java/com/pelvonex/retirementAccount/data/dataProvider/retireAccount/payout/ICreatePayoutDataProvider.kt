package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

/**
 * Interface for payout creation data operations
 */
interface ICreatePayoutDataProvider {

    /**
     * Confirm and create each come in two variants, taking either a dataChecksum string or
     * CreateReturnData alongside the payout amount. Results are untyped Any?.
     */
    suspend fun confirmPayoutWithChecksum(payoutAmount: BigDecimal, dataChecksum: String, ipaxExecutor: IpaxExecutor): Any?

    suspend fun createPayoutWithChecksum(payoutAmount: BigDecimal, dataChecksum: String, ipaxExecutor: IpaxExecutor): Any?

    suspend fun confirmPayoutWithReturnData(payoutAmount: BigDecimal, createReturnData: CreateReturnData, ipaxExecutor: IpaxExecutor): Any?

    suspend fun createPayoutWithReturnData(payoutAmount: BigDecimal, createReturnData: CreateReturnData, ipaxExecutor: IpaxExecutor): Any?
}
