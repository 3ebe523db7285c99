/*
 * Turns selected numeric fields of retirement gRPC requests into string maps for log records.
 * There is one overload per request type. Each reads fields off the request, converts them with
 * toString and returns a map whose iteration order follows the listed pairs. Nothing is logged
 * here and there are no side effects.
 */
package com.pelvonex.retirementAccount.logs.grpc.request

import javax.inject.Inject

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.TransferInRequest

/**
 * The overloads are plain functions, not operators, so callers must write .invoke(request)
 * explicitly. The injectable constructor takes no dependencies.
 */
class GetRequestLogAdditions @Inject constructor() {

    fun invoke(request: GetReturnTaxRequest) = mapOf(
        "returnAmount " to request.returnAmount.toString(),
        "freeFunds" to request.freeFunds.toString(),
        "marketValue" to request.marketValue.toString(),
        "accountValue" to request.accountValue.toString(),
        "minPartialReturn" to request.minPartialReturn.toString(),
        "maxPartialReturn" to request.maxPartialReturn.toString()
    )

    /**
     * Both return-creation overloads record payoutAmount under the same return-amount key that
     * GetReturnTaxRequest uses for returnAmount, so entries for these requests share one key.
     */
    fun invoke(request: CreateFullReturnRequest) = mapOf(
        "returnAmount " to request.payoutAmount.toString(),
        "taxAmount" to request.taxAmount.toString(),
        "accountValue" to request.accountValue.toString(),
        "depositsSum" to request.depositsSum.toString()
    )

    fun invoke(request: CreatePartialReturnRequest) = mapOf(
        "returnAmount " to request.payoutAmount.toString(),
        "taxAmount" to request.taxAmount.toString(),
        "accountValue" to request.accountValue.toString(),
        "depositsSum" to request.depositsSum.toString()
    )

    /**
     * Withdrawal requests contribute only payoutAmount here, under a withdrawal key rather than
     * the return key.
     */
    fun invoke(request: CreateFullWithdrawalRequest) = mapOf(
        "withdrawalAmount " to request.payoutAmount.toString()
    )

    fun invoke(request: CreatePartialWithdrawalRequest) = mapOf(
        "withdrawalAmount " to request.payoutAmount.toString()
    )

    fun invoke(request: TransferInRequest) = mapOf(
        "Amount" to request.amount.toString()
    )
}
