/*
 * Streams one instrument's position group. Each raw response from the data provider is mapped into
 * the domain model using the instrument id that was requested.
 */
package com.pelvonex.portfolio.data.position.repository

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.position.dataProvider.IInstrumentPositionGroupDataProvider
import com.pelvonex.portfolio.data.position.mapper.MapToInstrumentPositionGroup
import com.pelvonex.portfolio.data.position.model.InstrumentPositionGroupResponse
import com.pelvonex.portfolio.openPositions.data.repository.IInstrumentPositionGroupRepository
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup
import io.reactivex.rxjava3.core.Observable

internal class InstrumentPositionGroupRepository @Inject constructor(
    private val dataProvider: IInstrumentPositionGroupDataProvider,
    private val mapper: MapToInstrumentPositionGroup,
) : IInstrumentPositionGroupRepository {

    /**
     * Each provider emission yields exactly one mapped group. The same instrumentId is passed both
     * to the provider query and to the mapper.
     */
    override fun observeByInstrument(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentPositionGroup> {
        return dataProvider
            .observe(instrumentId = instrumentId, ipaxExecutor = ipaxExecutor)
            .map { response: InstrumentPositionGroupResponse -> mapper.mapInstrumentPositionGroup(response, instrumentId) }
    }
}
