/*
 * Each call first subscribes to emitUnitOn with the schedulers facade. Only inside its
 * continuation does it fetch the DAO and call it. So the DAO call and its query happen after that
 * emission, not when the method is called.
 */
package com.pelvonex.xmobile2.data.settings.db

import com.pelvonex.settings.data.database.IAppSettingsDao
import com.pelvonex.settings.data.database.entity.AppSettingsElement
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the app settings DAO's calls on the schedulers facade's stream, creating the DAO lazily.
 */
@Singleton
class AppSettingsDaoBackground @Inject constructor(
    applicationDataBase: ApplicationDataBase,
    private val schedulersFacade: ISchedulersFacade,
) : IAppSettingsDao {

    /**
     * Kotlin's lazy is synchronized by default, so getAppSettingsDao runs at most once. That
     * happens on the first call reached inside one of the lambdas below, not when this singleton
     * is constructed.
     */
    private val appSettingsDao: IAppSettingsDao by lazy { applicationDataBase.getAppSettingsDao() }

    override fun getAppSettings(): Single<AppSettingsElement> =
        emitUnitOn(schedulersFacade).flatMap { appSettingsDao.getAppSettings() }

    /**
     * After the single unit, the resulting stream goes on emitting whatever the DAO's observable
     * emits.
     */
    override fun observeAppSettings(): Observable<AppSettingsElement> =
        emitUnitOn(schedulersFacade).flatMapObservable { appSettingsDao.observeAppSettings() }

    override fun insertAppSettings(appSettings: AppSettingsElement): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { appSettingsDao.insertAppSettings(appSettings) }
}
