/*
 * Converts gRPC payment responses and enums into the domain payment models, and maps a few domain
 * values (card provider, feature, recurring-payments entry) back into request-side proto values.
 * Money comes in two encodings: fee fields are shifted two places right (movePointRight), while
 * limit amounts arrive as Long-style minor units and are shifted two places left; every amount
 * then goes through roundToCentsHalfUp. Most enum mappers are exhaustive when expressions, so a
 * proto UNRECOGNIZED value maps to a domain UNKNOWN or UNRECOGNIZED instead of throwing.
 * Deposit-limit mapping returns null for its optional parts unless the verification type or active
 * flag allows them.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.ClientBankAccountInfo
import com.pelvonex.paymentsNetwork.domain.model.DepositLimit
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import com.pelvonex.paymentsNetwork.domain.model.Provider
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation
import pl.pelvonex.ipax.grpc.payments.v1.AdyenCardPaymentMethod
import pl.pelvonex.ipax.grpc.payments.v1.CardLimitInfo
import pl.pelvonex.ipax.grpc.payments.v1.CardProvider
import pl.pelvonex.ipax.grpc.payments.v1.CardStatus
import pl.pelvonex.ipax.grpc.payments.v1.CardVerificationType
import pl.pelvonex.ipax.grpc.payments.v1.DepositLimitInfo
import pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse
import pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse
import pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse
import pl.pelvonex.ipax.grpc.payments.v1.NativePaymentMethod
import pl.pelvonex.ipax.grpc.payments.v1.PaymentMethod
import pl.pelvonex.ipax.pub.grpc.payments.v1.Application
import pl.pelvonex.ipax.pub.grpc.payments.v1.BankInfo
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetDepositLimitInfoResponse
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse
import pl.pelvonex.ipax.pub.grpc.payments.v1.Method
import pl.pelvonex.ipax.pub.grpc.payments.v1.RecurringPaymentsInfo
import java.math.BigDecimal
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentMethod as SAdyenCardPaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.AdyenCreditCard as SAdyenCreditCard
import com.pelvonex.paymentsNetwork.domain.model.BankInfo as SBankInfo
import com.pelvonex.paymentsNetwork.domain.model.CardLimitInfo as SCardLimitInfo
import com.pelvonex.paymentsNetwork.domain.model.DepositLimitInfo as SDepositLimitInfo
import com.pelvonex.paymentsNetwork.domain.model.Method as SMethod
import com.pelvonex.paymentsNetwork.domain.model.NativePaymentMethod as SNativePaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethod as SPaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethods as SPaymentMethods

/**
 * The fee is built from its string form so the BigDecimal keeps the printed decimal digits rather
 * than a binary expansion, then shifted two places right, so 0.015 becomes 1.5 before rounding;
 * toPaymentMethod converts its fee the same way.
 */
internal fun AdyenCardPaymentMethod.toAdyenCardPaymentMethod(): SAdyenCardPaymentMethod =
    SAdyenCardPaymentMethod(
        creditCards = creditCardsList
            .map { it.toAdyenCreditCard() },
        fee = BigDecimal(fee.toString()).movePointRight(2).roundToCentsHalfUp(),
        provider = Provider.findByName(providerCode),
        providerName = providerName
    )

/**
 * PROVIDER_UNKNOWN and UNRECOGNIZED both collapse to UNKNOWN, so the domain side cannot tell them
 * apart; because the when has no else, a new proto constant stops compilation until it gets a
 * branch here.
 */
internal fun CardProvider.toAdyenCardProvider() =
    when (this) {
        CardProvider.PROVIDER_AMERICAN_EXPRESS -> SAdyenCreditCard.AdyenCardProvider.AMEX
        CardProvider.PROVIDER_VISA -> SAdyenCreditCard.AdyenCardProvider.VISA
        CardProvider.PROVIDER_DINERS_CLUB -> SAdyenCreditCard.AdyenCardProvider.DINERS
        CardProvider.PROVIDER_JCB -> SAdyenCreditCard.AdyenCardProvider.JCB
        CardProvider.PROVIDER_MAESTRO -> SAdyenCreditCard.AdyenCardProvider.MAESTRO
        CardProvider.PROVIDER_MASTERCARD -> SAdyenCreditCard.AdyenCardProvider.MASTERCARD
        CardProvider.PROVIDER_UNKNOWN -> SAdyenCreditCard.AdyenCardProvider.UNKNOWN
        CardProvider.UNRECOGNIZED -> SAdyenCreditCard.AdyenCardProvider.UNKNOWN
    }

