/*
 * Converts generated gRPC credit-card messages from both the pub and non-pub packages into the
 * app's domain models. Response mappers switch on the message's oneof case and produce a Success,
 * Error or NotSet variant. Only the set branch is read. Enum mappers map the known constants one
 * to one and send any other constant to UNRECOGNIZED. The tokenize mapper combines the action,
 * additional-data and result mappers into a single payment response.
 */
package com.pelvonex.paymentsNetwork.data.mapper.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Action
import com.pelvonex.paymentsNetwork.domain.model.creditCards.ActionDataDetails
import com.pelvonex.paymentsNetwork.domain.model.creditCards.AdditionalData
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Card
import com.pelvonex.paymentsNetwork.domain.model.creditCards.CardErrorCode
import com.pelvonex.paymentsNetwork.domain.model.creditCards.CreateCardResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.DeleteCardResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.ErrorCardPaymentResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.ErrorResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.GetCardsResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Result
import com.pelvonex.paymentsNetwork.domain.model.creditCards.SuccessCardPaymentResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse

import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CardErrorCodeEnum
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CardList

/**
 * This maps from the pl.pelvonex.ipax.grpc package, not the pub package used for card responses.
 */
fun pl.pelvonex.ipax.grpc.creditcards.v1.Action.toAction(): Action = Action(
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
 * Called only from toAction to convert the action's nested data field.
 */
fun pl.pelvonex.ipax.grpc.creditcards.v1.ActionDataDetails.toActionDataDetails(): ActionDataDetails = ActionDataDetails(
    md = md,
    paReq = paReq,
)

/**
 * Used by the tokenize success branch, which reads additionalData without a has-check.
 */
fun pl.pelvonex.ipax.grpc.creditcards.v1.AdditionalData.toAdditionalData(): AdditionalData = AdditionalData(
    cardBin = cardBin,
    cardSummary = cardSummary,
    recurringDetailReference = recurringDetailReference,
    recurringProcessingModel = recurringProcessingModel,
    clientId = clientId,
)

/**
 * The else branch catches any constant not listed here, including the generated UNRECOGNIZED
 * value, so unknown wire values never throw.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.toCardStatus(): Card.Status {
    return when (this) {
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_NOT_SET -> Card.Status.NOT_SET
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_OK_VERIFIED -> Card.Status.OK_VERIFIED
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_OK_UNVERIFIED -> Card.Status.OK_UNVERIFIED
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_VERIFICATION_IN_PROGRESS -> Card.Status.VERIFICATION_IN_PROGRESS
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_NEEDS_VERIFICATION -> Card.Status.NEEDS_VERIFICATION
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_REJECTED -> Card.Status.REJECTED
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.Status.STATUS_DELETED -> Card.Status.DELETED
        else -> Card.Status.UNRECOGNIZED
    }
}

/**
 * The wire field visibleOnCreditsCards feeds isVisibleOnCreditCards, and status goes through
 * toCardStatus, so an unknown status becomes UNRECOGNIZED.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.Card.toCard(): Card = Card(
    xtId = xtId,
    verified = verified,
    prefix = prefix,
    suffix = suffix,
    isVisibleOnDeposits = visibleOnDeposits,
    isVisibleOnCreditCards = visibleOnCreditsCards,
    expirationMonth = expirationMonth,
    expirationYear = expirationYear,
    cardholder = cardholder,
    status = status.toCardStatus(),
)

/**
 * Shared by the delete and error-response mappers; any unlisted code falls through to
 * UNRECOGNIZED.
 */
fun CardErrorCodeEnum.toCardErrorCode(): CardErrorCode {
    return when (this) {
        CardErrorCodeEnum.CARD_ERROR_CODE_NOT_SET -> CardErrorCode.NOT_SET
        CardErrorCodeEnum.CARD_ERROR_CODE_INVALID_CDB_ID -> CardErrorCode.INVALID_CDB_ID
        CardErrorCodeEnum.CARD_ERROR_CODE_INVALID_CARD_ID -> CardErrorCode.INVALID_CARD_ID
        CardErrorCodeEnum.CARD_ERROR_CODE_CARD_LIMIT_EXCEEDED -> CardErrorCode.CARD_LIMIT_EXCEEDED
        else -> CardErrorCode.UNRECOGNIZED
    }
}

/**
 * The success or error sub-message is read only when responseCase selects it. When neither branch
 * is set, the result is NotSet rather than a Success built from a default Card.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreateCardResponse.toCreateCardResponse(): CreateCardResponse {
    return when (responseCase) {
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreateCardResponse.ResponseCase.SUCCESS -> CreateCardResponse.Success(success.toCard())
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreateCardResponse.ResponseCase.ERROR -> CreateCardResponse.Error(error.toErrorResponse())
        else -> CreateCardResponse.NotSet
    }
}

/**
 * This response has no oneof, so success, message and code are all copied in every case. Callers
 * must check isSuccess before trusting errorMessage or errorCode.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.DeleteCardResponse.toDeleteCardResponse(): DeleteCardResponse =
    DeleteCardResponse(
        isSuccess = success,
        errorMessage = errorMessage,
        errorCode = errorCode.toCardErrorCode(),
    )

/**
 * Shared by the ERROR branches of the create-card and get-cards mappers.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.ErrorResponse.toErrorResponse(): ErrorResponse = ErrorResponse(
    message = message,
    errorCode = errorCode.toCardErrorCode(),
)

/**
 * Same dispatch as toCreateCardResponse, but the success branch carries a CardList that is
 * flattened to List<Card>.
 */
fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.GetCardsResponse.toGetCardsResponse(): GetCardsResponse {
    return when (responseCase) {
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.GetCardsResponse.ResponseCase.SUCCESS -> GetCardsResponse.Success(success.toCardList())
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.GetCardsResponse.ResponseCase.ERROR -> GetCardsResponse.Error(error.toErrorResponse())
        else -> GetCardsResponse.NotSet
    }
}

/**
 * Used for the tokenize resultCode; any constant outside the five listed becomes UNRECOGNIZED.
 */
fun pl.pelvonex.ipax.grpc.creditcards.v1.Result.toResult(): Result {
    return when (this) {
        pl.pelvonex.ipax.grpc.creditcards.v1.Result.AUTHORISED -> Result.AUTHORISED
        pl.pelvonex.ipax.grpc.creditcards.v1.Result.CANCELLED -> Result.CANCELLED
        pl.pelvonex.ipax.grpc.creditcards.v1.Result.ERROR -> Result.ERROR
        pl.pelvonex.ipax.grpc.creditcards.v1.Result.REFUSED -> Result.REFUSED
        pl.pelvonex.ipax.grpc.creditcards.v1.Result.PENDING -> Result.PENDING
        else -> Result.UNRECOGNIZED
    }
}

fun pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubResponse.toTokenizeCardPubResponse(): TokenizeCardPubResponse {
    return when (responseCase) {
        // action is guarded by hasAction, so a missing action becomes null instead of an Action
        // built from default fields. additionalData has no such guard and is always mapped.
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubResponse.ResponseCase.SUCCESS_RESPONSE -> {
            TokenizeCardPubResponse.Success(
                successResponse = SuccessCardPaymentResponse(
                    action = if (successResponse.hasAction()) successResponse.action.toAction() else null,
                    additionalData = successResponse.additionalData.toAdditionalData(),
                    pspReference = successResponse.pspReference,
                    resultCode = successResponse.resultCode.toResult(),
                    refusalReason = successResponse.refusalReason,
                    refusalReasonCode = successResponse.refusalReasonCode,
                    merchantReference = successResponse.merchantReference,
                )
            )
        }

        // The error fields are copied as they arrive, with no enum conversion, unlike the card
        // error responses above.
        pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubResponse.ResponseCase.ERROR_RESPONSE -> {
            TokenizeCardPubResponse.Error(
                errorResponse = ErrorCardPaymentResponse(
                    status = errorResponse.status,
                    errorCode = errorResponse.errorCode,
                    message = errorResponse.message,
                    errorType = errorResponse.errorType,
                    pspReference = errorResponse.pspReference,
                )
            )
        }

        else -> TokenizeCardPubResponse.NotSet
    }
}

/**
 * Keeps the wire order, one Card per entry; an empty cardsList gives an empty list.
 */
fun CardList.toCardList(): List<Card> = cardsList.map { it.toCard() }
