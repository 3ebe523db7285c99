/*
 * Contract for a single selected instrument: observers receive an optional instrument id, while
 * toggling and clearing are exposed as Completable operations.
 */
package com.pelvonex.portfolio.common.data.repository

import com.pelvonex.portfolio.common.domain.model.InstrumentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

interface ISelectedInstrumentRepository {

    fun observeSelectedInstrument(): Observable<Optional<InstrumentId>>

    fun toggleInstrument(instrumentId: Int): Completable

    fun clearSelectedInstrument(): Completable

}