/**
 * The reverse of toAdyenCardProvider; UNKNOWN goes out as PROVIDER_UNKNOWN.
 */
internal fun SAdyenCreditCard.AdyenCardProvider.toCardProviderProto(): CardProvider =
    when (this) {
        SAdyenCreditCard.AdyenCardProvider.AMEX -> CardProvider.PROVIDER_AMERICAN_EXPRESS
        SAdyenCreditCard.AdyenCardProvider.VISA -> CardProvider.PROVIDER_VISA
        SAdyenCreditCard.AdyenCardProvider.DINERS -> CardProvider.PROVIDER_DINERS_CLUB
        SAdyenCreditCard.AdyenCardProvider.JCB -> CardProvider.PROVIDER_JCB
        SAdyenCreditCard.AdyenCardProvider.MAESTRO -> CardProvider.PROVIDER_MAESTRO
        SAdyenCreditCard.AdyenCardProvider.MASTERCARD -> CardProvider.PROVIDER_MASTERCARD
        SAdyenCreditCard.AdyenCardProvider.UNKNOWN -> CardProvider.PROVIDER_UNKNOWN
    }

/**
 * Unlike the provider mapping, UNRECOGNIZED keeps its own domain value here, and every other
 * status maps to the constant of the same name.
 */
internal fun CardStatus.toAdyenCardStatus() =
    when (this) {
        CardStatus.STATUS_NOT_SET -> SAdyenCreditCard.CardStatus.STATUS_NOT_SET
        CardStatus.STATUS_OK_VERIFIED -> SAdyenCreditCard.CardStatus.STATUS_OK_VERIFIED
        CardStatus.STATUS_OK_UNVERIFIED -> SAdyenCreditCard.CardStatus.STATUS_OK_UNVERIFIED
        CardStatus.STATUS_VERIFICATION_IN_PROGRESS -> SAdyenCreditCard.CardStatus.STATUS_VERIFICATION_IN_PROGRESS
        CardStatus.STATUS_NEEDS_VERIFICATION -> SAdyenCreditCard.CardStatus.STATUS_NEEDS_VERIFICATION
        CardStatus.STATUS_REJECTED -> SAdyenCreditCard.CardStatus.STATUS_REJECTED
        CardStatus.STATUS_DELETED -> SAdyenCreditCard.CardStatus.STATUS_DELETED
        CardStatus.STATUS_REQUIRES_AUTHORIZATION -> SAdyenCreditCard.CardStatus.STATUS_REQUIRES_AUTHORIZATION
        CardStatus.UNRECOGNIZED -> SAdyenCreditCard.CardStatus.UNRECOGNIZED
    }

/**
 * The proto class is written fully qualified because only the domain class of the same simple name
 * is imported, under the SAdyenCreditCard alias; xtId is carried over into the field xtID, and the
 * provider and status go through the enum mappers above.
 */
internal fun pl.pelvonex.ipax.grpc.payments.v1.AdyenCreditCard.toAdyenCreditCard() =
    SAdyenCreditCard(
        id = id,
        cardProvider = cardProvider.toAdyenCardProvider(),
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        holderName = holderName,
        prefix = prefix,
        suffix = suffix,
        xtID = xtId,
        verified = verified,
        status = status.toAdyenCardStatus(),
    )

internal fun BankInfo.toBankInfo() =
    SBankInfo(
        bank = bank,
        beneficiary = beneficiary,
        currency = currency,
        iban = iban,
        swift = swift,
        transferDescription = transferDescription
    )

/**
 * Limit info exists only for conditional verification; every other type, including UNRECOGNIZED,
 * yields null even when the proto carries limit fields. The amount is shifted two places left, so
 * 12345 becomes 123.45, and the per-currency remaining amounts are converted entry by entry the
 * same way.
 */
