/*
 * Wraps three consent gRPC calls: workflow reinitialization, consent retrieval and consent
 * acceptance. Each is sent as an authorized unary request whose model comes from the shared
 * request factory. Two of the responses pass through a check before the caller gets them, while
 * getPolicies returns the service result as it is.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.consent

import javax.inject.Inject
import com.pelvonex.onboardingCommon.data.data.error.verifyReinitializeResponse
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.consent.IConsentServiceProvider
import com.pelvonex.onboardingCommon.data.data.utils.throwFourthlineConsentsError
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpcKt

internal class ConsentDataProvider @Inject constructor(
  private val serviceProvider: IConsentServiceProvider,
  private val requestFactory: IActivationFormServiceRequestFactory
): IConsentDataProvider {

  /**
   * The returned value is whatever verifyReinitializeResponse yields for the response, not the raw
   * service result, so its type must match ReinitializeWorkflowResponse.
   */
  override suspend fun reinitializeWorkflow() =
    serviceProvider.withAuthorizedUnaryService(
      requestModel = requestFactory.buildReinitializeWorkflowRequest(),
      method = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::reinitializeWorkflow
    ).let {
      verifyReinitializeResponse(it)
    }

  override suspend fun getPolicies() =
    serviceProvider.withAuthorizedUnaryService(
      requestModel = requestFactory.buildConsentsRequest(),
      method = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::getConsents
    )

  override suspend fun acceptConsents(consents: List<FilledConsent>): AcceptConsentsResponse {
    // apply runs the status check on the response first. The return inside also then leaves
    // acceptConsents with that same response, which is allowed because also is inline.
    serviceProvider
      .withAuthorizedUnaryService(
        requestModel = requestFactory.buildAcceptConsentsRequest(consents),
        method = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::acceptConsents
      ).apply {
        this.status.throwFourthlineConsentsError()
      }.also {
        return it
      }
  }
}
