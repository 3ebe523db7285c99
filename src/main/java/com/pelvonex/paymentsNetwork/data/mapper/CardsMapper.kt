package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.paymentsNetwork.domain.model.CardInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoResponse

/**
 * This is an exhaustive when with no else branch, so a new proto constant stops compilation here
 * until it is mapped; UNRECOGNIZED covers wire values that protobuf-java does not know.
 */
fun pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.toDomainCardProvider(): CardInfo.CardProvider =
    when (this) {
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_UNKNOWN -> CardInfo.CardProvider.UNKNOWN
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_VISA -> CardInfo.CardProvider.VISA
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_MASTERCARD -> CardInfo.CardProvider.MASTERCARD
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_MAESTRO -> CardInfo.CardProvider.MAESTRO
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_AMERICAN_EXPRESS -> CardInfo.CardProvider.AMERICAN_EXPRESS
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_DINERS_CLUB -> CardInfo.CardProvider.DINERS_CLUB
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.PROVIDER_JCB -> CardInfo.CardProvider.JCB
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.CardProvider.UNRECOGNIZED -> CardInfo.CardProvider.UNRECOGNIZED
    }

/**
 * This is the same one-to-one mapping as the provider mapper; branch order does not matter, so
 * DELETED, listed last, still maps only STATUS_DELETED.
 */
fun pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.toDomainStatus(): CardInfo.Status =
    when (this) {
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_NOT_SET -> CardInfo.Status.NOT_SET
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_OK -> CardInfo.Status.OK
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_NEEDS_VERIFICATION -> CardInfo.Status.NEEDS_VERIFICATION
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_VERIFICATION_IN_PROGRESS -> CardInfo.Status.VERIFICATION_IN_PROGRESS
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_REJECTED -> CardInfo.Status.REJECTED
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_NO_COMPLETED_DEPOSIT -> CardInfo.Status.NO_COMPLETED_DEPOSIT
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_EXPIRED -> CardInfo.Status.EXPIRED
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.UNRECOGNIZED -> CardInfo.Status.UNRECOGNIZED
        pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.Status.STATUS_DELETED -> CardInfo.Status.DELETED
    }

/**
 * The arguments are positional, so they must follow the domain constructor's parameter order;
 * swapping two arguments of the same type would still compile.
 */
fun pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo.toDomainCardInfo(): com.pelvonex.paymentsNetwork.domain.model.CardInfo =
    com.pelvonex.paymentsNetwork.domain.model.CardInfo(
        status.toDomainStatus(),
        xtId,
        prefix,
        suffix,
        expirationMonth,
        expirationYear,
        cardholderName,
        cardProvider.toDomainCardProvider(),
        verified
    )

/**
 * Builds the aggregate from the mapped info list plus the two flags; for example, an empty
 * infoList gives an empty domain list.
 */
fun GetCardInfoResponse.toDomainCardListWithInfo(): CardListWithInfo =
    CardListWithInfo(
        infoList.toDomainCardInfoList(),
        canAddNewCard,
        isCardLimitReached
    )

/**
 * Maps element by element, keeping size and order.
 */
fun List<pl.pelvonex.ipax.pub.grpc.payments.v1.CardInfo>.toDomainCardInfoList(): List<com.pelvonex.paymentsNetwork.domain.model.CardInfo> =
    map { cardInfo -> cardInfo.toDomainCardInfo() }

/**
 * Lazy: each emitted response is mapped only when it is collected, and upstream errors pass
 * through to the collector unchanged.
 */
fun Flow<GetCardInfoResponse>.toDomainFlow(): Flow<CardListWithInfo> =
    map { cardListWithInfo -> cardListWithInfo.toDomainCardListWithInfo() }
