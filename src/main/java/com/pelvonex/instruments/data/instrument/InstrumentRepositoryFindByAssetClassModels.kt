package com.pelvonex.instruments.data.instrument

import com.pelvonex.backend.xapi.xapi5.protocol.XSessionType
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionTypeWithLobby
import com.pelvonex.instruments.data.instrument.mapper.toDomainInstruments
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.store.database.room.instrument.Instrument as RoomInstrument
import io.reactivex.rxjava3.functions.Function

internal class InstrumentRepositoryFindByAssetClassModels() : Function<List<RoomInstrument>, List<Instrument>> {
    /**
     * No session data is read here, so both session types are UNKNOWN.
     */
    override fun apply(t: List<RoomInstrument>): List<Instrument> =
        t.map { Triple(it, XSessionTypeWithLobby.UNKNOWN, XSessionType.UNKNOWN) }.toDomainInstruments()
}
