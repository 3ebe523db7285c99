/*
 * Checks generated protobuf responses from the eWallet gRPC service and either returns each one
 * unchanged or throws a domain exception when its failure branch is set. Callers pass a raw
 * response through the matching function, so later code only handles success. Most functions build
 * the exception from the failure's text and an error code converted by a mapper extension. The PIN
 * and ePIN checks and the FX rate check instead pick particular codes out, and unwrapResult serves
 * responses without a failure field by using a flag the caller supplies. The functions share no
 * state and can be called in any order.
 */
package com.pelvonex.eWallet.data.utils

import com.google.protobuf.GeneratedMessageLite
import com.pelvonex.eWallet.data.mapper.toAccountDetailsErrorCode
import com.pelvonex.eWallet.data.mapper.card.toCardCreateErrorCode
import com.pelvonex.eWallet.data.mapper.card.toCardDetailsErrorCode
import com.pelvonex.eWallet.data.mapper.toCardPinErrorCode
import com.pelvonex.eWallet.data.mapper.toDomainAcceptConsentsErrorCode
import com.pelvonex.eWallet.data.mapper.toDomainAccountsErrorCode
import com.pelvonex.eWallet.data.mapper.toDomainErrorCode
import com.pelvonex.eWallet.data.mapper.toDomainOnboardingStartError
import com.pelvonex.eWallet.data.mapper.toExternalTransferErrorCode
import com.pelvonex.eWallet.data.mapper.toFxErrorCode
import com.pelvonex.eWallet.data.mapper.toFxRateError
import com.pelvonex.eWallet.exception.AccountDetailsException
import com.pelvonex.eWallet.exception.EWalletServiceException
import com.pelvonex.eWallet.exception.ExternalTransferException
import com.pelvonex.eWallet.exception.card.CardCreateException
import com.pelvonex.eWallet.exception.card.CardDetailsException
import com.pelvonex.eWallet.exception.fx.FxException
import com.pelvonex.eWallet.exception.fx.FxRateException
import com.pelvonex.eWallet.exception.onboarding.AcceptConsentsException
import com.pelvonex.eWallet.exception.onboarding.OnboardingStartException
import com.pelvonex.eWallet.exception.ownTransfer.OwnTransferAccountsException
import com.pelvonex.eWallet.exception.ownTransfer.OwnTransferException
import com.pelvonex.eWallet.exception.pin.CardPinException
import com.pelvonex.eWallet.exception.pin.EpinMismatchException
import com.pelvonex.eWallet.exception.pin.PinMismatchException
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardDetailsResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardPinResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardEpinErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardEpinResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.ChangeCardPinResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreateCardResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.FxRateResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountDetailsResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OnboardingStartResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferAccountsResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.OwnTransferResponse
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferResponse

/** Returns this response if it was executed properly, otherwise throws [AccountDetailsException]. */
fun unwrapAccountDetails(response: AccountDetailsResponse) =
    if (response.hasFailed()) {
        // The message is the whole failure object's toString text, and errorCode is the mapped
        // domain code, so handlers can branch on the code without parsing the message.
        throw AccountDetailsException(
            message = response.failed.toString(),
            errorCode = response.failed.errorCode.toAccountDetailsErrorCode()
        )
    } else {
        // The throw branch has type Nothing, so this if-expression, and with it the undeclared
        // return type, is inferred as AccountDetailsResponse.
        response
    }

/**
 * Same shape as unwrapAccountDetails, with the return type again inferred as the response type
 * because the other branch only throws.
 */
fun unwrapAcceptConsents(response: AcceptConsentsResponse) =
    if (response.hasFailed()) {
        throw AcceptConsentsException(
            message = response.failed.toString(),
            errorCode = response.failed.errorCode.toDomainAcceptConsentsErrorCode()
        )
    } else response

/**
 * The method performs additional backend business logic errors check if passed info is [hasBusinessError] is true.
 *
 * If [hasBusinessError] is true then this method throws EWalletServiceException.
 *
 * If [hasBusinessError] is false then the method will return unchanged [result].
 */
fun <T : GeneratedMessageLite<*, *>> unwrapResult(result: T, hasBusinessError: Boolean, businessErrorString: String): T {
    // This is for responses that carry no failure field of their own. The caller computes the flag
    // and message, and the same message comes back with its own type.
    return if (hasBusinessError) {
        // The string becomes the message verbatim; when the flag is false, the result is returned
        // whatever businessErrorString holds.
        throw EWalletServiceException(businessErrorString)
    } else {
        result
    }
}

