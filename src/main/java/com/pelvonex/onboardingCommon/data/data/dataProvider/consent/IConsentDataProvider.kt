/*
 * Declares the suspending consent operations that ConsentDataProvider implements: reinitialize the
 * workflow, read the consent policies and accept filled consents.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.consent

import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse

internal interface IConsentDataProvider {
  suspend fun reinitializeWorkflow(): ReinitializeWorkflowResponse
  /**
   * In ConsentDataProvider this is backed by the service's getConsents method.
   */
  suspend fun getPolicies(): GetConsentsResponse
  /**
   * Consents go to the request builder unchanged; nothing here filters or deduplicates
   * them.
   */
  suspend fun acceptConsents(consents: List<FilledConsent>): AcceptConsentsResponse
}
