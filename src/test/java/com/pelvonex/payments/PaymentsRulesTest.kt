/*
 * Exercises the card and top-up rules directly on their validators, visual transformations and
 * mappers. It then walks the add-card flow end to end: CardDetailsViewModel validates the form and
 * emits an encrypted PaymentMethod. That method is handed to a ProcessPaymentViewModel whose
 * tokenize call is a local recorder. Interfaces the tests do not care about are dynamic proxies
 * built by fake. Every dispatcher is Unconfined, so state can be read right after each event.
 */
package com.pelvonex.payments

import android.os.Looper
import androidx.compose.ui.text.AnnotatedString
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.payments.domain.usecase.ActionSerializerUseCase
import com.pelvonex.payments.domain.usecase.common.EncryptCardInfo
import com.pelvonex.payments.domain.usecase.common.GetCardProviderLogo
import com.pelvonex.payments.domain.usecase.topUp.GetCurrentAccount
import com.pelvonex.payments.domain.usecase.topUp.GetFreeMargin
import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsEvent
import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsState
import com.pelvonex.payments.ui.addCard.cardDetails.CardDetailsViewModel
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors.CardDetailsErrorsViewMapper
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs.CardDetailsInputsViewMapper
import com.pelvonex.payments.ui.common.input.visualTransformations.CardNumberVisualTransformation
import com.pelvonex.payments.ui.common.input.visualTransformations.ExpiryDateVisualTransformation
import com.pelvonex.payments.ui.common.validators.inputFields.InputFieldsValidator
import com.pelvonex.payments.ui.model.cardInput.CardNumberInputError
import com.pelvonex.payments.ui.model.cardInput.ExpiryDateInputError
import com.pelvonex.payments.ui.processPayment.ErrorActionType
import com.pelvonex.payments.ui.processPayment.ProcessPaymentState
import com.pelvonex.payments.ui.processPayment.ProcessPaymentViewMapper
import com.pelvonex.payments.ui.processPayment.ProcessPaymentViewModel
import com.pelvonex.payments.ui.topUp.AmountInputError
import com.pelvonex.payments.ui.topUp.TopUpMethod
import com.pelvonex.payments.ui.topUp.TopUpViewMapper
import com.pelvonex.paymentsNetwork.IProcessPaymentUseCase
import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase
import com.pelvonex.paymentsNetwork.domain.model.creditCards.AdditionalData
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Result
import com.pelvonex.paymentsNetwork.domain.model.creditCards.SuccessCardPaymentResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.time.Time
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules a card deposit rests on (the card's scheme and checks, the top-up amount's limits and
 * fee, how a refusal is explained) and the job of adding a card: the form encrypts the card and
 * payment processing verifies it with the server, faked only where the payments server answers.
 */
@RunWith(AppTestRunner::class)
class PaymentsRulesTest {

    /**
     * Implements interface T with a JDK dynamic proxy: each call goes to answer with the method's
     * name and its arguments (an empty array when there are none), and answer's result is
     * returned. The default answer returns null for everything.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * All three dispatchers are Unconfined, so coroutines the view models launch start at once on
     * the calling thread instead of being queued.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    private val validator = InputFieldsValidator(Time())
    /**
     * The year after the current one, cut to its last two digits as the MMYY expiry field takes
     * it, so expiry dates built from it lie in the future.
     */
    private val nextYear = (Time().getCurrentYear() + 1) % 100

