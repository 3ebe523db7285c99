/*
 * Builds each retirement-account gRPC request with its generated protobuf builder, converting
 * domain values through the toProtoAccountType, toAccountCreationConsent and toBeneficiaryProto
 * mapper extensions. Six requests carry only the account type and three are built empty. The three
 * creation requests carry consent agreements, and two of them also carry beneficiaries. The class
 * holds no fields, so one injected instance can serve every call in any order.
 */
package com.pelvonex.retirementAccount.data.requestFactory.mainAccount

import com.pelvonex.retirementAccount.data.mapper.toAccountCreationConsent
import com.pelvonex.retirementAccount.data.mapper.toBeneficiaryProto
import com.pelvonex.retirementAccount.data.mapper.toProtoAccountType
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsRequest

class MainAccountRequestFactory @Inject constructor() : IMainAccountRequestFactory {

    /**
     * Builds a fresh builder straight away, so every field keeps its protobuf default; each call
     * returns a new message equal to the last.
     */
    override fun buildAccountTransferInConsentsRequest(): GetAccountTransferInConsentsRequest {
        return GetAccountTransferInConsentsRequest.newBuilder().build()
    }

    /**
     * The six single-type builders share one shape: the domain type is mapped once with
     * toProtoAccountType and set as the only field, so a new RetirementAccountType value reaches
     * these requests only through that mapper.
     */
    override fun buildAccountTransferInStatusRequest(retirementAccountType: RetirementAccountType): GetAccountTransferInStatusRequest {
        return GetAccountTransferInStatusRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    override fun buildAccountTransferInIsAvailableRequest(retirementAccountType: RetirementAccountType): GetAccountTransferInIsAvailableRequest {
        return GetAccountTransferInIsAvailableRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    override fun buildOnboardingStatusRequest(retirementAccountType: RetirementAccountType): GetOnboardingStatusRequest {
        return GetOnboardingStatusRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    /**
     * Sets no account type, unlike the other two creation builders.
     */
    override fun buildCreateIsaAccountRequest(
        consents: List<CreationConsent>,
        nationalInsuranceNumber: String,
    ): CreateISAAccountRequest {
        // map keeps the caller's consent order and addAllAgreements appends in that order; an
        // empty list yields no agreements. Protobuf setters reject null, which the non-null String
        // parameter already rules out.
        return CreateISAAccountRequest.newBuilder()
            .addAllAgreements(consents.map { it.toAccountCreationConsent() })
            .setNationalInsuranceNumber(nationalInsuranceNumber)
            .build()
    }

    override fun buildAnnualLimitRequest(retirementAccountType: RetirementAccountType): GetAnnualLimitRequest {
        return GetAnnualLimitRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    override fun buildConfigurationRequest(retirementAccountType: RetirementAccountType): GetConfigurationRequest {
        return GetConfigurationRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    override fun buildConsentsRequest(retirementAccountType: RetirementAccountType): GetConsentsRequest {
        return GetConsentsRequest.newBuilder()
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    /**
     * For example, two beneficiaries and one consent give a request with two beneficiaries
     * entries, one agreements entry and the mapped type.
     */
    override fun buildCreateRetireAccountRequest(
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType,
    ): CreateRetireAccountRequest {
        // Builder call order does not change the built message because protobuf fields are keyed
        // by number, so this order need not match the transfer-in builder.
        return CreateRetireAccountRequest.newBuilder()
            .addAllBeneficiaries(beneficiaries.map { it.toBeneficiaryProto() })
            .addAllAgreements(consents.map { it.toAccountCreationConsent() })
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    /**
     * Carries the same fields as buildCreateRetireAccountRequest plus the institution id, which is
     * set as given.
     */
    override fun buildCreateAccountTransferInRequest(
        institutionId: String,
        consents: List<CreationConsent>,
        beneficiaries: List<Beneficiary>,
        retirementAccountType: RetirementAccountType,
    ): CreateAccountTransferInRequest {
        return CreateAccountTransferInRequest.newBuilder()
            .setInstitutionId(institutionId)
            .addAllAgreements(consents.map { it.toAccountCreationConsent() })
            .addAllBeneficiaries(beneficiaries.map { it.toBeneficiaryProto() })
            .setType(retirementAccountType.toProtoAccountType())
            .build()
    }

    /**
     * Sends a message with no fields of its own, like the other no-argument builders.
     */
    override fun buildInstitutionsRequest(): GetInstitutionsRequest {
        return GetInstitutionsRequest.newBuilder().build()
    }

    /**
     * Also built empty; every field keeps its protobuf default.
     */
    override fun buildRetirementAccountsRequest(): GetRetirementAccountsRequest {
        return GetRetirementAccountsRequest.newBuilder().build()
    }
}
