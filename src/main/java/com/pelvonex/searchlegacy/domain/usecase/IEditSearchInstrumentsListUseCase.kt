package com.pelvonex.searchlegacy.domain.usecase

import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IEditSearchInstrumentsListUseCase : IBaseUseCase {
    fun getInstruments(): Single<List<SearchInstrument>>
    fun deleteInstrument(instrumentId: String): Completable
    /**
     * location is a String, the same type getInstrumentLocation returns, so a value read there can
     * be passed back here.
     */
    fun moveInstrument(instrumentId: String, location: String): Completable
    fun getInstrumentLocation(instrumentId: String): Single<String>
    fun observeEditedInstruments(): Observable<Unit>
}
