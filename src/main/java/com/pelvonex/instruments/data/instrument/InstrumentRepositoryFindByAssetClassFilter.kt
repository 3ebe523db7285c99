/*
 * RxJava Function that keeps only the stored instruments whose assetClassId equals the id of some
 * configured AssetClass, preserving input order; an empty asset class list filters out every
 * instrument.
 */
package com.pelvonex.instruments.data.instrument

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.store.database.room.instrument.Instrument as RoomInstrument
import io.reactivex.rxjava3.functions.Function

internal class InstrumentRepositoryFindByAssetClassFilter(
    private val assetClasses: List<AssetClass>,
) : Function<List<RoomInstrument>, List<RoomInstrument>> {

    override fun apply(t: List<RoomInstrument>): List<RoomInstrument> {
        val assetClassesIds = assetClasses.map(AssetClass::id)

        // filters by the assetClassId field from the db
        return t.filter { it.assetClassId in assetClassesIds }
    }
}
