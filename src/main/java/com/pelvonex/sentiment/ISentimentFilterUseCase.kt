/*
 * Declares the sentiment filter operations, each for a given SentimentStorageType. They read,
 * observe and save the chosen side and asset classes, read or observe the whole filter, and clear
 * it.
 */
package com.pelvonex.sentiment

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.sentiment.domain.model.SentimentStorageType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional

interface ISentimentFilterUseCase {

    fun observeSide(storageType: SentimentStorageType): Observable<SentimentSide>

    fun saveSide(sentimentSide: SentimentSide, storageType: SentimentStorageType): Completable

    fun observeAssetClasses(storageType: SentimentStorageType): Observable<List<AssetClass>>

    fun getFilter(storageType: SentimentStorageType): Single<SentimentFilter>

    /**
     * The Optional wrapper lets the stream emit a value even when no filter is present.
     */
    fun observeFilter(storageType: SentimentStorageType): Observable<Optional<SentimentFilter>>

    fun saveAssetClasses(
        assetClasses: List<AssetClass>,
        storageType: SentimentStorageType
    ): Completable

    /**
     * Unlike the saving calls this returns nothing, so callers cannot wait for clearing to finish
     * or see it fail.
     */
    fun clearFilter(storageType: SentimentStorageType)
}
