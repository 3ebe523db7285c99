/*
 * Narrows IFlowGrpcServiceProvider to the bank transfer KYC stub, so callers can depend on this
 * interface rather than the concrete provider.
 */
package com.pelvonex.onboardingCommon.data.data.service.bankAccount

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpcKt

internal interface IBankAccountServiceProvider :
    IFlowGrpcServiceProvider<KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub>
