/*
 * Deletes pending orders by first finding the instrument type from a legacy instrument id and then
 * sending the ids to the cash or CFD order use case.
 */
package com.pelvonex.xmobile2.domain.usecase.pendingorders

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.IGetInstrumentTypeById
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.trading.cash.IManageCashOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdOrderUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

@Deprecated("")
class DeleteOrdersByInstrumentId @Inject constructor(
    private val getInstrumentTypeById: IGetInstrumentTypeById,
    private val manageCashOrderUseCase: IManageCashOrderUseCase,
    private val manageCfdOrderUseCase: IManageCfdOrderUseCase,
) {
    fun deleteOrders(legacyInstrumentId: String, ordersIds: Set<Long>): Completable {
        // Only the first type emitted by the Single is used. A lookup error fails the returned
        // Completable before any deletion.
        return getInstrumentTypeById.getInstrumentTypeByLegacyId(legacyInstrumentId).flatMapCompletable {
            when (it) {
                InstrumentType.CASH -> manageCashOrderUseCase.deleteOrders(ordersIds, IpaxExecutor.Default)
                InstrumentType.CFD -> manageCfdOrderUseCase.deleteOrders(ordersIds)
                // Because the throw happens inside flatMapCompletable, RxJava passes it on as an
                // error of the Completable rather than crashing the caller.
                InstrumentType.UNKNOWN -> throw IllegalStateException("Unknown instrument type")
            }
        }
    }
}
