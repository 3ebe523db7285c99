/*
 * Fetches bank transfer details and requests a compliance deposit verification, each through one
 * authorized unary gRPC call. The request factory builds each request model, and the service
 * provider pairs it with a coroutine stub method reference.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount

import javax.inject.Inject
import com.pelvonex.onboardingCommon.data.data.error.verifyDepositResponse
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.bankAccount.IBankAccountServiceProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpcKt

internal class BankAccountDataProvider @Inject constructor(
  private val serviceProvider: IBankAccountServiceProvider,
  private val requestFactory: IActivationFormServiceRequestFactory
): IBankAccountDataProvider {

  /**
   * The service response is returned unchanged, with no check applied here.
   */
  override suspend fun getBankAccount(): GetTransferDetailsResponse =
    serviceProvider.withAuthorizedUnaryService(
      requestModel = requestFactory.buildTransferDetailsRequest(),
      method = KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub::getTransferDetails
    )

  override suspend fun complianceDepositVerification() {
    // apply hands the response to verifyDepositResponse, and the function then returns Unit, so
    // callers get no response data back.
    serviceProvider.withAuthorizedUnaryService(
      requestModel = requestFactory.buildComplianceDepositVerificationRequest(),
      method = KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub::complianceDepositVerification
    ).apply {
      verifyDepositResponse(this)
    }
  }
}
