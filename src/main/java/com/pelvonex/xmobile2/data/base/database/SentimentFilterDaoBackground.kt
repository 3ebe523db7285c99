/*
 * Each sentiment filter DAO call is made inside a flatMap that waits for the unit emitted by
 * emitUnitOn, so no DAO work, not even fetching the DAO, happens before a subscriber arrives, and
 * it then runs on the thread that unit is emitted on.
 */
package com.pelvonex.xmobile2.data.base.database

import com.pelvonex.sentiment.ISentimentFilterDao
import com.pelvonex.sentiment.data.db.SentimentFilter
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the sentiment filter DAO's calls on the schedulers facade's stream, creating the DAO lazily.
 */
@Singleton
class SentimentFilterDaoBackground @Inject constructor(
    database: ApplicationDataBase,
    private val schedulersFacade: ISchedulersFacade,
) : ISentimentFilterDao {

    /**
     * The DAO is taken from the database on the first call made inside one of the lambdas below.
     * Kotlin's default synchronized lazy gives concurrent first callers the same instance.
     */
    private val sentimentFilterDao: ISentimentFilterDao by lazy { database.getSentimentFilterDao() }

    override fun saveFilter(sentimentFilter: SentimentFilter): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { sentimentFilterDao.saveFilter(sentimentFilter) }

    override fun observeFilters(accountId: String): Observable<SentimentFilter> =
        emitUnitOn(schedulersFacade).flatMapObservable { sentimentFilterDao.observeFilters(accountId) }

    /**
     * The Single succeeds with the DAO's filter for the account; a DAO error passes through
     * flatMap unchanged.
     */
    override fun getFilters(accountId: String): Single<SentimentFilter> =
        emitUnitOn(schedulersFacade).flatMap { sentimentFilterDao.getFilters(accountId) }
}
