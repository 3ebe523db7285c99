/*
 * Translates the card PIN error code from the gRPC enum into the domain CardPinErrorCode.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.card.pin.CardPinErrorCode

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinErrorCode as GrpcCardPinErrorCode

/**
 * Each gRPC constant, UNRECOGNIZED included, maps to its domain counterpart; the return type is
 * inferred from the branches.
 */
internal fun GrpcCardPinErrorCode.toCardPinErrorCode() = when (this) {
    GrpcCardPinErrorCode.CARD_PIN_ERROR_CODE_NOT_SET -> CardPinErrorCode.NOT_SET
    GrpcCardPinErrorCode.CARD_PIN_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> CardPinErrorCode.PROVIDER_NOT_AVAILABLE
    GrpcCardPinErrorCode.CARD_PIN_ERROR_CODE_BLOCKED_CUSTOMER -> CardPinErrorCode.BLOCKED_CUSTOMER
    GrpcCardPinErrorCode.UNRECOGNIZED -> CardPinErrorCode.UNRECOGNIZED
}
