/*
 * Builds each retirement account gRPC request with the generated protobuf builders, copying domain
 * values field by field and calling build() at the end. Every BigDecimal amount passes through
 * toMinorUnits before it is set, while checksums and currency are copied as they are. Consents and
 * beneficiaries are mapped list to list, keeping input order. The class holds no state, so one
 * instance can serve any number of calls in any order.
 */
package com.pelvonex.retirementAccount.data.requestFactory.retireAccount

import com.pelvonex.retirementAccount.data.mapper.toBeneficiaryProto
import com.pelvonex.retirementAccount.data.mapper.toMinorUnits
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetBeneficiariesRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetDepositInfoRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetManageConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.ReturnCreationConsent
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.SetBeneficiariesRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.TransferInRequest

internal class RetireAccountRequestFactory @Inject constructor() : IRetireAccountRequestFactory {

    /**
     * Turns domain consents into ReturnCreationConsent messages one to one, carrying the id and
     * the accepted flag; an empty list gives an empty list, which adds no statements to the
     * request.
     */
    private fun List<CreationConsent>.mapCreationConsents(): List<ReturnCreationConsent> {
        return map { creationConsent ->
            ReturnCreationConsent.newBuilder()
                .setId(creationConsent.id)
                .setAccepted(creationConsent.isAccepted)
                .build()
        }
    }

    /**
     * The payout amount comes from the caller, while the account value, tax amount and deposits
     * sum come from createReturnData; all are converted with toMinorUnits, and the consents become
     * the request's statements.
     */
    override fun createPartialReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ): CreatePartialReturnRequest {
        return CreatePartialReturnRequest
            .newBuilder()
            .setPayoutAmount(payoutAmount.toMinorUnits())
            .setAccountValue(createReturnData.accountValue.toMinorUnits())
            .setTaxAmount(createReturnData.taxAmount.toMinorUnits())
            .setDataChecksum(createReturnData.dataChecksum)
            .setDepositsSum(createReturnData.depositsSum.toMinorUnits())
            .addAllStatements(createReturnData.consents.mapCreationConsents())
            .build()
    }

    override fun createFullWithdrawal(
        payoutAmount: BigDecimal,
        dataChecksum: String
    ): CreateFullWithdrawalRequest {
        return CreateFullWithdrawalRequest
            .newBuilder()
            .setPayoutAmount(payoutAmount.toMinorUnits())
            .setDataChecksum(dataChecksum)
            .build()
    }

    /**
     * Sends the requested amount together with the limits and account figures from returnData:
     * freeFunds, marketValue, accountValue and currency are read from its nested payoutData, and
     * the min and max partial return and the deposits sum from returnData itself. Currency is the
     * only value not passed through toMinorUnits.
     */
    override fun getReturnTax(returnAmount: BigDecimal, returnData: ReturnData): GetReturnTaxRequest {
        return GetReturnTaxRequest
            .newBuilder()
            .setReturnAmount(returnAmount.toMinorUnits())
            .setMinPartialReturn(returnData.minPartialReturn.toMinorUnits())
            .setMaxPartialReturn(returnData.maxPartialReturn.toMinorUnits())
            .setFreeFunds(returnData.payoutData.freeFunds.toMinorUnits())
            .setMarketValue(returnData.payoutData.marketValue.toMinorUnits())
            .setAccountValue(returnData.payoutData.accountValue.toMinorUnits())
            .setCurrency(returnData.payoutData.currency)
            .setDepositsSum(returnData.depositsSum.toMinorUnits())
            .build()
    }

    /**
     * Builds an empty request, because this call needs no parameters.
     */
    override fun getManageConfiguration(): GetManageConfigurationRequest {
        return GetManageConfigurationRequest.newBuilder().build()
    }

    override fun createPartialWithdrawal(
        payoutAmount: BigDecimal,
        dataChecksum: String
    ): CreatePartialWithdrawalRequest {
        return CreatePartialWithdrawalRequest
            .newBuilder()
            .setPayoutAmount(payoutAmount.toMinorUnits())
            .setDataChecksum(dataChecksum)
            .build()
    }

    /**
     * Each beneficiary is converted by toBeneficiaryProto in list order; an empty list yields a
     * request with no beneficiaries.
     */
    override fun setBeneficiaries(beneficiaries: List<Beneficiary>): SetBeneficiariesRequest {
        return SetBeneficiariesRequest
            .newBuilder()
            .addAllBeneficiaries(
                beneficiaries.map(Beneficiary::toBeneficiaryProto)
            )
            .build()
    }

    override fun getDepositInfo(): GetDepositInfoRequest {
        return GetDepositInfoRequest
            .newBuilder()
            .build()
    }

    /**
     * Fills exactly the same fields as createPartialReturn, and only the message type differs, so
     * keep the two in step when changing fields.
     */
    override fun createFullReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ): CreateFullReturnRequest {
        return CreateFullReturnRequest
            .newBuilder()
            .setPayoutAmount(payoutAmount.toMinorUnits())
            .setAccountValue(createReturnData.accountValue.toMinorUnits())
            .setTaxAmount(createReturnData.taxAmount.toMinorUnits())
            .setDataChecksum(createReturnData.dataChecksum)
            .setDepositsSum(createReturnData.depositsSum.toMinorUnits())
            .addAllStatements(createReturnData.consents.mapCreationConsents())
            .build()
    }

    /**
     * The transfer amount is the only field, and it is converted with toMinorUnits.
     */
    override fun transferIn(amount: BigDecimal): TransferInRequest {
        return TransferInRequest
            .newBuilder()
            .setAmount(amount.toMinorUnits())
            .build()
    }

    /**
     * Closing takes no parameters, so the request is empty, like those of getDepositInfo and
     * getBeneficiaries.
     */
    override fun closeAccount(): CloseAccountRequest {
        return CloseAccountRequest
            .newBuilder()
            .build()
    }

    override fun getBeneficiaries(): GetBeneficiariesRequest {
        return GetBeneficiariesRequest
            .newBuilder()
            .build()
    }
}
