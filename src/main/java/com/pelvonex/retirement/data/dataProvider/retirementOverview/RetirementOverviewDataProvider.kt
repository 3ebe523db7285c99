/*
 * Fetches retirement overview data from the retire-portfolio service and maps the protobuf
 * responses into domain models. Both calls send a request built with no fields set and go through
 * the injected service provider, using the executor from the executor provider. The deposit limit
 * is a single suspending authorized unary call. The balance is a Flow built by requestFlow and
 * mapped response by response.
 */
package com.pelvonex.retirement.data.dataProvider.retirementOverview

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.mapper.toAccountBalance
import com.pelvonex.retirement.data.mapper.toAccountDepositLimitWithPositionInfo
import com.pelvonex.retirement.data.service.retirePortfolio.IRetirePortfolioServiceProvider
import com.pelvonex.retirement.data.utils.requestFlow
import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountBalanceRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountDepositLimitWithPositionInfoRequest

internal class RetirementOverviewDataProvider @Inject constructor(
    private val retirePortfolioServiceProvider: IRetirePortfolioServiceProvider,
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
) : IRetirementOverviewDataProvider {

    override suspend fun getAccountDepositLimitWithPositionInfo(): AccountDepositLimitWithPositionInfo {
        val request = GetAccountDepositLimitWithPositionInfoRequest.newBuilder().build()
        // Inside the lambda the call resolves on the service receiver, not on this class, because
        // this class's method of the same name takes no argument. The executor is fetched once,
        // before the call.
        val resp = retirePortfolioServiceProvider.withAuthorizedUnaryService(
            method = { req ->
                getAccountDepositLimitWithPositionInfo(req)
            },
            requestModel = request,
            executor = retirementIpaxExecutorProvider.getIpaxExecutor()
        )
        return resp.toAccountDepositLimitWithPositionInfo()
    }

    override fun getAccountBalance(): Flow<AccountBalance> {
        // The executor is passed as a function reference, so requestFlow decides when to get it.
        // Each emitted response is converted by toAccountBalance.
        return requestFlow(
            getExecutor = retirementIpaxExecutorProvider::getIpaxExecutor,
            method = { request ->
                getAccountBalance(request)
            },
            requestModel = GetAccountBalanceRequest.newBuilder().build(),
            serviceProvider = retirePortfolioServiceProvider
        ).map { response ->
            response.toAccountBalance()
        }
    }
}
