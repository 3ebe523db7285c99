/*
 * Works out an instrument's trading type from its legacy string id. It reads the asset class out
 * of the id and hands that to the asset-class mapping.
 */
package com.pelvonex.instruments.domain.getinstrumenttypebyid

import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.IGetInstrumentTypeById
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The legacy id leads with its asset class ("<assetClassId>_<name>_<quoteId>"), whose instrument type
 * this is.
 */
internal class GetInstrumentTypeById @Inject constructor(
    private val getInstrumentTypeByAssetClass: IGetInstrumentTypeByAssetClass,
) : IGetInstrumentTypeById {

    /**
     * With fromCallable, the id is parsed only on subscription, and an exception thrown while
     * parsing reaches the subscriber as an error.
     */
    override fun getInstrumentTypeByLegacyId(legacyInstrumentId: String): Single<InstrumentType> =
        Single.fromCallable {
            // An unmatched asset class id becomes OTHER, which GetInstrumentTypeByAssetClass maps
            // to UNKNOWN.
            getInstrumentTypeByAssetClass.getInstrumentType(AssetClass.fromInstrumentId(legacyInstrumentId))
        }
}
