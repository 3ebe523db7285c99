/*
 * Declares per-account storage for the sentiment filter. Every read, stream and save of the side,
 * the asset classes and the combined SentimentFilter takes an accountId. Unlike the browse-view
 * store, it declares no clear.
 */
package com.pelvonex.sentiment.domain

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ISentimentFilterRepository {
    fun observeSide(accountId: String): Observable<SentimentSide>
    fun getSide(accountId: String): Single<SentimentSide>
    fun saveSide(sentimentSide: SentimentSide, accountId: String): Completable
    fun observeAssetClasses(accountId: String): Observable<List<AssetClass>>
    fun getAssetClasses(accountId: String): Single<List<AssetClass>>
    fun saveAssetClasses(assetClasses: List<AssetClass>, accountId: String): Completable
    fun observeFilter(accountId: String): Observable<SentimentFilter>
}
