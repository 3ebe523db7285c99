/*
 * Declares storage for one sentiment filter with no account key. The side and the asset-class list
 * each have a save Completable, a one-shot Single read and an Observable stream, and observeFilter
 * streams both together as a SentimentFilter.
 */
package com.pelvonex.sentiment.domain

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IBrowseViewSentimentFilterRepository {
    fun saveSide(sentimentSide: SentimentSide): Completable
    fun observeSide(): Observable<SentimentSide>
    fun getSide(): Single<SentimentSide>
    fun clear()
    fun observeAssetClasses(): Observable<List<AssetClass>>
    fun getAssetClasses(): Single<List<AssetClass>>
    fun saveAssetClasses(assetClasses: List<AssetClass>): Completable
    fun observeFilter(): Observable<SentimentFilter>
}
