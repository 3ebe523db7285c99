/*
 * Looks up an InstrumentType as an RxJava Single from a legacy instrument id string.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType

import io.reactivex.rxjava3.core.Single

interface IGetInstrumentTypeById {
    fun getInstrumentTypeByLegacyId(legacyInstrumentId: String): Single<InstrumentType>
}
