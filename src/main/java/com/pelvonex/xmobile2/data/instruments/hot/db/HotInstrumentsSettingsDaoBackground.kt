/*
 * Each hot-instrument settings DAO call is made inside a flatMap after emitUnitOn's unit. The DAO
 * is fetched from the database only when the first such call runs.
 */
package com.pelvonex.xmobile2.data.instruments.hot.db

import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the hot-instrument settings DAO on the scheduler emitUnitOn emits on, as the top movers'
 * settings DAO does.
 */
@Singleton
internal class HotInstrumentsSettingsDaoBackground @Inject constructor(
    database: ApplicationDataBase,
    private val schedulers: ISchedulersFacade
) : IHotInstrumentsSettingsDao {

    /**
     * Kotlin's default synchronized lazy means concurrent first calls share one DAO instance.
     */
    private val hotInstrumentsSettingsDao: IHotInstrumentsSettingsDao by lazy { database.getHotInstrumentsSettingsDao() }

    /**
     * Re-emits the account's settings list whenever the DAO's Observable does. Disposing the
     * result also disposes the inner DAO stream.
     */
    override fun observeSettings(accountId: String): Observable<List<HotInstrumentsSettingsRoom>> =
        emitUnitOn(schedulers)
            .flatMapObservable { hotInstrumentsSettingsDao.observeSettings(accountId) }

    /**
     * The entity is written only when the returned Completable is subscribed. Building it without
     * subscribing saves nothing.
     */
    override fun saveSettings(entity: HotInstrumentsSettingsRoom): Completable =
        emitUnitOn(schedulers)
            .flatMapCompletable { hotInstrumentsSettingsDao.saveSettings(entity) }
}
