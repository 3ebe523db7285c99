package com.pelvonex.onboardingCommon.data.data.dataProvider.consent

import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse

internal interface IConsentDataProvider {
  suspend fun reinitializeWorkflow(): ReinitializeWorkflowResponse
  suspend fun getPolicies(): GetConsentsResponse
  /**
   * Strings in consents go to the request builder unchanged; nothing here filters or deduplicates
   * them.
   */
  suspend fun acceptConsents(consents: List<String>): AcceptConsentsResponse
}
