/*
 * Stores and retrieves one SearchInstrumentsData per search screen: saving and clearing complete
 * without a value, while fetching yields a single result, looked up either by
 * SearchInstrumentsFragmentType or by an integer index.
 */
package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ISearchInstrumentRepository {
    fun clearFragment(fragmentType: SearchInstrumentsFragmentType): Completable
    fun saveData(data: SearchInstrumentsData): Completable
    fun getFragmentData(fragmentType: SearchInstrumentsFragmentType): Single<SearchInstrumentsData>
    fun getFragmentDataByIndex(fragmentIndex: Int): Single<SearchInstrumentsData>
}
