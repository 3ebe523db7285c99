/*
 * Wraps the DAO with read and write operations on one account's SentimentFilter. Every read starts
 * from getFilter, which falls back to defaultFilter. Each save reads the current filter, changes
 * one field and writes the whole row back. The observe methods add the current value in front of
 * the DAO's updates and suppress repeats.
 */
package com.pelvonex.sentiment.data.repo

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.ISentimentFilterDao
import com.pelvonex.sentiment.data.mapper.toDbSentimentFilter
import com.pelvonex.sentiment.data.mapper.toSentimentFilter
import com.pelvonex.sentiment.domain.ISentimentFilterRepository
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Keeps one filter per account in the database; an account with no stored row gets the default
 * filter.
 */
internal class SentimentFilterRepository @Inject constructor(
    private val filterDao: ISentimentFilterDao
) : ISentimentFilterRepository {

    /**
     * Built once for each repository; it uses the BUYERS side and the default asset classes.
     */
    private val defaultFilter = SentimentFilter(SentimentSide.BUYERS, AssetClass.defaultAssetClasses())

    /**
     * The DAO stream is subscribed only after the first value is emitted. distinctUntilChanged
     * then drops the DAO's first emission when it equals that value, so a stored SELLERS filter is
     * emitted once, not twice.
     */
    override fun observeFilter(accountId: String): Observable<SentimentFilter> {
        // Room emits nothing while the row is absent, so the current value (or the default) comes
        // first.
        return getFilter(accountId).toObservable()
            .concatWith(filterDao.observeFilters(accountId).map { it.toSentimentFilter() })
            .distinctUntilChanged()
    }

    override fun observeSide(accountId: String): Observable<SentimentSide> {
        return observeFilter(accountId).map(SentimentFilter::side).distinctUntilChanged()
    }

    override fun getSide(accountId: String): Single<SentimentSide> {
        return getFilter(accountId).map(SentimentFilter::side)
    }

    /**
     * Reads, copies with the new side, and writes the whole row, so the stored asset classes are
     * kept. For an account with no stored filter, this writes the default asset classes along with
     * the new side.
     */
    override fun saveSide(sentimentSide: SentimentSide, accountId: String): Completable {
        return getFilter(accountId)
            .flatMapCompletable { filterDao.saveFilter(it.copy(side = sentimentSide).toDbSentimentFilter(accountId)) }
    }

    /**
     * Sorting by id makes the same classes in a different order compare equal. For example, ids
     * [3, 1] and [1, 3] both become [1, 3], so distinctUntilChanged drops the second.
     */
    override fun observeAssetClasses(accountId: String): Observable<List<AssetClass>> {
        return observeFilter(accountId)
            .map { filter -> filter.assetClasses.sortedBy(AssetClass::id) }
            .distinctUntilChanged()
    }

    override fun getAssetClasses(accountId: String): Single<List<AssetClass>> {
        return getFilter(accountId).map { filter -> filter.assetClasses.sortedBy(AssetClass::id) }
    }

    /**
     * The list is stored in the order given; the readers sort it.
     */
    override fun saveAssetClasses(assetClasses: List<AssetClass>, accountId: String): Completable {
        return getFilter(accountId)
            .flatMapCompletable { filterDao.saveFilter(it.copy(assetClasses = assetClasses).toDbSentimentFilter(accountId)) }
    }

    /**
     * Every error of the DAO read turns into defaultFilter, not only an absent row, so a failing
     * read looks like the default filter to every caller.
     */
    private fun getFilter(accountId: String): Single<SentimentFilter> {
        return filterDao.getFilters(accountId)
            .map { it.toSentimentFilter() }
            .onErrorReturnItem(defaultFilter)
    }
}
