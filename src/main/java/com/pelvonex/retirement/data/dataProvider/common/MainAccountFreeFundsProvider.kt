/*
 * Sends an empty GetAccountBalanceRequest, opens the authorized balance stream through the
 * retire-portfolio service provider, and maps each response to its account balance, keeping only
 * freeFunds.
 */
package com.pelvonex.retirement.data.dataProvider.common

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.data.mapper.toAccountBalance
import com.pelvonex.retirement.data.service.retirePortfolio.IRetirePortfolioServiceProvider
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountBalanceRequest

/**
 * Free funds of the main account: the balance stream run with the default executor.
 */
class MainAccountFreeFundsProvider @Inject constructor(
    private val retirePortfolioServiceProvider: IRetirePortfolioServiceProvider,
) : IMainAccountFreeFundsProvider {

    /**
     * The executor is fixed to Default here. Each response becomes one BigDecimal, so the flow
     * emits as often as the stream does, and stream errors pass through map unchanged.
     */
    override fun getFreeFunds(): Flow<BigDecimal> =
        retirePortfolioServiceProvider.withAuthorizedStreamService(
            method = { request -> getAccountBalance(request) },
            requestModel = GetAccountBalanceRequest.newBuilder().build(),
            executor = IpaxExecutor.Default,
        ).map { response -> response.toAccountBalance().freeFunds }
}
