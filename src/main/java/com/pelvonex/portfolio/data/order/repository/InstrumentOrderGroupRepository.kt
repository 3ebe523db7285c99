/*
 * Streams order groups for a single instrument by turning each item from the data provider into a
 * domain InstrumentOrderGroup. The same instrument id is passed to both the provider and the
 * mapper, so the mapper receives it along with every item.
 */
package com.pelvonex.portfolio.data.order.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.order.dataProvider.InstrumentOrderGroupDataProvider
import com.pelvonex.portfolio.data.order.mapper.MapToInstrumentOrderGroup
import com.pelvonex.portfolio.pendingOrders.data.repository.IInstrumentOrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

internal class InstrumentOrderGroupRepository @Inject constructor(
    private val instrumentOrderGroupDataProvider: InstrumentOrderGroupDataProvider,
    private val mapToInstrumentOrderGroup: MapToInstrumentOrderGroup
) : IInstrumentOrderGroupRepository {

    override fun observeInstrumentOrderGroup(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentOrderGroup> {
        // Nothing is filtered or buffered here: each upstream item yields exactly one mapped item,
        // and upstream errors pass through unchanged.
        return instrumentOrderGroupDataProvider.observe(instrumentId, ipaxExecutor).map {
            mapToInstrumentOrderGroup.map(it, instrumentId)
        }
    }
}
