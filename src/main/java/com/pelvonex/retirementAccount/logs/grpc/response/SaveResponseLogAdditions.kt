/*
 * Records the domain results of retirement operations through IRetirementLogger. Each operator
 * overload takes a caller-chosen RetirementLogFunction plus one result object. It picks a fixed
 * set of that object's fields, wraps each as a RetirementLogAddition holding a string value, and
 * passes the list to a single log call. The overload is chosen by the static type of the second
 * argument, and the function tag is never checked against that type.
 */
package com.pelvonex.retirementAccount.logs.grpc.response

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import com.pelvonex.retirementAccount.logs.IRetirementLogger
import com.pelvonex.retirementAccount.logs.addition.RetirementLogAddition
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction

import javax.inject.Inject

/**
 * Holds no state besides the injected logger. Each invoke returns whatever that logger's log call
 * returns.
 */
internal class SaveResponseLogAdditions @Inject constructor(
    private val retirementLogger: IRetirementLogger
) {

    operator fun invoke(
        function: RetirementLogFunction,
        returnTax: ReturnTax
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.TaxAmount(returnTax.taxAmount.toString()),
            RetirementLogAddition.NetAmount(returnTax.netAmount.toString()),
        )
    )

    operator fun invoke(
        function: RetirementLogFunction,
        payoutData: PayoutData
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.FreeFunds(payoutData.freeFunds.toString()),
            RetirementLogAddition.MarketValue(payoutData.marketValue.toString()),
            RetirementLogAddition.AccountValue(payoutData.accountValue.toString()),
            RetirementLogAddition.Currency(payoutData.currency)
        )
    )

    /**
     * Repeats the four PayoutData entries from the nested payoutData in the same order as the
     * PayoutData overload, then appends the partial-return bounds and the deposits sum.
     */
    operator fun invoke(
        function: RetirementLogFunction,
        returnData: ReturnData
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.FreeFunds(returnData.payoutData.freeFunds.toString()),
            RetirementLogAddition.MarketValue(returnData.payoutData.marketValue.toString()),
            RetirementLogAddition.AccountValue(returnData.payoutData.accountValue.toString()),
            RetirementLogAddition.Currency(returnData.payoutData.currency),
            RetirementLogAddition.MaxPartialReturn(returnData.maxPartialReturn.toString()),
            RetirementLogAddition.MinPartialReturn(returnData.minPartialReturn.toString()),
            RetirementLogAddition.DepositsSum(returnData.depositsSum.toString()),
        )
    )

    /**
     * The status is logged through its toString, so the recorded text follows however
     * OnboardingStatus renders itself.
     */
    operator fun invoke(
        function: RetirementLogFunction,
        status: OnboardingStatus
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.Status(status.toString())
        )
    )

    // Each account is logged as a key/value map; the whole list goes out as a single addition.
    operator fun invoke(
        function: RetirementLogFunction,
        retireAccounts: List<RetireAccount>
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.RetireAccounts(
                retireAccounts.map {
                    // Each account becomes a map from each addition's key to its value, and
                    // associate keeps the last value if keys repeat. When retireAccountDetails is
                    // null, the safe call yields null and toString gives the text "null". The list
                    // of maps then renders as one string such as "[{k1=v1, k2=v2, k3=v3}]", or
                    // "[]" when there are no accounts.
                    listOf(
                        RetirementLogAddition.Status(it.status.toString()),
                        RetirementLogAddition.RetireAccountType(it.retirementAccountType.toString()),
                        RetirementLogAddition.AccountId(it.retireAccountDetails?.retireAccountId.toString())
                    ).associate { it.key to it.value }
                }.toString()
            )
        )
    )

    /**
     * Max, used and remaining are each read from the limit as given; remaining is not computed
     * from max minus used.
     */
    operator fun invoke(
        function: RetirementLogFunction,
        depositLimit: DepositLimit
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.Max(depositLimit.max.toString()),
            RetirementLogAddition.Used(depositLimit.used.toString()),
            RetirementLogAddition.Remaining(depositLimit.remaining.toString()),
        )
    )

    /**
     * Logs the six per-feature states of the manage configuration, each through toString, in this
     * fixed order.
     */
    operator fun invoke(
        function: RetirementLogFunction,
        manageConfiguration: ManageConfiguration
    ) = retirementLogger.log(
        function = function,
        listOf(
            RetirementLogAddition.DepositState(manageConfiguration.depositState.toString()),
            RetirementLogAddition.PayoutState(manageConfiguration.payoutState.toString()),
            RetirementLogAddition.BeneficiariesState(manageConfiguration.beneficiariesState.toString()),
            RetirementLogAddition.AccountTransferToState(manageConfiguration.accountTransferToState.toString()),
            RetirementLogAddition.AccountTransferFromState(manageConfiguration.accountTransferFromState.toString()),
            RetirementLogAddition.AccountClosureState(manageConfiguration.accountClosureState.toString())
        )
    )
}
