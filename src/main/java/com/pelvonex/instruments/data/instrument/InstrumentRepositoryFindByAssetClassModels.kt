package com.pelvonex.instruments.data.instrument

import com.pelvonex.instruments.data.instrument.mapper.toDomainInstruments
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.store.database.room.instrument.Instrument as RoomInstrument
import io.reactivex.rxjava3.functions.Function

internal class InstrumentRepositoryFindByAssetClassModels() : Function<List<RoomInstrument>, List<Instrument>> {
    override fun apply(t: List<RoomInstrument>): List<Instrument> = t.toDomainInstruments()
}
