package com.pelvonex.searchlegacy.domain.repository

import com.pelvonex.searchlegacy.data.model.SearchAssetClassData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import io.reactivex.rxjava3.core.Observable

interface IAssetClassCommunicate {
    /**
     * observeAssetClass emits the asset class together with the category passed here.
     */
    fun sendAssetClass(instrumentAssetClass: SearchInstrumentAssetClass, category: String)
    fun observeAssetClass(): Observable<SearchAssetClassData>
}
