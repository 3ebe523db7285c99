package com.pelvonex.portfolio.data.portfolio.mapper

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.bigdecimal.domain.ext.toBigDecimal
import com.pelvonex.portfolio.domain.account.model.AccountBalance
import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import com.pelvonex.portfolio.domain.account.model.RootAccountBalance
import com.pelvonex.portfolio.domain.account.model.SubAccountBalance
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto

class MapToPortfolioSummary(
    private val mapToAccountType: MapToAccountType
) {

    /**
     * Sub-accounts keep the order they were received in; an empty list gives empty
     * subAccountBalances.
     */
    private fun mapPortfolioSummary(response: PortfolioServiceProto.SubscribePortfolioSummaryResponse): PortfolioSummary {
        return PortfolioSummary.Data(
            rootAccountBalance = mapRootAccountBalance(root = response.rootAccountBalance),
            subAccountBalances = response.subAccountBalancesList.map { mapSubAccountBalance(subAccount = it) }
        )
    }

    /**
     * Money fields go through toBigDecimal, while accountCurrency is passed through as is.
     */
    private fun mapRootAccountBalance(root: PortfolioServiceProto.RootAccountBalance): RootAccountBalance {
        return RootAccountBalance(
            accountBalance = mapAccountBalance(balance = root.accountBalance),
            freeFunds = root.freeFunds.toBigDecimal(),
            accountCurrency = root.accountCurrency
        )
    }

    private fun mapSubAccountBalance(subAccount: PortfolioServiceProto.SubAccountBalance): SubAccountBalance {
        return SubAccountBalance(
            accountType = mapToAccountType.toAccountType(subAccountType = subAccount.subAccountType),
            accountBalance = mapAccountBalance(balance = subAccount.accountBalance),
        )
    }

    /**
     * Root and sub-account mapping both use this, so value and profit are converted the same way.
     */
    private fun mapAccountBalance(balance: PortfolioServiceProto.AccountBalance): AccountBalance {
        return AccountBalance(
            accountValue = balance.accountValue.toBigDecimal(),
            profit = balance.profit.toBigDecimal(),
        )
    }

    fun mapResponse(response: GrpcResponse<PortfolioServiceProto.SubscribePortfolioSummaryResponse>): PortfolioSummary {
        return when (response) {
            is GrpcResponse.Reconnecting -> PortfolioSummary.Reconnecting
            is GrpcResponse.Data -> mapPortfolioSummary(response.value as PortfolioServiceProto.SubscribePortfolioSummaryResponse)
        }
    }
}