    @Test
    fun `a card is told by its number, checked field by field, and a top-up keeps to its limits`() {
        val logo = GetCardProviderLogo()
        // Four-digit prefixes are enough to tell the scheme; 6011 is expected to come back
        // UNRECOGNIZED.
        assertEquals(
            listOf(CardProvider.VISA, CardProvider.MASTERCARD, CardProvider.AMERICAN_EXPRESS, CardProvider.DINERS_CLUB,
                CardProvider.JCB, CardProvider.MAESTRO, CardProvider.UNRECOGNIZED),
            listOf("4111", "5555", "3782", "3600", "3530", "6759", "6011").map(logo::detectCardProvider)
        )
        assertNull(validator.validateCardNumber("4111111111111111"))
        // 4111111111111111 passes the Luhn checksum. This number differs from it only in the last
        // digit, which breaks the sum.
        assertEquals(CardNumberInputError.InvalidCardNumber, validator.validateCardNumber("4111111111111112"))
        assertEquals(CardNumberInputError.FieldRequired, validator.validateCardNumber(""))
        // Month 13 fails as a format error, while 0120 is well formed but past, so it counts as
        // expired instead.
        assertEquals(ExpiryDateInputError.InvalidFormat, validator.validateExpiryDate("13$nextYear"))
        assertEquals(ExpiryDateInputError.ProvidedDateIsExpired, validator.validateExpiryDate("0120"))
        assertNull(validator.validateExpiryDate("12$nextYear"))
        // a cursor just after a group's space sits before the next digit, not one digit further
        val grouped = CardNumberVisualTransformation().filter(AnnotatedString("4111111111111111"))
        assertEquals("4111 1111 1111 1111", grouped.text.text)
        // Traced on 4111 1111 1111 1111: positions 4 and 5 (before and after the first space) both
        // map to original 4. Positions 9 and 10 map to 8, and the end, 19, maps to 16.
        assertEquals(listOf(4, 4, 8, 8, 16), listOf(4, 5, 9, 10, 19).map(grouped.offsetMapping::transformedToOriginal))
        val amex = CardNumberVisualTransformation().filter(AnnotatedString("378282246310005"))
        // A 15-digit number starting 3782 is grouped 4-6-5 rather than in fours, so its spaces
        // fall after original digits 4 and 10.
        assertEquals("3782 822463 10005", amex.text.text)
        assertEquals(listOf(4, 10), listOf(5, 12).map(amex.offsetMapping::transformedToOriginal))
        // inside " / " the cursor stays after the month
        val expiry = ExpiryDateVisualTransformation().filter(AnnotatedString("12$nextYear"))
        assertEquals("12 / $nextYear", expiry.text.text)
        assertEquals(listOf(2, 2), listOf(3, 4).map(expiry.offsetMapping::transformedToOriginal))

        val mapper = TopUpViewMapper()
        val account = Account("1001", "EUR", ServerType.REAL, true, false, "", "", false)
        // In this card the EUR entry of 300 is the limit left for the EUR account, and 1.5 is the
        // fee rate. An amount of 100 therefore gives a fee of 1.50 and a total of 101.50.
        val card = TopUpMethod.Card(
            "card", 7, "1234", CardStatus.UNVERIFIED, CardProvider.VISA, mapOf("EUR" to BigDecimal("300")),
            BigDecimal("500"), false, "EUR", BigDecimal("1.5"),
        )
        val content = mapper.mapToContent(account, BigDecimal("200"), card)
        // the fee is a percentage of the amount
        val hundred = mapper.applyAmountInput("100", content)
        assertEquals(listOf("1.50", "101.50"), listOf(hundred.calculatedFee, hundred.calculatedTotalAmount))
        assertNull(hundred.amountInputError)
        assertEquals(AmountInputError.LowerThanMinimalAmount, mapper.applyAmountInput("0.5", content).amountInputError)
        // an unverified card may not take more than its limit left in the account's currency
        assertEquals(AmountInputError.HigherThanAvailableLimit, mapper.applyAmountInput("350", content).amountInputError)
        // finalizeContent flags an amount that was never typed as FieldRequired, here on content
        // fresh from mapToContent.
        assertEquals(AmountInputError.FieldRequired, mapper.finalizeContent(content).amountInputError)
        // With isLimitReached set, the error is already present when the content is mapped, before
        // any amount is typed.
        assertEquals(
            AmountInputError.LimitAlreadyExceeded,
            mapper.mapToContent(account, BigDecimal("200"), card.copy(isLimitReached = true)).amountInputError
        )

        // The formatter fake returns an empty string for every call, so only the chosen action is
        // compared, not the message.
        val refusal = ProcessPaymentViewMapper(fake<IStringFormatter> { _, _ -> "" })
        // The action depends both on the refusal code and on whether the payment is an add-card
        // verification. Code 5 in an add-card verification gives OkAddCard, cancel in a payment
        // gives BackToForm, and 11 in a payment gives OkPayment.
        assertEquals(ErrorActionType.OkAddCard, refusal.mapRefusedError("5", isAddCardVerification = true).errorActionType)
        assertEquals(ErrorActionType.BackToForm, refusal.mapRefusedError("cancel", isAddCardVerification = false).errorActionType)
        assertEquals(ErrorActionType.OkPayment, refusal.mapRefusedError("11", isAddCardVerification = false).errorActionType)
    }

