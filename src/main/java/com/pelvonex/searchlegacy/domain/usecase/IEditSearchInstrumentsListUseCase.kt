package com.pelvonex.searchlegacy.domain.usecase

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.utils.usecase.IBaseUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IEditSearchInstrumentsListUseCase : IBaseUseCase {
    fun getInstruments(): Single<List<SearchInstrumentCategory>>
    fun deleteInstrument(instrumentId: String): Completable
    fun moveInstrument(instrumentId: String, location: String): Completable
    /**
     * Whether the instrument is in the group being edited.
     */
    fun isSelected(instrumentId: String): Single<Boolean>
    /**
     * The instrument ids of the group being edited, on each change.
     */
    fun observeEditedInstruments(): Observable<List<String>>
}
