/*
 * Converts savings-portfolio gRPC responses into domain order candidates and into log strings.
 * Each response mapper passes its candidate list through toOrderCandidate. The withdrawal-all,
 * withdrawal and top-up results also add a cash reserve, while the rebalance mapper returns only
 * the list from its result. Money fields arrive as integer hundredths and move two places left,
 * and fractional fields are rebuilt from their decimal text.
 */
package com.pelvonex.savingsportfolio.data.mapper

import com.pelvonex.monitoring.complain.logs.LogAddition
import com.pelvonex.savingsportfolio.domain.model.InstrumentKey
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.Side
import com.pelvonex.savingsportfolio.utils.joinWithParentheses
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentToWithdrawalAllResponse
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentToWithdrawalResponse
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentsToRebalanceWithCommissionResponse
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.GetInstrumentsToTopupResponse

internal fun CommonTypeProto.OrderCandidate.toOrderCandidate() = OrderCandidate(
    instrumentKey = instrumentKey.toInstrumentKey(),
    side = Side.entries[side.ordinal - 1],
    volume = BigDecimal(volume.toString()),
    nominalValue = BigDecimal.valueOf(nominalValue).movePointLeft(2),
    conversionRate = BigDecimal(conversionRate.toString()),
    commission = BigDecimal.valueOf(commission).movePointLeft(2),
    currency = currency
)

internal fun GetInstrumentToWithdrawalAllResponse.Result.toWithdrawalAllOrderCandidates(): OrderCandidates {
    val candidates = orderCandidateList.map {
        it.toOrderCandidate()
    }
    return OrderCandidates(
        orderCandidates = candidates,
        cashReserve = BigDecimal.valueOf(cashReserve).movePointLeft(2)
    )
}

internal fun GetInstrumentToWithdrawalResponse.Result.toWithdrawalOrderCandidates(): OrderCandidates {
    val candidates = orderCandidateList.map {
        it.toOrderCandidate()
    }
    return OrderCandidates(
        orderCandidates = candidates,
        cashReserve = BigDecimal.valueOf(cashReserve).movePointLeft(2)
    )
}

internal fun GetInstrumentsToTopupResponse.Result.toTopupOrderCandidates(): OrderCandidates {
    val candidates = orderCandidateList.map {
        it.toOrderCandidate()
    }
    return OrderCandidates(
        orderCandidates = candidates,
        cashReserve = BigDecimal.valueOf(cashReserve).movePointLeft(2)
    )
}

internal fun GetInstrumentsToRebalanceWithCommissionResponse.toRebalanceOrderCandidates(): List<OrderCandidate> {
    return this.result.orderCandidateList.map {
        it.toOrderCandidate()
    }
}

/**
 * Produces one string per candidate, in list order. mapOf keeps insertion order, so the ticker,
 * side, volume and nominal value entries reach joinWithParentheses in that sequence.
 */
internal fun List<OrderCandidate>.toLogAttributeMaps() : List<String> =
    this.map {
        mapOf(
            LogAddition.INSTRUMENT.value to it.instrumentKey.ticker,
            LogAddition.SIDE.value to it.side.name,
            LogAddition.VOLUME.value to it.volume.toString(),
            LogAddition.NOMINAL_VALUE.value to it.nominalValue.toString()
        ).entries.joinWithParentheses()
    }
