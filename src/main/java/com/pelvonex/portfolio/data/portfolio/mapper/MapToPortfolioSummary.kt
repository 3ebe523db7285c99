/*
 * Converts a portfolio summary stream response into the domain PortfolioSummary, with mapResponse
 * as the only public entry point. A data response is split into the root account balance and one
 * balance per sub-account. Each money field goes through fromCents, and each sub-account type goes
 * through the injected MapToAccountType. The helpers hold no state, so one instance can map any
 * number of responses.
 */
package com.pelvonex.portfolio.data.portfolio.mapper

import javax.inject.Inject
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.portfolio.domain.account.model.AccountBalance
import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import com.pelvonex.portfolio.domain.account.model.RootAccountBalance
import com.pelvonex.portfolio.domain.account.model.SubAccountBalance
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto

class MapToPortfolioSummary @Inject constructor(
    private val mapToAccountType: MapToAccountType
) {

    /**
     * Sub-accounts keep the order of the response list, and an empty list gives an empty
     * subAccountBalances.
     */
    private fun mapPortfolioSummary(response: PortfolioServiceProto.SubscribePortfolioSummaryResponse): PortfolioSummary {
        return PortfolioSummary.Data(
            rootAccountBalance = mapRootAccountBalance(root = response.rootAccountBalance),
            subAccountBalances = response.subAccountBalancesList.map { mapSubAccountBalance(subAccount = it) }
        )
    }

    /**
     * The response's freeFunds fills freeMargin, and the account currency is copied unchanged.
     */
    private fun mapRootAccountBalance(root: PortfolioServiceProto.RootAccountBalance): RootAccountBalance {
        return RootAccountBalance(
            accountBalance = mapAccountBalance(balance = root.accountBalance),
            freeMargin = root.freeFunds.fromCents(),
            currency = root.accountCurrency
        )
    }

    private fun mapSubAccountBalance(subAccount: PortfolioServiceProto.SubAccountBalance): SubAccountBalance {
        return SubAccountBalance(
            accountType = mapToAccountType.toAccountType(subAccountType = subAccount.subAccountType),
            accountBalance = mapAccountBalance(balance = subAccount.accountBalance),
        )
    }

    private fun mapAccountBalance(balance: PortfolioServiceProto.AccountBalance): AccountBalance {
        return AccountBalance(
            value = balance.accountValue.fromCents(),
            profit = balance.profit.fromCents(),
        )
    }

    /**
     * The when has no else branch, so Reconnecting and Data are the only response cases;
     * Reconnecting becomes a summary that carries no balances.
     */
    fun mapResponse(response: GrpcResponse<PortfolioServiceProto.SubscribePortfolioSummaryResponse>): PortfolioSummary {
        return when (response) {
            is GrpcResponse.Reconnecting -> PortfolioSummary.Reconnecting
            is GrpcResponse.Data -> mapPortfolioSummary(response.data)
        }
    }
}
