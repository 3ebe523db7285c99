/*
 * Turns wallet domain values into the generated gRPC request messages of the ewallet v1 API, with
 * one build method per request type. Each method creates a new protobuf builder and copies its
 * arguments into it. Domain types are converted on the way through the mapper extension functions
 * such as toProtoScope, toProtoAccount and toCents. The methods keep no state between calls, and
 * none needs another to run first. Only the two consent builders read the injected locale
 * provider. Nullable arguments are checked before their setter runs, so a null leaves that field
 * unset in the built message.
 */
package com.pelvonex.eWallet.data.requestFactory

import javax.inject.Inject
import com.pelvonex.eWallet.data.mapper.toCents
import com.pelvonex.eWallet.data.mapper.toProtoAcceptedConsent
import com.pelvonex.eWallet.data.mapper.toProtoAccount
import com.pelvonex.eWallet.data.mapper.toProtoFixedSide
import com.pelvonex.eWallet.data.mapper.toProtoFxAccount
import com.pelvonex.eWallet.data.mapper.toProtoFxCalculationAccount
import com.pelvonex.eWallet.data.mapper.toProtoMoneyAmount
import com.pelvonex.eWallet.data.mapper.toProtoScope
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.utils.android.ILocaleProvider
import kotlinx.collections.immutable.PersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountDetailsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardEpinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitsUpdateRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardEpinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateAccountRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.DeleteCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FreezeCardRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRateRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.GoogleWalletOpcRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.IbanValidationRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RecentTransactionsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsentsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetailsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferAccountsRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.UnfreezeCardRequest
import java.math.BigDecimal

/**
 * The only thing held here is localeProvider, and it is only read. Each method builds and returns
 * its own message, so calls do not affect one another.
 */
