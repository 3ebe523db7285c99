/*
 * Supplies the settings a generic gRPC layer uses for the bank transfer KYC service: a service
 * name, a factory that wraps a Channel in a coroutine stub, and an error-logging callback. The
 * injected logger is used only inside that callback.
 */
package com.pelvonex.onboardingCommon.data.data.service.bankAccount

import javax.inject.Inject
import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.error.GrpcActivationFormServiceError
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpcKt

internal class BankAccountServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub> {
    override val serviceName: String = "BANK_ACCOUNT_SERVICE"

    /**
     * Each call builds a new stub bound to whatever channel it is given.
     */
    override val stubConstructor:
            (Channel) -> KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub =
        { channel ->
            KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub(channel)
        }

    /**
     * The lambda is built on first access and captures the logger; it wraps the message in
     * GrpcActivationFormServiceError and logs it with the prefixOnboardingLog form of the same
     * text.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { errorMessage: String ->
            logger.logErrorMessage(GrpcActivationFormServiceError(errorMessage), errorMessage.prefixOnboardingLog())
        }
    }
}
