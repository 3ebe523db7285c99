/*
 * Declares how domain inputs become the gRPC request messages of the retirement account service.
 * Each method takes plain domain values, such as an account type, consent list, beneficiary list,
 * institution id or national insurance number, and returns a request ready to send. The interface
 * holds no state and demands no call order.
 */
package com.pelvonex.retirementAccount.data.requestFactory.mainAccount

import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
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

interface IMainAccountRequestFactory {
    /**
     * Takes no arguments, so the request cannot carry caller-chosen fields;
     * buildInstitutionsRequest and buildRetirementAccountsRequest follow the same pattern.
     */
    fun buildAccountTransferInConsentsRequest(): GetAccountTransferInConsentsRequest

    fun buildAccountTransferInStatusRequest(retirementAccountType: RetirementAccountType): GetAccountTransferInStatusRequest

    fun buildAccountTransferInIsAvailableRequest(retirementAccountType: RetirementAccountType): GetAccountTransferInIsAvailableRequest

    fun buildOnboardingStatusRequest(retirementAccountType: RetirementAccountType): GetOnboardingStatusRequest

    /**
     * Unlike the other two creation builders, this one takes no account type and no beneficiaries;
     * the national insurance number is its only free-text input.
     */
    fun buildCreateIsaAccountRequest(consents: List<CreationConsent>, nationalInsuranceNumber: String): CreateISAAccountRequest

    fun buildAnnualLimitRequest(retirementAccountType: RetirementAccountType): GetAnnualLimitRequest

    fun buildConfigurationRequest(retirementAccountType: RetirementAccountType): GetConfigurationRequest

    fun buildConsentsRequest(retirementAccountType: RetirementAccountType): GetConsentsRequest

    /**
     * The signature accepts empty lists; in the implementation an empty list becomes an empty
     * repeated field rather than an error.
     */
    fun buildCreateRetireAccountRequest(
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType
    ): CreateRetireAccountRequest

    /**
     * Consents come before beneficiaries here, the reverse of buildCreateRetireAccountRequest; the
     * compiler rejects a swap because the element types differ.
     */
    fun buildCreateAccountTransferInRequest(
        institutionId: String,
        consents: List<CreationConsent>,
        beneficiaries: List<Beneficiary>,
        retirementAccountType: RetirementAccountType
    ): CreateAccountTransferInRequest

    fun buildInstitutionsRequest(): GetInstitutionsRequest

    fun buildRetirementAccountsRequest(): GetRetirementAccountsRequest
}