internal fun CardLimitInfo.toCardLimitInfo(verificationType: CardVerificationType): SCardLimitInfo? =
    when (verificationType) {
        CardVerificationType.VERIFICATION_TYPE_CONDITIONAL ->
            SCardLimitInfo(
                isDepositLimitReached = depositLimitReached,
                depositLimitAmount = BigDecimal.valueOf(depositLimitAmount).movePointLeft(2)
                    .roundToCentsHalfUp(),
                depositLimitCurrency = depositLimitCurrency,
                depositLimitRemainingAmountPerCurrency = depositLimitRemainingAmountPerCurrencyMap.toBigDecimalMap(),
                remainingLimitOnNumberOfUnverifiedCards = remainingLimitOnNumberOfUnverifiedCards
            )
        CardVerificationType.VERIFICATION_TYPE_FULL -> null
        CardVerificationType.VERIFICATION_TYPE_NONE -> null
        CardVerificationType.VERIFICATION_TYPE_NOT_SET -> null
        CardVerificationType.UNRECOGNIZED -> null
    }

/**
 * Account number and sort code are left null when the proto does not report them as present, using
 * the reflective presence check below; the last three fields are never filled from this response.
 */
internal fun GetClientBankAccountInfoResponse.toClientBankAccountInfo() =
    ClientBankAccountInfo(
        beneficiary = beneficiary,
        swiftOrBic = swiftOrBic,
        transferDescription = transferDescription,
        iban = iban,
        bankName = bankName,
        currency = currency,
        accountNumber = this::getAccountNumber
            .takeIf {
                // The getter reference name, getAccountNumber, has get replaced by has to find the
                // matching presence method on the runtime class, which is called with this as
                // receiver; the getter is called only when that returns true, and a missing
                // has-method also gives null.
                this::class.members.find { member ->
                    member.name == it.name.replace("get", "has", false)
                }?.call(this) == true
            }?.call(),
        sortCode = this::getSortCode
            .takeIf {
                // Same presence check as for the account number: hasSortCode must return true,
                // otherwise sortCode is null.
                this::class.members.find { member ->
                    member.name == it.name.replace("get", "has", false)
                }?.call(this) == true
            }?.call(),
        fullBankName = null,
        beneficiaryAddress = null,
        isIntermediaryBankAbroad = null,
    )

/**
 * One-to-one mapping; UNRECOGNIZED is kept as its own domain value, so callers can tell an unknown
 * type from NOT_SET.
 */
internal fun CardVerificationType.toDepositLimitVerificationType() =
    when (this) {
        CardVerificationType.VERIFICATION_TYPE_FULL ->
            DepositLimit.CardVerificationType.FULL
        CardVerificationType.VERIFICATION_TYPE_NONE ->
            DepositLimit.CardVerificationType.NONE
        CardVerificationType.VERIFICATION_TYPE_CONDITIONAL ->
            DepositLimit.CardVerificationType.CONDITIONAL
        CardVerificationType.VERIFICATION_TYPE_NOT_SET ->
            DepositLimit.CardVerificationType.NOT_SET
        CardVerificationType.UNRECOGNIZED ->
            DepositLimit.CardVerificationType.UNRECOGNIZED
    }

/**
 * The raw proto verification type is passed to toCardLimitInfo, which uses it to decide whether
 * card limits are present, and the active flag decides whether the global limit is present; either
 * part can be null.
 */
internal fun GetDepositLimitInfoResponse.toDepositLimit() =
    DepositLimit(
        cardVerificationType = cardVerificationType.toDepositLimitVerificationType(),
        cardLimitInfo = cardLimitInfo.toCardLimitInfo(cardVerificationType),
        isLimitActive = depositLimitActive,
        depositLimitInfo = depositLimitInfo.toDepositLimitInfo(depositLimitActive)
    )

/**
 * With an inactive limit the whole info is null, whatever the proto's amount fields hold; with an
 * active one both amounts are shifted two places left, so 50000 becomes 500.
 */
internal fun DepositLimitInfo.toDepositLimitInfo(depositLimitActive: Boolean) =
    when (depositLimitActive) {
        true ->
            SDepositLimitInfo(
                globalDepositLimitAmount = BigDecimal.valueOf(globalDepositLimitAmount)
                    .movePointLeft(2)
                    .roundToCentsHalfUp(),
                globalDepositLimitRemainingAmount = BigDecimal.valueOf(globalDepositLimitRemainingAmount)
                    .movePointLeft(2)
                    .roundToCentsHalfUp(),
                isGlobalDepositLimitReached = globalDepositLimitReached
            )
        false -> null
    }

/**
 * One-to-one mapping, with UNRECOGNIZED kept as its own domain value.
 */
