/*
 * Turns a protobuf response and its optional business code into either the message or a domain
 * exception. unwrapOrThrow does this synchronously, toSingle wraps the same choice in an RxJava
 * Single, and both use the private code-to-exception mapping.
 */
package com.pelvonex.savingsportfolio.utils

import com.google.protobuf.GeneratedMessageLite
import com.pelvonex.savingsportfolio.exception.CannotCloseAllInstrumentsDuringWithdrawalException
import com.pelvonex.savingsportfolio.exception.CannotExecuteAllOrdersException
import com.pelvonex.savingsportfolio.exception.CannotGetInstrumentsToRebalance
import com.pelvonex.savingsportfolio.exception.ResourceTemporaryUnavailableException
import com.pelvonex.savingsportfolio.exception.SavingsPortfolioInternalException
import com.pelvonex.savingsportfolio.exception.SavingsPortfolioLimitReachedException

import io.reactivex.rxjava3.core.Single

import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto

fun unwrapOrThrow(
    result: GeneratedMessageLite<*, *>,
    hasBusinessCode: Boolean,
    businessCode: DictProto.BusinessCode
): GeneratedMessageLite<*, *> {
    // The code is read only when hasBusinessCode is true; otherwise it is ignored and the message
    // is returned unchanged.
    return if (hasBusinessCode) {
        throw businessCode.toException()
    } else {
        result
    }
}

fun toSingle(
    result: GeneratedMessageLite<*, *>,
    hasBusinessCode: Boolean,
    businessCode: DictProto.BusinessCode
): Single<GeneratedMessageLite<*, *>> = if (hasBusinessCode) {
    // The exception is built here, but it reaches the caller only on subscription, as the result
    // from fromCallable does.
    Single.error(businessCode.toException())
} else {
    Single.fromCallable { result }
}

/**
 * Five codes map to dedicated exceptions; any other code becomes SavingsPortfolioInternalException
 * carrying the enum constant's name.
 */
private fun DictProto.BusinessCode.toException(): Throwable = when (this) {
    DictProto.BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE -> ResourceTemporaryUnavailableException()
    DictProto.BusinessCode.BUSINESS_CODE_MAX_SAVINGS_PORTFOLIO_LIMIT_REACHED -> SavingsPortfolioLimitReachedException()
    DictProto.BusinessCode.BUSINESS_CODE_CANNOT_EXECUTE_ALL_ORDERS -> CannotExecuteAllOrdersException()
    DictProto.BusinessCode.BUSINESS_CODE_CANNOT_CLOSE_ALL_INSTRUMENTS_DURING_WITHDRAWAL ->
        CannotCloseAllInstrumentsDuringWithdrawalException()

    DictProto.BusinessCode.BUSINESS_CODE_CANNOT_GET_INSTRUMENTS_TO_REBALANCE -> CannotGetInstrumentsToRebalance()
    else -> SavingsPortfolioInternalException(name)
}
