/*
 * Suspending contract for loading bank transfer details and requesting a compliance deposit
 * verification.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount

import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse

internal interface IBankAccountDataProvider {
  suspend fun getBankAccount(): GetTransferDetailsResponse
  suspend fun complianceDepositVerification()
}
