/*
 * Builds ConfirmTransactions for an Int instrument id. The instrument repository first resolves
 * the id to a legacy id string, then the first value of the orders stream for that legacy id
 * becomes the required flag.
 */
package com.pelvonex.trading.common.confirmtransactions

import javax.inject.Inject
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.common.IGetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.legacy.IOrdersUseCase

import io.reactivex.rxjava3.core.Single

class GetConfirmTransactionsByInstrumentId @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val ordersUseCase: IOrdersUseCase
) : IGetConfirmTransactionsByInstrumentId {

    override fun getConfirmTransactions(instrumentId: Int): Single<ConfirmTransactions> {
        // firstOrError reduces the orders stream to a single snapshot, so later emissions are
        // ignored. If the stream completes without emitting, the Single fails with
        // NoSuchElementException.
        return instrumentRepository.getInstrument(instrumentId)
            .flatMap { legacyInstrumentId ->
                ordersUseCase.observeOrdersForInstrument(legacyInstrumentId)
                    .firstOrError()
                    .map { ConfirmTransactions(legacyInstrumentId, it) }
            }
    }
}
