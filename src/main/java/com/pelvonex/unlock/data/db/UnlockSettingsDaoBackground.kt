/*
 * Decorator over the Room DAO with the same interface, so callers can use it in place of the
 * generated DAO. Each method starts from emitUnitOn and flat-maps into the matching real call, so
 * the real stream is built only after that unit is emitted.
 */
package com.pelvonex.unlock.data.db

import com.pelvonex.unlock.data.db.entity.UnlockSettings
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

// Wraps every DAO call so it is subscribed on the schedulers' background thread
@Singleton
internal class UnlockSettingsDaoBackground @Inject constructor(
    database: UnlockDatabase,
    private val schedulers: ISchedulersFacade
) : IUnlockSettingsDao {

    /**
     * Lazy, so the DAO is fetched from the database on first use inside a call rather than while
     * this singleton is being constructed.
     */
    private val unlockSettingsDao: IUnlockSettingsDao by lazy {
        database.unlockSettingsDao()
    }

    override fun save(entity: UnlockSettings): Completable =
        emitUnitOn(schedulers).flatMapCompletable {
            unlockSettingsDao.save(entity)
        }

    override fun deleteAll(): Completable =
        emitUnitOn(schedulers).flatMapCompletable {
            unlockSettingsDao.deleteAll()
        }

    override fun observeByPersonId(personId: String): Observable<UnlockSettings> =
        emitUnitOn(schedulers).flatMapObservable {
            unlockSettingsDao.observeByPersonId(personId)
        }

    override fun findByPersonId(personId: String): Single<UnlockSettings> =
        emitUnitOn(schedulers).flatMap {
            unlockSettingsDao.findByPersonId(personId)
        }
}
