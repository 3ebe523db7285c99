/*
 * Tests the amount and limit validators directly. It also tests the card and own-transfer use
 * cases through EWalletRepository, EWalletDataProvider and a service provider, down to a fake gRPC
 * Channel. The fake records every request message and answers each call by its bare method name,
 * with one response and status OK once the client half-closes. A missing method name in the map,
 * or a response of the wrong type, therefore fails the call. The locale provider is a proxy whose
 * every method returns "PL".
 */
package com.pelvonex.eWallet

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.eWallet.data.dataProvider.EWalletDataProvider
import com.pelvonex.eWallet.data.repository.EWalletRepository
import com.pelvonex.eWallet.data.requestFactory.EWalletRequestFactory
import com.pelvonex.eWallet.data.service.IEWalletServiceProvider
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.usecase.card.CardUseCase
import com.pelvonex.eWallet.domain.usecase.common.ValidateAmount
import com.pelvonex.eWallet.domain.usecase.limits.ValidateLimitAmount
import com.pelvonex.eWallet.domain.usecase.ownTransfer.MakeOwnTransfer
import com.pelvonex.eWallet.exception.pin.CardPinException
import com.pelvonex.eWallet.exception.pin.PinMismatchException
import com.pelvonex.utils.android.ILocaleProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPin
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinError
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinError
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt.EwalletServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferResponse

/**
 * The rules the e-wallet's jobs rest on: the amount and card-limit checks, and the card and own
 * transfer jobs through the use cases, repository and data provider down to the gRPC channel, where
 * the server is faked.
 */
class EWalletRulesTest {

    /** Answers every call with the response given for its method name and keeps the requests. */
    private class Server(private val responses: Map<String, Any>) : Channel() {
        /**
         * Every message sent on any call of this channel, in the order sent.
         */
        val requests = mutableListOf<Any?>()

        /**
         * The authority is fixed because no connection is ever made.
         */
        override fun authority() = "test"

        override fun <Req, Resp> newCall(method: MethodDescriptor<Req, Resp>, options: CallOptions) =
            object : ClientCall<Req, Resp>() {
                // Set in start; halfClose before start would throw
                // UninitializedPropertyAccessException.
                private lateinit var listener: Listener<Resp>

                override fun start(responseListener: Listener<Resp>, headers: Metadata) {
                    listener = responseListener
                }

                // Flow-control requests are ignored: the single reply is pushed on halfClose
                // whatever count was asked for.
                override fun request(numMessages: Int) = Unit

                override fun cancel(message: String?, cause: Throwable?) = Unit

                override fun sendMessage(message: Req) {
                    requests += message
                }

                // A unary client sends its one request and then half-closes, so the reply goes out
                // here in gRPC order: headers, one message, then close with OK. bareMethodName is
                // the part after the slash, for example GetCardPin. getValue throws when it is not
                // in the map. The unchecked cast moves a wrong response type's failure to where
                // the caller reads it.
                @Suppress("UNCHECKED_CAST")
                override fun halfClose() {
                    listener.onHeaders(Metadata())
                    listener.onMessage(responses.getValue(method.bareMethodName!!) as Resp)
                    listener.onClose(Status.OK, Metadata())
                }
            }
    }

    /**
     * Same pass-through as the app's provider: the executor and log additions are ignored and the
     * method runs on a stub over the fake channel.
     */
    private class ServiceProvider(channel: Channel) : IEWalletServiceProvider {
        private val stub = EwalletServiceCoroutineStub(channel)

        override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
            method: EwalletServiceCoroutineStub.(request: RequestModel) -> Flow<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<LogKey, Any?>?,
        ): Flow<ResponseModel> = stub.method(requestModel)

