/*
 * Watches the open position for an order and passes it on only while it exists and holds at least
 * the volume to close. Each Optional from the use case is checked in map, and a throw there ends
 * the stream with InvalidOpenPositionException.
 */
package com.pelvonex.orderconfirmationlegacy.domain.orders

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

class GetOpenPositionOrThrowInvalid(
        private val openPositionsUseCase: IOpenPositionsUseCase
) {
    fun getOpenPosition(orderId: String, volumeToClose: BigDecimal): Observable<OpenPosition> =
            openPositionsUseCase.observePositionsForOrder(orderId)
                    .map { openPosition ->
                        when {
                            !openPosition.isPresent -> throw InvalidOpenPositionException()
                            // The comparison uses compareTo, so 5.00 and 5 count as equal. Closing
                            // exactly the full volume passes, but closing 5.5 of a position of 5
                            // throws.
                            openPosition.get().volume < volumeToClose -> throw InvalidOpenPositionException()
                            else -> openPosition.get()
                        }
                    }
}
