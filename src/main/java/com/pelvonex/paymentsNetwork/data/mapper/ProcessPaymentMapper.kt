/*
 * Converts between the Adyen card-payment gRPC messages and the domain models, in both directions.
 * Responses from the payments service (process results, payment details, actions, additional data
 * and result codes) are turned into domain objects. Presence checks (hasX) map absent optional
 * fields to null. Outgoing amounts and card payment methods are built into proto messages with
 * their builders.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import com.pelvonex.paymentsNetwork.domain.model.AdyenPaymentDetails
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPayment
import com.pelvonex.paymentsNetwork.domain.model.creditCards.AdditionalData

import pl.pelvonex.ipax.grpc.payments.v1.ActionDataDetails
import pl.pelvonex.ipax.grpc.payments.v1.ActionType
import pl.pelvonex.ipax.grpc.payments.v1.Amount
import pl.pelvonex.ipax.grpc.payments.v1.CardPaymentMethod
import pl.pelvonex.ipax.grpc.payments.v1.ErrorCardPaymentResponse
import pl.pelvonex.ipax.grpc.payments.v1.Result
import pl.pelvonex.ipax.grpc.payments.v1.SuccessCardPaymentResponse
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsResponse
import pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentResponse

/**
 * Matching is exact and case-sensitive, so "threeDS" gives ACTION_TYPE_THREE_DS2, while "ThreeDS"
 * or an empty string falls through to UNRECOGNIZED.
 */
internal fun String.toAdyenActionType(): ActionType =
    when (this) {
        "redirect" -> ActionType.ACTION_TYPE_REDIRECT
        "threeDS" -> ActionType.ACTION_TYPE_THREE_DS2
        else -> ActionType.UNRECOGNIZED
    }

/**
 * Field-for-field copy with no presence checks, so every value is whatever the proto getter
 * returns.
 */
internal fun pl.pelvonex.ipax.grpc.payments.v1.AdditionalData.toAdditionalData() =
    AdditionalData(
        cardBin = cardBin,
        cardSummary = cardSummary,
        recurringDetailReference = recurringDetailReference,
        recurringProcessingModel = recurringProcessingModel,
        clientId = clientId,
    )

/**
 * Refusal fields become null only when the response lacks them, letting callers tell "not sent"
 * apart from a sent value.
 */
internal fun GetAdyenPaymentDetailsResponse.toAdyenPaymentDetails() =
    AdyenPaymentDetails(
        result = resultCode.toCreditCardResult(),
        pspReference = pspReference,
        refusalReason = if (hasRefusalReason()) refusalReason else null,
        refusalReasonCode = if (hasRefusalReasonCode()) refusalReasonCode else null,
    )

internal fun ProcessAdyenCardPaymentResponse.toProcessAdyenCardPayment() =
    ProcessAdyenCardPayment(
        response =
            when {
                // Success takes priority. If no success response is present, the error branch runs
                // even when no error response was set either, and protobuf then returns a default
                // error message whose fields hold defaults.
                hasSuccessResponse() -> successResponse.toSuccessCardPayment()
                else -> errorResponse.toErrorCardPayment()
            },
    )

/**
 * The PSP reference is optional on errors and is null when absent; the other fields are copied as
 * they are.
 */
internal fun ErrorCardPaymentResponse.toErrorCardPayment() =
    com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPaymentResponse.ErrorCardPayment(
        status = status,
        errorCode = errorCode,
        message = message,
        errorType = errorType,
        pspReference = if (hasPspReference()) pspReference else null,
    )

/**
 * Unlike the details mapper, refusal fields and additionalData are copied without presence checks;
 * only the action is null when absent.
 */
internal fun SuccessCardPaymentResponse.toSuccessCardPayment() =
    com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPaymentResponse.SuccessCardPayment(
        action = if (hasAction()) action.toAction() else null,
        additionalData = additionalData.toAdditionalData(),
        pspReference = pspReference,
        resultCode = resultCode.toCreditCardResult(),
        refusalReason = refusalReason,
        refusalReasonCode = refusalReasonCode,
        merchantReference = merchantReference,
    )

/**
 * The proto type string is copied unchanged into the domain action, while data goes through
 * toActionDataDetails below.
 */
internal fun pl.pelvonex.ipax.grpc.payments.v1.Action.toAction() =
    com.pelvonex.paymentsNetwork.domain.model.creditCards.Action(
        type = type,
        subtype = subtype,
        paymentData = paymentData,
        paymentMethodType = paymentMethodType,
        authorisationToken = authorisationToken,
        token = token,
        method = method,
        data = data.toActionDataDetails(),
        url = url,
    )

/**
 * md and paReq are each null independently when not present in the proto.
 */
internal fun ActionDataDetails.toActionDataDetails() =
    com.pelvonex.paymentsNetwork.domain.model.creditCards.ActionDataDetails(
        md = if (hasMd()) md else null,
        paReq = if (hasPaReq()) paReq else null,
    )

/**
 * Every proto enum constant is listed, so this when expression is exhaustive without an else; a
 * new proto constant stops it compiling until a branch is added.
 */
internal fun Result.toCreditCardResult() =
    when (this) {
        Result.AUTHORISED -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.AUTHORISED
        Result.ERROR -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.ERROR
        Result.REFUSED -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.REFUSED
        Result.CANCELLED -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.CANCELLED
        Result.PENDING -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.PENDING
        Result.UNRECOGNIZED -> com.pelvonex.paymentsNetwork.domain.model.creditCards.Result.UNRECOGNIZED
    }

/**
 * The decimal value is turned into a long cent count with toCentsLong, and the currency is passed
 * through unchanged.
 */
internal fun com.pelvonex.paymentsNetwork.domain.model.Amount.toProtoAmount() =
    Amount
        .newBuilder()
        .setCents(this.value.toCentsLong())
        .setCurrency(this.currency)
        .build()

/**
 * The encrypted card fields are forwarded as they are, with no decryption or checks here.
 */
internal fun com.pelvonex.paymentsNetwork.domain.model.CardPaymentMethod.toPaymentMethodProto() =
    CardPaymentMethod
        .newBuilder()
        .setHolderName(this.holderName)
        .setShopperName(this.shopperName)
        .setEncryptedCardNumber(this.encryptedCardNumber)
        .setEncryptedExpiryMonth(this.encryptedExpiryMonth)
        .setEncryptedExpiryYear(this.encryptedExpiryYear)
        .build()
