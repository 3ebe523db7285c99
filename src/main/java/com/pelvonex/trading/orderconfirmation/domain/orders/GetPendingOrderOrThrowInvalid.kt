/*
 * Observes a pending order by numeric id and unwraps each Optional emission, so subscribers get a
 * PendingOrder or an error. An empty Optional throws EmptyOrdersException inside map, which ends
 * the stream with that error instead of skipping the emission.
 */
package com.pelvonex.trading.orderconfirmation.domain.orders

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.exception.model.EmptyOrdersException
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

class GetPendingOrderOrThrowInvalid @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {

    operator fun invoke(orderId: Int): Observable<PendingOrder> {
        return pendingOrdersUseCase.observeOrderById(orderId).map {
            unwrapPendingOrder(it)
        }
    }

    private fun unwrapPendingOrder(pendingOrderOptional: Optional<PendingOrder>): PendingOrder {
        if (!pendingOrderOptional.isPresent) {
            throw EmptyOrdersException()
        }

        return pendingOrderOptional.get()
    }
}
