/*
 * Turns the domain arguments of a card tokenization into a gRPC request, sends it, and converts
 * the reply back into a domain TokenizeCardPubResponse. Control runs from the request factory to
 * the service provider's call, then to toTokenizeCardPubResponse. The class keeps no state of its
 * own, so concurrent calls share only the injected collaborators. It is bound to
 * ICreditCardsDataProvider in DataProviderModuleBinds and reached through CreditCardsRepository.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.creditCards

import com.pelvonex.paymentsNetwork.data.mapper.creditCards.toTokenizeCardPubResponse
import com.pelvonex.paymentsNetwork.data.requestFactory.creditCards.ICreditCardsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.creditCards.ICreditCardsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub

/**
 * Tokenizes a card with one authorized unary call on the credit cards stub, through
 * mapPaymentsErrors like the payments providers.
 */
internal class CreditCardsDataProvider @Inject constructor(
    private val serviceProvider: ICreditCardsServiceProvider,
    private val requestFactory: ICreditCardsRequestFactory,
) : ICreditCardsDataProvider {

    /**
     * The request is built inside block, so whatever mapPaymentsErrors does with a failing block
     * covers request building as well as the call. Named arguments tie each value to its
     * parameter, so their order here changes nothing. The stub's tokenizeCard is handed over as a
     * method reference along with the request, and no stub is held here.
     */
    override suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String
    ): TokenizeCardPubResponse = mapPaymentsErrors(
        block = {
            val request = requestFactory.buildTokenizeCardRequest(
                amount = amount,
                additionalAmount = additionalAmount,
                paymentMethod = paymentMethod,
                returnUrl = returnUrl,
                channel = channel,
                browserInfo = browserInfo,
                clientIp = clientIp,
            )
            serviceProvider.withAuthorizedUnaryService(
                method = CreditCardsPubServiceCoroutineStub::tokenizeCard,
                requestModel = request
            )
        },
        transform = { response -> response.toTokenizeCardPubResponse() }
    )
}
