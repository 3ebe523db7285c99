/*
 * Supplies the generic gRPC service setup with what it needs for the credit cards service: a
 * service name, a factory that wraps a Channel in the coroutine stub, and a callback that logs
 * service errors as warnings through the injected logger.
 */
package com.pelvonex.paymentsNetwork.data.service.creditCards

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.service.error.GrpcCreditCardsServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt
import javax.inject.Inject

class CreditCardsServiceConfig @Inject constructor(
    private val logger: ILogger,
) : GrpcServiceConfig<CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub> {

    override val serviceName: String = "CREDIT_CARDS_SERVICE"

    override val stubConstructor: (Channel) -> CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub =
        { CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub(it) }

    /**
     * Built lazily, so the lambda is created on first access and then reused.
     */
    override val logServiceError: (String) -> Unit by lazy {
        { it: String -> logger.logWarningException(GrpcCreditCardsServiceError(it)) }
    }

}
