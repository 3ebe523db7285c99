package com.pelvonex.onboardingCommon.data.data.dataProvider.consent

import com.pelvonex.onboardingCommon.data.data.error.verifyReinitializeResponse
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.consent.IConsentServiceProvider
import com.pelvonex.onboardingCommon.data.data.utils.throwFourthlineConsentsError
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpcKt

internal class ConsentDataProvider(
  private val serviceProvider: IConsentServiceProvider,
  private val requestFactory: IActivationFormServiceRequestFactory
): IConsentDataProvider {

  /**
   * The return type is inferred from verifyReinitializeResponse, so callers get its result rather
   * than the raw gRPC response.
   */
  override suspend fun reinitializeWorkflow() =
    serviceProvider.withAuthorizedUnaryService(
      request = requestFactory.buildReinitializeWorkflowRequest(),
      stub = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::reinitializeWorkflow
    ).let {
      verifyReinitializeResponse(it)
    }

  /**
   * No status check runs here, unlike reinitializeWorkflow and acceptConsents.
   */
  override suspend fun getPolicies() =
    serviceProvider.withAuthorizedUnaryService(
      request = requestFactory.buildConsentsRequest(),
      stub = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::getConsents
    )

  override suspend fun acceptConsents(consents: List<String>): AcceptConsentsResponse {
    serviceProvider
      .withAuthorizedUnaryService(
        request = requestFactory.buildAcceptConsentsRequest(consents),
        stub = FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub::acceptConsents
      ).apply {
        // The status is checked before the response leaves this method. The also block then
        // returns that same response from the enclosing function.
        this.status.throwFourthlineConsentsError()
      }.also {
        return it
      }
  }
}