class EWalletRequestFactory @Inject constructor(
    private val localeProvider: ILocaleProvider
) : IEWalletRequestFactory {

    override fun buildTransactionDetailsRequest(
        reference: String
    ): TransactionDetailsRequest {
        return TransactionDetailsRequest.newBuilder()
            .setReference(reference)
            .build()
    }

    override fun buildRecentTransactionsRequest(scope: Scope): RecentTransactionsRequest {
        return RecentTransactionsRequest.newBuilder()
            .setScope(scope.toProtoScope())
            .build()
    }

    /**
     * Builds the same message type as buildRecentTransactionsRequest, and differs from it only by
     * also carrying the card token.
     */
    override fun buildCardRecentTransactionsRequest(
        cardToken: String,
        scope: Scope
    ): RecentTransactionsRequest {
        return RecentTransactionsRequest.newBuilder()
            .setCardToken(cardToken)
            .setScope(scope.toProtoScope())
            .build()
    }

    override fun buildAccountDetailsRequest(
        id: Int
    ): AccountDetailsRequest {
        return AccountDetailsRequest.newBuilder()
            .setId(id)
            .build()
    }

    /**
     * Kotlin's uppercase() ignores the device locale, so a provider value of "de" is always sent
     * as "DE". The country code is read again on every call rather than cached.
     */
    override fun buildRequiredConsentsRequest(): RequiredConsentsRequest =
        RequiredConsentsRequest.newBuilder()
            .setCountryCode(localeProvider.getIsoCountryCode().uppercase())
            .build()

    /**
     * The language field takes the provider's ISO country code, uppercased the same way as in
     * buildRequiredConsentsRequest. Each accepted consent is mapped and added in list order. An
     * empty list builds a request with no accepted consents.
     */
    override fun buildAcceptConsentsRequest(
        consents: PersistentList<AcceptedConsent>
    ): AcceptConsentsRequest {
        return AcceptConsentsRequest.newBuilder()
            .setLanguage(
                localeProvider.getIsoCountryCode().uppercase()
            )
            .addAllAcceptedConsents(
                consents.map { it.toProtoAcceptedConsent() }
            )
            .build()
    }

    /**
     * The factory never creates idempotency keys. Each key comes from the caller and is copied as
     * given, so keeping a key stable across attempts is up to the caller.
     */
    override fun buildCreateCardRequest(
        idempotencyKey: String
    ): CreateCardRequest {
        return CreateCardRequest.newBuilder()
            .setIdempotencyKey(idempotencyKey)
            .build()
    }

    override fun buildCreateAccountRequest(
        idempotencyKey: String,
        currency: String
    ): CreateAccountRequest {
        return CreateAccountRequest.newBuilder()
            .setIdempotencyKey(idempotencyKey)
            .setCurrency(currency)
            .build()
    }

    override fun buildCardPinRequest(
        cardToken: String
    ): CardPinRequest {
        return CardPinRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    override fun buildCardLimitsRequest(
        cardToken: String
    ): CardLimitsRequest {
        return CardLimitsRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    /**
     * Every limit argument is optional, and only the card token is always set.
     */
    override fun buildCardLimitsUpdateRequest(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean?
    ): CardLimitsUpdateRequest {
        // apply lets the guarded setters stay in one builder chain. Protobuf-java setters throw
        // NullPointerException when given null, so the checks are required, not just tidy. For
        // example, passing only online with the rest null builds a request holding just the card
        // token and the online limit.
        return CardLimitsUpdateRequest.newBuilder().setCardToken(cardToken).apply {
            if (inStore != null) setInStore(inStore.toProtoMoneyAmount())
            if (online != null) setOnline(online.toProtoMoneyAmount())
            if (cash != null) setCash(cash.toProtoMoneyAmount())
            // Only null is skipped here, so an explicit false is still written as false.
            if (contactlessPayments != null) setContactlessPaymentsEnabled(contactlessPayments)
        }.build()
    }

    override fun buildFreezeCardRequest(
        cardToken: String
    ): FreezeCardRequest {
        return FreezeCardRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    override fun buildUnfreezeCardRequest(
        cardToken: String
    ): UnfreezeCardRequest {
        return UnfreezeCardRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    /**
     * Both PIN values are copied unchanged, and this method does not compare pin with repeatedPin.
     * The argument order differs from the setter order, which makes no difference to the builder.
     */
    override fun buildChangeCardPinRequest(
        pin: String,
        repeatedPin: String,
        cardToken: String
    ): ChangeCardPinRequest {
        return ChangeCardPinRequest.newBuilder()
            .setCardToken(cardToken)
            .setPin(pin)
            .setRepeatedPin(repeatedPin)
            .build()
    }

    override fun buildCardEpinRequest(
        cardToken: String
    ): CardEpinRequest {
        return CardEpinRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    /**
     * Works like buildChangeCardPinRequest: epin and repeatedEpin are copied as given, without any
     * check between them.
     */
    override fun buildChangeCardEpinRequest(
        epin: String,
        repeatedEpin: String,
        cardToken: String
    ): ChangeCardEpinRequest {
        return ChangeCardEpinRequest.newBuilder()
            .setCardToken(cardToken)
            .setEpin(epin)
            .setRepeatedEpin(repeatedEpin)
            .build()
    }

    override fun buildOwnTransferAccountsRequest(
        accountId: Int?
    ): OwnTransferAccountsRequest {
        // A null accountId leaves the field unset instead of writing 0 or another placeholder into
        // the message.
        return OwnTransferAccountsRequest.newBuilder().apply {
            if (accountId != null) {
                setAccountId(accountId)
            }
        }.build()
    }

    override fun buildOwnTransferRequest(
        idempotencyKey: String,
        sourceAccount: OwnTransferAccount,
        targetAccount: OwnTransferAccount,
        amount: BigDecimal
    ): OwnTransferRequest {
        // The BigDecimal amount goes through toCents before it is set. Both accounts are converted
        // with the same toProtoAccount mapper.
        return OwnTransferRequest.newBuilder()
            .setIdempotencyKey(idempotencyKey)
            .setSourceAccount(sourceAccount.toProtoAccount())
            .setTargetAccount(targetAccount.toProtoAccount())
            .setAmount(amount.toCents())
            .build()
    }

    override fun buildTransferAccountsRequest(
        iban: String
    ): TransferAccountsRequest {
        return TransferAccountsRequest.newBuilder()
            .setIban(iban)
            .build()
    }

    override fun buildTransferRequest(
        idempotencyKey: String,
        recipient: Recipient,
        amount: BigDecimal,
        sourceAccount: TransferAccount,
        title: String
    ): TransferRequest {
        // apply is used so that the recipient-dependent beneficiary can be added in the same
        // builder as the common fields.
        return TransferRequest.newBuilder().apply {
            setIdempotencyKey(idempotencyKey)
            // The recipient's accountNumber is what gets sent as the beneficiary IBAN. Only the
            // account id of the source account is sent.
            setBeneficiaryIban(recipient.accountNumber)
            setAmount(amount.toCents())
            setSourceAccountId(sourceAccount.accountId)
            setTitle(title)
            // Exactly one beneficiary setter runs for each recipient. A Company recipient gives a
            // Company message with only a name, and an Individual gives first and last name.
            when (recipient) {
                is Recipient.Company -> {
                    val company = Company.newBuilder().setName(recipient.name).build()
                    setCompanyBeneficiary(company)
                }
                is Recipient.Individual  -> {
                    val individual = Individual.newBuilder()
                        .setFirstName(recipient.firstName)
                        .setLastName(recipient.lastName)
                        .build()
                    setIndividualBeneficiary(individual)
                }
            }
        }.build()
    }

    override fun buildDeleteCardRequest(
        cardToken: String
    ): DeleteCardRequest {
        return DeleteCardRequest.newBuilder()
            .setCardToken(cardToken)
            .build()
    }

    override fun buildFxAccountsRequest(
        initialAccountId: Int?
    ): FxAccountsRequest {
        // Same rule as buildOwnTransferAccountsRequest: a null initialAccountId leaves the field
        // unset.
        return FxAccountsRequest.newBuilder().apply {
            if (initialAccountId != null) {
                setInitialAccountId(initialAccountId)
            }
        }.build()
    }

    override fun buildFxRateRequest(
        sourceAccount: FxCalculationAccount,
        targetAccount: FxCalculationAccount
    ): FxRateRequest {
        // Source and target go through toProtoFxCalculationAccount, unlike buildFxRequest, which
        // uses toProtoFxAccount.
        return FxRateRequest.newBuilder()
            .setSourceAccount(sourceAccount.toProtoFxCalculationAccount())
            .setTargetAccount(targetAccount.toProtoFxCalculationAccount())
            .build()
    }

    override fun buildFxRequest(
        sourceAccount: FxAccount,
        targetAccount: FxAccount,
        calculationId: Long,
        idempotencyKey: String,
        fixedSide: FixedSide
    ): FxRequest {
        // The calculation id and idempotency key are copied unchanged. Both accounts are mapped
        // with toProtoFxAccount.
        return FxRequest.newBuilder().apply {
            setCalculationId(calculationId)
            setIdempotencyKey(idempotencyKey)
            setSourceAccount(sourceAccount.toProtoFxAccount())
            setTargetAccount(targetAccount.toProtoFxAccount())
            // toProtoFixedSide can return null for some FixedSide values. When it does, the fixed
            // side is left unset rather than failing the build.
            fixedSide.toProtoFixedSide()?.let { setFixedSide(it) }
        }.build()
    }

    override fun buildGoogleWalletOpcRequest(
        token: String
    ): GoogleWalletOpcRequest {
        return GoogleWalletOpcRequest.newBuilder()
            .setToken(token)
            .build()
    }

    override fun buildIbanValidationRequest(
        iban: String
    ): IbanValidationRequest {
        return IbanValidationRequest.newBuilder()
            .setIban(iban)
            .build()
    }
}