fun unwrapCreateCard(response: CreateCardResponse): CreateCardResponse =
    if (response.hasFailed())
        /**
         * The braceless if/else is still one expression, so the function body is either the throw
         * or the response.
         */
        throw CardCreateException(
            message = response.failed.toString(),
            errorCode = response.failed.errorCode.toCardCreateErrorCode()
        )
    else response

fun unwrapCardDetails(response: CardDetailsResponse): CardDetailsResponse =
    if (response.hasFailed()) {
        throw CardDetailsException(
            message = response.failed.toString(),
            errorCode = response.failed.errorCode.toCardDetailsErrorCode()
        )
    } else {
        response
    }

fun unwrapChangeCardEpin(response: ChangeCardEpinResponse): ChangeCardEpinResponse {
    return if (response.hasFailed()) {
        // Only the mismatch code gets its own exception, which carries no message. Any other code,
        // including one with no named constant, becomes EWalletServiceException with the code's
        // toString text as its message, not the failure's full text.
        when (response.failed.errorCode) {
            ChangeCardEpinErrorCode.CHANGE_CARD_EPIN_ERROR_CODE_MISMATCH -> throw EpinMismatchException()
            else -> throw EWalletServiceException(response.failed.errorCode.toString())
        }
    } else {
        response
    }
}

fun unwrapChangeCardPin(response: ChangeCardPinResponse): ChangeCardPinResponse {
    return if (response.hasFailed()) {
        when (response.failed.errorCode) {
            // Mirrors the ePIN check: the mismatch code maps to PinMismatchException, and any
            // other code falls back to EWalletServiceException with the code's toString as the
            // message.
            ChangeCardPinErrorCode.CHANGE_CARD_PIN_ERROR_CODE_MISMATCH -> throw PinMismatchException()
            else -> throw EWalletServiceException(response.failed.errorCode.toString())
        }
    } else {
        response
    }
}

/**
 * The annotation puts ExternalTransferException in the JVM signature, so Java callers see it as a
 * declared checked exception; none of the other functions here declare their exceptions.
 */
@Throws(ExternalTransferException::class)
fun unwrapTransfer(response: TransferResponse): TransferResponse =
    if (response.hasFailed()) {
        throw ExternalTransferException(
            message = response.failed.toString(),
            errorCode = response.failed.errorCode.toExternalTransferErrorCode()
        )
    } else {
        response
    }

fun unwrapFx(response: FxResponse): FxResponse =
    if (response.hasFailed()) {
        // The arguments are positional: first the failure text, then the mapped code.
        throw FxException(response.failed.toString(), response.failed.errorCode.toFxErrorCode())
    } else {
        response
    }

fun unwrapFxRate(response: FxRateResponse): FxRateResponse {
    return if (response.hasFailed()) {
        // The mapper may return null; that case is checked next.
        val backendError = response.failed.errorCode.toFxRateError()
        if (backendError != null) {
            // FxRateException receives only the mapped error, with no failure text.
            throw FxRateException(backendError)
        } else {
            // When no mapped error exists, the full failure text is kept in the generic exception
            // instead.
            throw EWalletServiceException(response.failed.toString())
        }
    } else {
        response
    }
}

fun unwrapCardPin(response: CardPinResponse): CardPinResponse {
    return if (response.hasFailed()) {
        // The first argument is the message, passed positionally, and the mapped code is passed by
        // name.
        throw CardPinException(
            response.failed.toString(),
            errorCode = response.failed.errorCode.toCardPinErrorCode()
        )
    } else {
        response
    }
}

fun unwrapOnboardingStart(response: OnboardingStartResponse): OnboardingStartResponse {
    return if (response.hasFailed()) {
        // Unlike the other functions, the mapper receives the whole failure object rather than
        // only its errorCode.
        throw OnboardingStartException(response.failed.toString(), errorCode = response.failed.toDomainOnboardingStartError())
    } else {
        response
    }
}

fun unwrapOwnTransferAccounts(response: OwnTransferAccountsResponse): OwnTransferAccountsResponse =
    if (response.hasFailed()) {
        throw OwnTransferAccountsException(response.failed.toString(), response.failed.errorCode.toDomainAccountsErrorCode())
    } else {
        response
    }

fun unwrapOwnTransfer(response: OwnTransferResponse): OwnTransferResponse {
    return if (response.hasFailed()) {
        throw OwnTransferException(response.failed.toString(), response.failed.errorCode.toDomainErrorCode())
    } else {
        response
    }
}
