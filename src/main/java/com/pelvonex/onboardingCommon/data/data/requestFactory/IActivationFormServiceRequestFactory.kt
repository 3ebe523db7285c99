/*
 * Declares the contract for building every onboarding activation request, so callers depend on it
 * rather than on the concrete protobuf-filling class. Most builders take no arguments and fill
 * shared fields themselves, while the ones that take input wrap caller data. Two pairs of methods
 * return the same message type, so the method name, not the return type, tells which field gets
 * filled.
 */
package com.pelvonex.onboardingCommon.data.data.requestFactory

import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.GetActivationMethodsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.GetActivationStatusPushRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateAddressDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdatePersonalDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidDetails
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.StartMifidRequest

/**
 * Implemented by ActivationFormServiceRequestFactory, which supplies language and platform so
 * callers pass only payloads.
 */
interface IActivationFormServiceRequestFactory {
    fun buildActivationMethodsRequest(): GetActivationMethodsRequest
    /**
     * Shares its return type with buildUpdateAddressRequest; each fills a different details field.
     */
    fun buildUpdatePersonalDataRequest(personalData: UpdatePersonalDataDetails): UpdateUserDetailsRequest
    fun buildActivationStatusPushRequest(): GetActivationStatusPushRequest
    /**
     * Each consent's code and checked flag are sent, keeping list order.
     */
    fun buildAcceptConsentsRequest(consents: List<FilledConsent>): AcceptConsentsRequest
    fun buildStartMifidRequest(mifidType: Mifid): StartMifidRequest
    fun buildTransferDetailsRequest(): GetTransferDetailsRequest
    fun buildUserDataRequest(): GetUserDataRequest
    fun buildUpdateAddressRequest(addressData: UpdateAddressDataDetails): UpdateUserDetailsRequest
    /**
     * Sets only the type; buildMifidDetailsStepRequest returns the same message carrying details.
     */
    fun buildMifidStepRequest(mifidType: Mifid): MifidStepRequest
    fun buildReinitializeWorkflowRequest(): ReinitializeWorkflowRequest
    fun buildComplianceDepositVerificationRequest(): ComplianceDepositVerificationRequest
    fun buildConsentsRequest(): GetConsentsRequest
    fun buildMifidDetailsStepRequest(mifidDetails: MifidDetails): MifidStepRequest
}
