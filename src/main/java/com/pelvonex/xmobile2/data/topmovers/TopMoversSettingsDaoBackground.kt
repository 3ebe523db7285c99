/*
 * Wraps the Room top movers settings DAO behind the same interface. Each method starts from
 * emitUnitOn with the injected schedulers and delegates to the real DAO inside the following
 * flatMap, so the DAO call is made only once that first Single emits, not when the method is
 * called.
 */
package com.pelvonex.xmobile2.data.topmovers

import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao
import com.pelvonex.topmovers.data.db.TopMoversSettings
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TopMoversSettingsDaoBackground @Inject constructor(
    database: ApplicationDataBase,
    private val schedulers: ISchedulersFacade
) : ITopMoversSettingsDao {

    /**
     * The DAO is fetched from the database on first use rather than at injection, and the same
     * instance is reused afterwards.
     */
    private val topMoversSettingsDao: ITopMoversSettingsDao by lazy { database.getTopMoversSettingsDao() }

    override fun getSettings(accountId: String): Single<TopMoversSettings> =
        emitUnitOn(schedulers)
            .flatMap { topMoversSettingsDao.getSettings(accountId) }

    /**
     * Subscribers receive every value the DAO's observable emits, not only the first.
     */
    override fun observeSettings(accountId: String): Observable<TopMoversSettings> =
        emitUnitOn(schedulers)
            .flatMapObservable { topMoversSettingsDao.observeSettings(accountId) }

    override fun saveSettings(entity: TopMoversSettings): Completable =
        emitUnitOn(schedulers)
            .flatMapCompletable { topMoversSettingsDao.saveSettings(entity) }
}
