/*
 * Streams the open position behind an order and checks each emission before it reaches a close
 * flow. Every value from the positions use case passes through validateOpenPosition, which throws
 * InvalidOpenPositionException when the Optional is empty or the position's volume is below the
 * volume to close; thrown inside map, this ends the Observable with that error.
 */
package com.pelvonex.trading.orderconfirmation.domain.orders

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.exception.model.InvalidOpenPositionException
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Optional

class GetOpenPositionOrThrowInvalid @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
) {

    fun getOpenPositionForClose(orderId: String, volumeToClose: BigDecimal): Observable<OpenPosition> {
        return openPositionsUseCase.observePositionsForOrder(orderId).map {
            validateOpenPosition(it, volumeToClose)
        }
    }

    private fun validateOpenPosition(openPositionOptional: Optional<OpenPosition>, volumeToClose: BigDecimal): OpenPosition {
        if (!openPositionOptional.isPresent) {
            throw InvalidOpenPositionException()
        }

        val openPosition = openPositionOptional.get()
        // Kotlin's < calls compareTo, so scale is ignored: 10.00 against 10 passes, and 9.5
        // against 10 throws.
        if (openPosition.volume < volumeToClose) {
            // The position must hold at least the volume to close
            throw InvalidOpenPositionException()
        }

        return openPosition
    }
}