internal fun Method.toMethod() =
    when (this) {
        Method.METHOD_NOT_SET -> SMethod.NOT_SET
        Method.METHOD_CARD -> SMethod.CARD
        Method.METHOD_BANK -> SMethod.BANK
        Method.METHOD_MAIN_ACCOUNT_TRANSFER -> SMethod.MAIN_ACCOUNT_TRANSFER
        Method.UNRECOGNIZED -> SMethod.UNRECOGNIZED
    }

/**
 * The has-check keeps an unset card method as null instead of mapping the proto's default message
 * into an empty card method.
 */
internal fun NativePaymentMethod.toNativePaymentMethod(): SNativePaymentMethod =
    SNativePaymentMethod(
        adyenCardPaymentMethod = when (hasAdyenCardPaymentMethod()) {
            true -> adyenCardPaymentMethod.toAdyenCardPaymentMethod()
            false -> null
        }
    )

internal fun PaymentMethod.toPaymentMethod() =
    SPaymentMethod(
        provider = Provider.findByName(providerCode),
        providerName = providerName,
        fee = BigDecimal(fee.toString()).movePointRight(2).roundToCentsHalfUp(),
        redirectUrl = redirectUrl
    )

/**
 * Only entries whose oneof case is the Adyen card method survive; entries with any other case, or
 * none set, are dropped by mapNotNull, so the list can be shorter than the proto list.
 */
@Suppress("SENSELESS_COMPARISON")
internal fun GetPaymentMethodsResponse.toPaymentMethods() =
    SPaymentMethods(
        nativePaymentMethodsList = nativePaymentMethodsList
            .mapNotNull { nativePaymentMethod ->
                when (nativePaymentMethod.paymentMethodCase) {
                    NativePaymentMethod.PaymentMethodCase.ADYEN_CARD_PAYMENT_METHOD ->
                        nativePaymentMethod.toNativePaymentMethod()
                    else -> null
                }
            },
        paymentMethodsList = paymentMethodsList
            .map { it.toPaymentMethod() },
        withdrawalUrl = withdrawalUrl,
        transferUrl = transferUrl,
        depositEnabled = depositEnabled
    )

/**
 * One Translation per proto entry in the same order; duplicate keys are kept as separate entries
 * rather than merged.
 */
@Suppress("SENSELESS_COMPARISON")
internal fun GetDomainTranslationsResponse.toDomainTranslations() =
    translationsList
        .map {
            Translation(
                key = it.key,
                value = it.value
            )
        }

/**
 * feePercentage is rounded but not shifted, unlike the fee fields above, so 1.5 stays 1.5 before
 * rounding; bank info is mapped for every entry whatever its method is.
 */
@Suppress("SENSELESS_COMPARISON")
internal fun GetRecurringPaymentMethodsInfoResponse.toPaymentInfoList() =
    listList
        .map {
            PaymentInfo(
                name = it.name,
                feePercentage = BigDecimal(it.feePercentage.toString()).roundToCentsHalfUp(),
                method = it.method.toMethod(),
                bankInfo = it.bankInfo.toBankInfo(),
                termsLink = it.termsLink
            )
        }

/**
 * Every key is kept and its value is turned from minor units into an amount, so "EUR" to 5000
 * becomes "EUR" to 50; the ZERO fallback applies only if the map returns null for one of its own
 * keys.
 */
private fun Map<String, Long>.toBigDecimalMap(): Map<String, BigDecimal> =
    keys.associateWith {
        get(it)
            ?.let {
                BigDecimal
                    .valueOf(it)
                    .movePointLeft(2)
                    .roundToCentsHalfUp()
            } ?: BigDecimal.ZERO
    }

/**
 * Only SAVINGS_PORTFOLIO has an application; every other feature is sent as UNRECOGNIZED.
 */
internal fun Feature.toFeatureApplication(): Application =
    when (this) {
        Feature.SAVINGS_PORTFOLIO -> Application.APP_INVESTMENT_PLANS
        else -> Application.UNRECOGNIZED
    }

/**
 * The plan whose recurring payment methods are asked for.
 */
internal fun RecurringPaymentsEntry.toRecurringPaymentsInfo(): RecurringPaymentsInfo =
    RecurringPaymentsInfo.newBuilder()
        .setAccountNumber(toAccountNumber())
        .build()

/**
 * The when has no else branch, so adding another entry type means adding a branch here before the
 * code compiles.
 */
internal fun RecurringPaymentsEntry.toRecurringPaymentsApplication(): Application =
    when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> Application.APP_INVESTMENT_PLANS
    }
