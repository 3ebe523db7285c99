/*
 * Checks two onboarding rules through real use cases wired to hand-written fakes: whether a
 * country gets web onboarding, and how an activation methods response becomes domain methods.
 * webOnboarding builds the use case with a feature flag that answers a fixed Boolean and a country
 * lookup that returns a given Maybe, so each assertion picks one combination of flag and url
 * result. The second test builds a protobuf response by hand and passes it through
 * ActivationMethodsRepository, then compares the mapped list field by field. runBlocking lets the
 * suspend repository call run inside a plain JUnit test.
 */
package com.pelvonex.onboarding

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.onboarding.data.verification.ActivationMethodsRepository
import com.pelvonex.onboarding.domain.model.verification.OperationStatus
import com.pelvonex.onboarding.domain.model.verification.VerificationMethodType
import com.pelvonex.onboarding.domain.model.verification.VerificationPath
import com.pelvonex.onboarding.domain.model.verification.VerificationStatus
import com.pelvonex.onboarding.domain.usecase.branch.CheckBranchConfiguration
import com.pelvonex.onboarding.domain.usecase.branch.IsBranchWithWebOnboardingUseCase
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.IActivationMethodsDataProvider
import com.pelvonex.registration.web.domain.usecase.IGetRegistrationUrlByCountryUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.GetActivationMethodsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.Step
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.VerificationMethod as GrpcVerificationMethod
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.OperationStatus as GrpcOperationStatus

/**
 * Web onboarding per country, and the activation methods as the verification loader reads them.
 */
class OnboardingRulesTest {

    /**
     * Both flag methods return the same value, so the result does not depend on which one the use
     * case reads. The lookup returns url for every country code, so the country passed to
     * isWebOnboarding matters only through this Maybe.
     */
    private fun webOnboarding(enabled: Boolean, url: Maybe<String>) = IsBranchWithWebOnboardingUseCase(
        object : INewOnboardingEnabledUseCase {
            override fun observeNewOnboardingEnabled() = Single.just(enabled)
            override fun isNewOnboardingEnabled() = Single.just(enabled)
        },
        CheckBranchConfiguration(object : IGetRegistrationUrlByCountryUseCase {
            override fun invoke(countryCode: String) = url
        }),
    )

    @Test
    fun `web onboarding needs the new onboarding and a registration url for the country`() {
        // An enabled flag with a url gives true. The next line changes only the flag, so a url on
        // its own is not enough.
        assertEquals(true, webOnboarding(true, Maybe.just("https://r/ES")).isWebOnboarding("ES").blockingGet())
        assertEquals(false, webOnboarding(false, Maybe.just("https://r/ES")).isWebOnboarding("ES").blockingGet())
        // A country without a url, or a failed lookup, is no web onboarding, not an error.
        assertEquals(false, webOnboarding(true, Maybe.empty()).isWebOnboarding("PL").blockingGet())
        // blockingGet has to return false here rather than rethrow, so the use case must turn the
        // lookup's error into a plain false.
        assertEquals(false, webOnboarding(true, Maybe.error(IllegalStateException())).isWebOnboarding("PL").blockingGet())
    }

    @Test
    fun `activation methods keep their order, paths and step states`() = runBlocking {
        // There are two methods. The first has an active path and two steps. The second has only a
        // lowercase path and no details, so it tests the defaults of an unset protobuf message.
        val response = GetActivationMethodsResponse.newBuilder()
            .setStatus(GrpcOperationStatus.OPERATION_STATUS_OK)
            .setMessage("m")
            .addMethods(
                GrpcVerificationMethod.newBuilder().setPath("FOURTHLINE").setDetails(
                    GrpcVerificationMethod.Details.newBuilder().setPathIsActive(true)
                        .addSteps(Step.newBuilder().setStatus("Accepted").setMethodType("FOURTHLINE"))
                        .addSteps(
                            Step.newBuilder().setStatus("Rejected").setMethodType("DEPOSIT_VERIFICATION")
                                .setCurrentStep(true).setRejectReason("r").setRejectReasonHeader("h")
                        )
                )
            )
            .addMethods(GrpcVerificationMethod.newBuilder().setPath("fourthline"))
            .build()
        val methods = ActivationMethodsRepository(object : IActivationMethodsDataProvider {
            // The provider is typed Any?, so the test returns the built protobuf message object
            // itself as the repository's raw input.
            override suspend fun getActivationMethods(): Any? = response
        }).getActivationMethods()

        assertEquals(OperationStatus.OPERATION_STATUS_OK, methods.operationStatus)
        // Order follows the response. The lowercase "fourthline" must map to UNKNOWN, so path text
        // is matched exactly. The second method's unset pathIsActive reads back as the protobuf
        // default, false.
        assertEquals(listOf(VerificationPath.FOURTHLINE, VerificationPath.UNKNOWN), methods.methods.map { it.path })
        assertEquals(listOf(true, false), methods.methods.map { it.pathActive })
        val steps = methods.methods.first().steps
        // Status and method type strings such as "Accepted" and "DEPOSIT_VERIFICATION" map onto
        // enums in step order. Only the second step sets currentStep. The pair comparison also
        // catches a swapped reject header and reason.
        assertEquals(listOf(VerificationStatus.ACCEPTED, VerificationStatus.REJECTED), steps.map { it.status })
        assertEquals(listOf(VerificationMethodType.FOURTHLINE, VerificationMethodType.DEPOSIT_VERIFICATION), steps.map { it.methodType })
        assertEquals(listOf(false, true), steps.map { it.currentStep })
        assertEquals("h" to "r", steps[1].rejectReasonHeader to steps[1].rejectReason)
    }
}
