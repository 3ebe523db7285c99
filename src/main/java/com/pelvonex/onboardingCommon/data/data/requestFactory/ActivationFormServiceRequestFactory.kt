/*
 * Builds the gRPC request messages for the onboarding activation calls, using a fresh protobuf
 * builder in each method. The only shared dependency is the locale provider. Its getIsoCountryCode
 * value is read again on every call and placed in the language field of most requests. The
 * platform comes from three separate enums: the fourthline consent and reinitialize requests use
 * PLATFORM_MOBILE, while the mifid and bank transfer requests each use PLATFORM_ANDROID from their
 * own package. Nothing is cached, so the methods can be called in any order.
 */
package com.pelvonex.onboardingCommon.data.data.requestFactory

import javax.inject.Inject
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import com.pelvonex.utils.android.ILocaleProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentData
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.Platform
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
 * Holds no state apart from the injected provider; each call returns a new, immutable protobuf
 * message.
 */
class ActivationFormServiceRequestFactory @Inject constructor(
    private val localeProvider: ILocaleProvider,
) : IActivationFormServiceRequestFactory {

    override fun buildActivationMethodsRequest(): GetActivationMethodsRequest =
        GetActivationMethodsRequest.newBuilder()
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    /**
     * Only the personal-data details are set, with no language or platform; the address variant
     * below fills the same request type.
     */
    override fun buildUpdatePersonalDataRequest(personalData: UpdatePersonalDataDetails): UpdateUserDetailsRequest =
        UpdateUserDetailsRequest.newBuilder()
            .setPersonalDataDetails(personalData)
            .build()

    override fun buildActivationStatusPushRequest(): GetActivationStatusPushRequest =
        GetActivationStatusPushRequest.newBuilder()
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    /**
     * Each FilledConsent becomes one AcceptConsentData in list order, e.g. [A checked, B
     * unchecked] yields (A, true), (B, false); an empty list sends no consent entries.
     */
    override fun buildAcceptConsentsRequest(consents: List<FilledConsent>): AcceptConsentsRequest =
        AcceptConsentsRequest.newBuilder()
            .setLanguage(localeProvider.getIsoCountryCode())
            .setPlatform(Platform.PLATFORM_MOBILE)
            .addAllConsent(consents.map { consent ->
                AcceptConsentData.newBuilder()
                    .setCode(consent.code)
                    .setAccepted(consent.isChecked)
                    .build()
            })
            .build()

    /**
     * Platform is fully qualified because the imported Platform belongs to the fourthline package.
     */
    override fun buildStartMifidRequest(mifidType: Mifid): StartMifidRequest =
        StartMifidRequest.newBuilder()
            .setType(mifidType)
            .setLanguage(localeProvider.getIsoCountryCode())
            .setPlatform(pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Platform.PLATFORM_ANDROID)
            .build()

    /**
     * Same PLATFORM_ANDROID name, but from the banktransfer package's own enum.
     */
    override fun buildTransferDetailsRequest(): GetTransferDetailsRequest =
        GetTransferDetailsRequest.newBuilder()
            .setPlatform(pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.Platform.PLATFORM_ANDROID)
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    override fun buildUserDataRequest(): GetUserDataRequest =
        GetUserDataRequest.newBuilder()
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    /**
     * Address counterpart of buildUpdatePersonalDataRequest: only the address details are set.
     */
    override fun buildUpdateAddressRequest(addressData: UpdateAddressDataDetails): UpdateUserDetailsRequest =
        UpdateUserDetailsRequest.newBuilder()
            .setAddressDataDetails(addressData)
            .build()

    /**
     * Sets the mifid type; buildMifidDetailsStepRequest builds the same message with details
     * instead.
     */
    override fun buildMifidStepRequest(mifidType: Mifid): MifidStepRequest =
        MifidStepRequest.newBuilder()
            .setType(mifidType)
            .setLanguage(localeProvider.getIsoCountryCode())
            .setPlatform(pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Platform.PLATFORM_ANDROID)
            .build()

    /**
     * Only the platform is set here; unlike the other fourthline requests, no language is sent.
     */
    override fun buildReinitializeWorkflowRequest(): ReinitializeWorkflowRequest =
        ReinitializeWorkflowRequest.newBuilder()
            .setPlatform(Platform.PLATFORM_MOBILE)
            .build()

    /**
     * Platform and language match buildTransferDetailsRequest from the same banktransfer package.
     */
    override fun buildComplianceDepositVerificationRequest(): ComplianceDepositVerificationRequest =
        ComplianceDepositVerificationRequest.newBuilder()
            .setPlatform(
                pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.Platform
                    .PLATFORM_ANDROID
            )
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    /**
     * Sends only the provider's current language; no platform is set.
     */
    override fun buildConsentsRequest(): GetConsentsRequest =
        GetConsentsRequest.newBuilder()
            .setLanguage(localeProvider.getIsoCountryCode())
            .build()

    /**
     * Carries the answers as details rather than a type; language and platform match the other
     * mifid requests.
     */
    override fun buildMifidDetailsStepRequest(mifidDetails: MifidDetails): MifidStepRequest =
        MifidStepRequest.newBuilder()
            .setDetails(mifidDetails)
            .setLanguage(localeProvider.getIsoCountryCode())
            .setPlatform(pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Platform.PLATFORM_ANDROID)
            .build()
}