    @Test
    fun `an added card is encrypted on the device and verified by payment processing`() {
        // A fresh 2048-bit RSA pair is generated on each run; only its public half reaches the
        // app.
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as RSAPublicKey
        // The fake answers getSupportEmail with the key's public exponent and modulus in hex,
        // joined by |. It answers getRegionCode with the value later expected as the checkout's
        // client key, and every other call gets null.
        val remoteConfig = fake<IRemoteConfigurationUseCase> { name, _ ->
            when (name) {
                "getSupportEmail" -> "${key.publicExponent.toString(16)}|${key.modulus.toString(16)}"
                "getRegionCode" -> "live_client_key"
                else -> null
            }
        }
        val form = CardDetailsViewModel(
            CardDetailsInputsViewMapper(GetCardProviderLogo()),
            CardDetailsErrorsViewMapper(validator),
            EncryptCardInfo(remoteConfig),
            unconfined,
            fake<ILogger>(),
        )
        // Saving an empty form puts FieldRequired on the card number, so the save button itself
        // triggers validation.
        form.onNewEvent(CardDetailsEvent.OnSaveCardButtonClick)
        assertEquals(CardNumberInputError.FieldRequired, (form.stateFlow.value as CardDetailsState.Content).cardNumberError)
        form.onNewEvent(CardDetailsEvent.OnCardNumberChanged("4111111111111111"))
        form.onNewEvent(CardDetailsEvent.OnExpiryDateValueChanged("12$nextYear"))
        form.onNewEvent(CardDetailsEvent.OnCvvValueChanged("737"))
        assertEquals(CardProvider.VISA, (form.stateFlow.value as CardDetailsState.Content).cardProvider)
        form.onNewEvent(CardDetailsEvent.OnSaveCardButtonClick)
        // The second save emits an event whose arguments carry the encrypted PaymentMethod under
        // paymentMethodTokenize; runBlocking waits for the first such event.
        val card = runBlocking { form.flow.first() }.arguments.getParcelable<PaymentMethod>("paymentMethodTokenize")!!
        // five-part compact JWEs, no digit of the card in the clear
        assertEquals(5, card.encryptedCardNumber.split(".").size)
        assertTrue(!card.encryptedCardNumber.contains("4111") && !card.encryptedSecurityCode.contains("737"))

        // tokenized records each PaymentMethod sent for tokenizing. resultCode is read on every
        // call, so changing it steers the next verification.
        val tokenized = mutableListOf<PaymentMethod>()
        var resultCode = Result.AUTHORISED
        val tokenize = object : ITokenizeCardUseCase {
            override suspend fun tokenizeCard(
                amount: com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount,
                additionalAmount: com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount,
                paymentMethod: PaymentMethod,
                returnUrl: String,
                browserInfo: com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo,
                channel: String,
                clientIp: String,
            ): TokenizeCardPubResponse {
                tokenized += paymentMethod
                return TokenizeCardPubResponse.Success(
                    SuccessCardPaymentResponse(null, AdditionalData("", "", "", "", ""), "psp", resultCode, "", "5", "")
                )
            }
        }
        // Only getSettings answers, with a real EUR account; other login calls return null.
        val login = fake<ILoginDataUseCase> { name, _ ->
            if (name == "getSettings") Single.just(Account("1001", "EUR", ServerType.REAL, true, false, "", "", false)) else null
        }
        // Each call builds a new view model over the same fakes and the same encrypted card, and
        // starts a collector on its stateFlow. It then idles Robolectric's main looper so that
        // work posted to the main thread has run before the state is read.
        fun verify() = ProcessPaymentViewModel(
            null, card, false, null, "adyencheckout://app",
            tokenize,
            fake<IProcessPaymentUseCase>(),
            GetFreeMargin(fake<IObserveFreeFundsUseCase> { _, _ -> Observable.just(BigDecimal.TEN) }),
            GetCurrentAccount(login),
            ActionSerializerUseCase(),
            remoteConfig,
            ProcessPaymentViewMapper(fake<IStringFormatter> { _, _ -> "" }),
            fake<ILocaleProvider> { _, _ -> "en" },
            unconfined,
            fake<ILogger>(),
        ).also { viewModel ->
            CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the card is encrypted with the public key; the checkout signs in with the client key
        val verified = verify()
        assertEquals("live_client_key", verified.checkoutConfiguration.clientKey)
        assertTrue(verified.stateFlow.value is ProcessPaymentState.Success)
        // Exactly one tokenize call, carrying the card the form produced.
        assertEquals(listOf(card), tokenized)
        // With REFUSED as the result code, a fresh verification ends in Error whose action is
        // OkAddCard.
        resultCode = Result.REFUSED
        assertEquals(ErrorActionType.OkAddCard, (verify().stateFlow.value as ProcessPaymentState.Error).errorActionType)
    }
}
