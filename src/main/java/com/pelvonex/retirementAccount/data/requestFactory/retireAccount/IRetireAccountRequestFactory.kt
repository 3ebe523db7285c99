/*
 * Declares the contract for building the protobuf request messages of the retirement account gRPC
 * API from domain values. Each method takes plain domain inputs, such as BigDecimal amounts,
 * checksums, beneficiaries or return data, and returns one ready request message, so callers never
 * touch the builders. Methods with no parameters produce requests that carry no fields.
 */
package com.pelvonex.retirementAccount.data.requestFactory.retireAccount

import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetBeneficiariesRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetDepositInfoRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetManageConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.SetBeneficiariesRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.TransferInRequest

internal interface IRetireAccountRequestFactory {
    /**
     * Partial and full returns take the same inputs: the payout amount comes separately, and the
     * CreateReturnData holds the account value, tax, deposits sum, checksum and consents.
     */
    fun createPartialReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ): CreatePartialReturnRequest

    /**
     * Withdrawals carry only the amount and a data checksum, with no consents.
     */
    fun createFullWithdrawal(payoutAmount: BigDecimal, dataChecksum: String): CreateFullWithdrawalRequest

    fun getReturnTax(returnAmount: BigDecimal, returnData: ReturnData): GetReturnTaxRequest

    fun getManageConfiguration(): GetManageConfigurationRequest

    fun createPartialWithdrawal(payoutAmount: BigDecimal, dataChecksum: String): CreatePartialWithdrawalRequest

    fun setBeneficiaries(beneficiaries: List<Beneficiary>): SetBeneficiariesRequest

    fun getDepositInfo(): GetDepositInfoRequest

    fun createFullReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ): CreateFullReturnRequest

    fun transferIn(amount: BigDecimal): TransferInRequest

    fun closeAccount(): CloseAccountRequest

    fun getBeneficiaries(): GetBeneficiariesRequest
}
