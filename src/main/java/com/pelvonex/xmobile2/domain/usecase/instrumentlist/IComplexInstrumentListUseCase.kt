package com.pelvonex.xmobile2.domain.usecase.instrumentlist

import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The instruments of a trading group with their ticks, daily changes and open-position profits.
 */
interface IComplexInstrumentListUseCase {
    fun observeGroupInstruments(groupId: Int): Observable<InstrumentListState>

    fun loadInstruments(groupId: Int): Single<InstrumentListState>

    fun saveInstrumentsOrder(groupId: Int, instrumentIds: List<String>): Single<InstrumentGroup.Saveable>
}