        override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
            method: suspend EwalletServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<LogKey, Any?>?,
        ): ResponseModel = stub.method(requestModel)
    }

    /**
     * Every ILocaleProvider method returns "PL", so a method with any other return type would fail
     * on the cast.
     */
    private val localeProvider = Proxy.newProxyInstance(
        ILocaleProvider::class.java.classLoader,
        arrayOf(ILocaleProvider::class.java),
    ) { _, _, _ -> "PL" } as ILocaleProvider

    /**
     * Builds the whole chain for each fake server, so each test sees only its own responses and
     * requests.
     */
    private fun repository(server: Server) =
        EWalletRepository(EWalletDataProvider(ServiceProvider(server), EWalletRequestFactory(localeProvider)))

    /**
     * If the block returns normally, exceptionOrNull is null and the cast to the non-null T
     * throws, which fails the test.
     */
    private inline fun <reified T : Throwable> failure(block: () -> Unit): T =
        runCatching(block).exceptionOrNull() as T

    @Test
    fun `an amount is checked against its minimum, then its maximum, then the balance, bounds included`() {
        val validate = ValidateAmount()
        // Arguments are amount, minimum 10, maximum 100 and balance 50.
        fun check(amount: String) = validate.validate(BigDecimal(amount), BigDecimal("10"), BigDecimal("100"), BigDecimal("50"))
        assertEquals(AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.AMOUNT_TOO_LOW), check("5"))
        assertEquals(AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.ABOVE_LIMIT), check("101"))
        // 60 is within 10..100 but above the balance of 50, so only the funds check fails. That
        // shows the bounds are checked first.
        assertEquals(AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.NOT_ENOUGH_FUNDS), check("60"))
        // 10.00 equals the minimum despite its scale and passes, as does 50, which equals the
        // balance, so both bounds are inclusive.
        assertEquals(AmountValidationResult.Success, check("10.00"))
        assertEquals(AmountValidationResult.Success, check("50"))

        val limits = ValidateLimitAmount()
        // 150 is above the third argument (100). 10 is below the second (20), and 20 itself
        // passes.
        assertEquals(
            LimitsValidationResult.Invalid(LimitsValidationResult.Invalid.ValidationError.ABOVE_LIMIT),
            limits.validate(BigDecimal("150"), BigDecimal("20"), BigDecimal("100")),
        )
        assertEquals(
            LimitsValidationResult.Invalid(LimitsValidationResult.Invalid.ValidationError.UNDER_USAGE),
            limits.validate(BigDecimal("10"), BigDecimal("20"), BigDecimal("100")),
        )
        assertEquals(LimitsValidationResult.Success, limits.validate(BigDecimal("20"), BigDecimal("20"), BigDecimal("100")))
    }

    @Test
    fun `the card PIN comes from the server, and a refused PIN or change fails with its own exception`() = runBlocking {
        // GetCardPin answers with a success that carries the PIN.
        val shown = Server(mapOf("GetCardPin" to CardPinResponse.newBuilder().setSuccess(CardPin.newBuilder().setPin("4821")).build()))
        assertEquals("4821", CardUseCase(repository(shown)).getCardPin("card-token"))

        // Both card calls answer with a failure carrying an error code instead of a success.
        val refused = Server(
            mapOf(
                "GetCardPin" to CardPinResponse.newBuilder()
                    .setFailed(CardPinError.newBuilder().setErrorCode(CardPinErrorCode.CARD_PIN_ERROR_CODE_BLOCKED_CUSTOMER))
                    .build(),
                "ChangeCardPin" to ChangeCardPinResponse.newBuilder()
                    .setFailed(ChangeCardPinError.newBuilder().setErrorCode(ChangeCardPinErrorCode.CHANGE_CARD_PIN_ERROR_CODE_MISMATCH))
                    .build(),
            ),
        )
        val useCase = CardUseCase(repository(refused))
        // Each call is wrapped in runBlocking because failure takes a plain block. The use case
        // must turn the error codes into CardPinException and PinMismatchException.
        assertTrue(failure<Throwable> { runBlocking { useCase.getCardPin("card-token") } } is CardPinException)
        assertTrue(failure<Throwable> { runBlocking { useCase.setCardPin("1234", "1243", "card-token") } } is PinMismatchException)
    }

    @Test
    fun `an own transfer sends the amount in cents and keeps its idempotency key when it is sent again`() = runBlocking {
        // An empty default response is treated as a completed transfer.
        val server = Server(mapOf("OwnTransfer" to OwnTransferResponse.getDefaultInstance()))
        val transfer = MakeOwnTransfer(repository(server))
        val source = OwnTransferAccount(1, "EUR", BigDecimal("100.00"), OwnTransferAccountType.BANK)
        val target = OwnTransferAccount(2, "EUR", BigDecimal("0.00"), OwnTransferAccountType.INVESTMENT)

        // Sent twice with the same arguments, and each send adds one request to server.requests.
        transfer.makeTransfer(source, target, BigDecimal("12.34"))
        transfer.makeTransfer(source, target, BigDecimal("12.34"))

        // Destructuring needs at least two recorded requests, or it throws.
        val (first, second) = server.requests.map { it as OwnTransferRequest }
        // 12.34 × 100 gives 1234 as a Long.
        assertEquals(1234L, first.amount)
        assertEquals(first.idempotencyKey, second.idempotencyKey)
        // The domain INVESTMENT type maps to the protocol's investment-account value.
        assertEquals(pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountType.OWN_TRANSFER_ACCOUNT_TYPE_INVESTMENT_ACCOUNT, first.targetAccount.accountType)
    }
}
