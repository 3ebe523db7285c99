/*
 * Drives PrepareConfirmationDataClosePositions.prepare against an in-memory open-positions
 * repository that holds three positions. It then blocks for the result and checks the instrument,
 * the ids passed in and the summed volume. The ids are read from the fixture positions themselves,
 * so the test does not depend on how OpenPosition derives its id.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Closing chosen open positions from the wallet: the confirmation shows the summed volume of the
 * chosen positions only, with their ids.
 */
class PrepareConfirmationDataClosePositionsTest {

    /**
     * Only the number and the volume change between positions; every other argument is a fixed
     * filler.
     */
    private fun position(number: Long, volume: String) = OpenPosition(
        "EURUSD", number, null, 0, number.toInt(), "", Side.BUY, TradeTransactionType.entries.first(),
        BigDecimal(volume), BigDecimal.ONE, null, null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
        BigDecimal.ZERO, BigDecimal.ZERO, Date(0), null, BigDecimal.ZERO, null, TradeOrigin.entries.first(),
        BigDecimal.ONE, BigDecimal.ZERO
    )

    private val positions = listOf(position(1, "0.5"), position(2, "1.25"), position(3, "2"))

    /**
     * Only getOpenPositions answers; every other lookup throws, so the test fails if prepare
     * reaches for one of them.
     */
    private val repository = object : IOpenPositionsRepository {
        override fun getOpenPositions() = Observable.just(positions)
        override fun getPositionsByInstrument(instrumentId: String) = throw UnsupportedOperationException()
        override fun getPositionById(positionId: Long) = throw UnsupportedOperationException()
        override fun getPositionsByIds(positionIds: List<Long>) = throw UnsupportedOperationException()
        override fun getPositionByOrderId(orderId: String) = throw UnsupportedOperationException()
        override fun getPositionsByOrderId(orderId: String) = throw UnsupportedOperationException()
        override fun getPositionsByOrderIds(ordersId: List<String>) = throw UnsupportedOperationException()
    }

    @Test
    fun sumsTheVolumesOfTheChosenPositionsOnly() {
        // The first and third positions: 0.5 + 2 = 2.5, whereas all three would give 3.75.
        val ids = listOf(positions[0].id, positions[2].id)

        val data = PrepareConfirmationDataClosePositions(repository).prepare("EURUSD", ids).blockingGet()

        assertEquals("EURUSD", data.instrumentId)
        assertEquals(ids, data.ordersIds)
        // compareTo rather than equals, because BigDecimal.equals also weighs scale and would tell
        // 2.5 from 2.50.
        assertEquals(0, BigDecimal("2.5").compareTo(data.volume))
    }
}
