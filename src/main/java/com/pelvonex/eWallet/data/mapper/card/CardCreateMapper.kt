/*
 * Translates the create-card error code enum from the gRPC layer into the domain
 * CardCreateErrorCode.
 */
package com.pelvonex.eWallet.data.mapper.card

import com.pelvonex.eWallet.domain.model.card.CardCreateErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateCardErrorCode

/**
 * Every generated constant has its own branch, so UNRECOGNIZED stays distinguishable from NOT_SET,
 * and a new proto constant breaks compilation until it is mapped.
 */
internal fun CreateCardErrorCode.toCardCreateErrorCode(): CardCreateErrorCode = when (this) {
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_NOT_SET -> CardCreateErrorCode.NOT_SET
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_CARD_ALREADY_EXISTS -> CardCreateErrorCode.CARD_ALREADY_EXISTS
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_BAD_REQUEST -> CardCreateErrorCode.BAD_REQUEST
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_PROVIDER_ERROR -> CardCreateErrorCode.PROVIDER_ERROR
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_CREATION_LIMIT_REACHED -> CardCreateErrorCode.CREATION_LIMIT_REACHED
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> CardCreateErrorCode.PROVIDER_NOT_AVAILABLE
        CreateCardErrorCode.UNRECOGNIZED -> CardCreateErrorCode.UNRECOGNIZED
        CreateCardErrorCode.CREATE_CARD_ERROR_CODE_BLOCKED_CUSTOMER -> CardCreateErrorCode.BLOCKED_CUSTOMER
    }
