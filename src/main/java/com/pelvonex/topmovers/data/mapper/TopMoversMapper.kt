/*
 * Converts server top movers responses into domain models and converts periods back for requests.
 * Each response becomes an intermediate that holds its winners and losers. That intermediate is
 * then split into per-direction instruments, cut down to daily ticker lists, or joined with
 * matching instruments to build display data.
 */
package com.pelvonex.topmovers.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.TopMoverXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversPeriodXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMover
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversData
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversInstrument
import com.pelvonex.topmovers.domain.model.TopMoversIntermediate
import com.pelvonex.topmovers.domain.model.TopMoversPeriod

/**
 * valueOf throws IllegalArgumentException if category is not a TopMoversCategory constant name.
 * Winners and losers are trimmed separately: with maxSize 3 and five winners, the first three
 * tickers stay, and a negative maxSize makes take throw.
 */
fun TopMoversIntermediate.toDailyMoversData(maxSize: Int) =
    DailyMoversData(
        TopMoversCategory.valueOf(category),
        toTopMoversInstruments(TopMoversDirection.WINNERS).take(maxSize).map { it.ticker },
        toTopMoversInstruments(TopMoversDirection.LOSERS).take(maxSize).map { it.ticker },
    )

fun TopMoverXapi.toTopMover() = TopMover(ticker, movement)

/**
 * This mapping is the exact inverse of toTopMoversPeriodXapi, and the provider filters on periods
 * after this round trip.
 */
fun TopMoversPeriodXapi.toTopMoversPeriod() = when (this) {
    TopMoversPeriodXapi.ONE_DAY -> TopMoversPeriod.DAY
    TopMoversPeriodXapi.SEVEN_DAYS -> TopMoversPeriod.WEEK
    TopMoversPeriodXapi.THIRTY_DAYS -> TopMoversPeriod.THIRTY_DAYS
}

fun TopMoversXapi.toTopMoversIntermediate() = TopMoversIntermediate(
    category = category,
    period = periodXapi.toTopMoversPeriod(),
    timestamp = timestamp,
    winners = plusTopMoverXapis.toTopMovers(),
    losers = minusTopMoverXapis.toTopMovers(),
)

fun List<TopMoversXapi>.toTopMoversIntermediates(): List<TopMoversIntermediate> = map { it.toTopMoversIntermediate() }
fun List<TopMoverXapi>.toTopMovers(): List<TopMover> = map { it.toTopMover() }

/**
 * Every mover on the chosen side gets this intermediate's category and period, and server order is
 * kept.
 */
fun TopMoversIntermediate.toTopMoversInstruments(direction: TopMoversDirection): List<TopMoversInstrument> =
    when (direction) {
        TopMoversDirection.WINNERS -> winners.map {
            TopMoversInstrument(this@toTopMoversInstruments.category, it.ticker, this@toTopMoversInstruments.period, TopMoversDirection.WINNERS)
        }
        TopMoversDirection.LOSERS -> losers.map {
            TopMoversInstrument(this@toTopMoversInstruments.category, it.ticker, this@toTopMoversInstruments.period, TopMoversDirection.LOSERS)
        }
    }

/**
 * The first instrument supplies the name, description, ETF flag and session type, so list order
 * decides which listing represents the ticker. An empty list makes first() throw, and associate
 * keeps the last category for duplicate codes.
 */
fun TopMoversInstrument.toTopMoversData(instruments: List<Instrument>): TopMoversData {
    val selected = instruments.first()
    return TopMoversData(
        ticker = ticker,
        friendlyName = selected.friendlyName,
        period = period,
        instrumentTickers = instruments.map { it.code },
        instrumentIds = instruments.map { it.instrumentId },
        instrumentClasses = instruments.associate { it.code to it.category },
        friendlyDescription = selected.friendlyDescription,
        isEtf = selected.isEtfInstrument(),
        sessionType = selected.sessionTypes.sessionType,
    )
}

fun TopMoversPeriod.toTopMoversPeriodXapi() = when (this) {
    TopMoversPeriod.DAY -> TopMoversPeriodXapi.ONE_DAY
    TopMoversPeriod.WEEK -> TopMoversPeriodXapi.SEVEN_DAYS
    TopMoversPeriod.THIRTY_DAYS -> TopMoversPeriodXapi.THIRTY_DAYS
}
