/*
 * Wraps the Room-generated general-settings DAO. Each call starts from
 * emitUnitOn(schedulersFacade), then passes control to the real DAO inside a flatMap, so the query
 * is built only when that source emits.
 */
package com.pelvonex.store.database.room.generalsettings

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeneralSettingsDaoBackground @Inject constructor(
        database: GrandDatabase,
        private val schedulersFacade: ISchedulersFacade
):IGeneralSettingsDao {

    /**
     * Because the DAO is fetched lazily, building this singleton does not touch GrandDatabase. The
     * first call to getGeneralSettingsDao happens inside a flatMap, when the first subscribed
     * call's source emits.
     */
    private val generalSettingsDaoLazy = lazy { database.getGeneralSettingsDao() }
    private val generalSettingsDao: IGeneralSettingsDao get() = generalSettingsDaoLazy.value

    override fun observeGeneralSettings(personId: String): Observable<GeneralSettings> =
            emitUnitOn(schedulersFacade).flatMapObservable {
        generalSettingsDao.observeGeneralSettings(personId)
    }

    override fun saveGeneralSettings(generalSettings: GeneralSettings): Completable =
            emitUnitOn(schedulersFacade).flatMapCompletable {
        generalSettingsDao.saveGeneralSettings(generalSettings)
    }

    /**
     * Results pass through unchanged, so true means the person has no stored row. It does not mean
     * settings were loaded.
     */
    override fun loadGeneralSettings(personId: String): Single<Boolean> =
            emitUnitOn(schedulersFacade).flatMap {
        generalSettingsDao.loadGeneralSettings(personId)
    }
}
