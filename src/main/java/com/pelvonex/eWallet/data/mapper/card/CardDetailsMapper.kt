/*
 * Turns card detail messages, their status and their error codes from the gRPC layer into domain
 * types. toCardDetails calls toCardStatus for its status field.
 */
package com.pelvonex.eWallet.data.mapper.card

import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardStatus

/**
 * Fields are copied straight across with no has-checks, so an absent field becomes the proto
 * default value rather than null. The card number and CVV are carried into the domain object as
 * plain fields.
 */
internal fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetails.toCardDetails(): CardDetails = CardDetails(
    token = this.cardToken,
    name = this.cardholderName,
    number = this.pan,
    cvv = this.cvv,
    expiryDate = this.expiryDate,
    status = this.status.toCardStatus()
)

internal fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.toCardDetailsErrorCode(): CardDetailsErrorCode = when (this) {
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.CARD_DETAILS_ERROR_CODE_NO_CARD -> CardDetailsErrorCode.NO_CARD
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.CARD_DETAILS_ERROR_CODE_BLOCKED_CUSTOMER -> CardDetailsErrorCode.BLOCKED_CUSTOMER
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.CARD_DETAILS_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> CardDetailsErrorCode.UNRECOGNIZED
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.CARD_DETAILS_ERROR_CODE_NOT_SET -> CardDetailsErrorCode.NOT_SET
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsErrorCode.UNRECOGNIZED -> CardDetailsErrorCode.UNRECOGNIZED
}

/**
 * The when is exhaustive and keeps UNRECOGNIZED apart from NOT_SET. A new proto status constant
 * fails compilation until it gets a branch here.
 */
internal fun CardStatus.toCardStatus(): com.pelvonex.eWallet.domain.model.card.CardStatus = when (this) {
    CardStatus.CARD_STATUS_ACTIVE -> com.pelvonex.eWallet.domain.model.card.CardStatus.ACTIVE
    CardStatus.CARD_STATUS_INACTIVE -> com.pelvonex.eWallet.domain.model.card.CardStatus.INACTIVE
    CardStatus.CARD_STATUS_NOT_SET -> com.pelvonex.eWallet.domain.model.card.CardStatus.NOT_SET
    CardStatus.CARD_STATUS_FROZEN -> com.pelvonex.eWallet.domain.model.card.CardStatus.FROZEN
    CardStatus.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.card.CardStatus.UNRECOGNIZED
}
