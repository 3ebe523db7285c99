/*
 * Serves app settings from a DAO, mapping each entity to the domain model through the mapper
 * extensions. getAppSettings reads the row and, if that read fails, inserts a default
 * AppSettingsElement and reads again. updateAppSettings reads the current row, passes it through
 * the caller's function and inserts the result.
 */
package com.pelvonex.settings.data.repository

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.settings.data.database.IAppSettingsDao
import com.pelvonex.settings.data.mapper.toDomain
import com.pelvonex.settings.data.mapper.toEntity
import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AppSettingsRepository @Inject constructor(
    private val appSettingsDao: IAppSettingsDao,
    private val schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    ) : ObservableCache(logger = logger), IAppSettingsRepository {

    /**
     * A stored theme name that valueOf rejects turns into an error on this stream.
     */
    override fun observeAppSettings(): Observable<AppSettingsElement> =
        appSettingsDao.observeAppSettings().map {
            it.toDomain()
        }


    /**
     * Any error from the first read, whatever its cause, leads to defaults being inserted and a
     * second read; an error from that second chain reaches the subscriber.
     */
    override fun getAppSettings(): Single<AppSettingsElement> =
        getAppSettingsFromDb()
            .onErrorResumeNext {
                saveDefaultSettings()
                    .andThen(getAppSettingsFromDb())
            }

    /**
     * The DAO read is subscribed only after the empty action completes on the facade's main
     * scheduler. Unlike getAppSettings, a failing read is not replaced by defaults, so the error
     * ends this Completable.
     */
    override fun updateAppSettings(changeCurrent: (AppSettingsElement) -> AppSettingsElement): Completable =
        Completable
            .fromAction { doNothing() }
            .subscribeOn(schedulersFacade.getMainScheduler())
            .andThen(
                appSettingsDao
                    .getAppSettings()
                    .flatMapCompletable { persistSettingsOf(changeCurrent(it.toDomain())) }
            )

    /**
     * Defaults come from AppSettingsElement's no-argument constructor.
     */
    private fun saveDefaultSettings(): Completable =
        persistSettingsOf(AppSettingsElement())

    private fun getAppSettingsFromDb() =
        appSettingsDao.getAppSettings().map { it.toDomain() }

    private fun persistSettingsOf(appSettingsElement: AppSettingsElement) =
        appSettingsDao.insertAppSettings(appSettingsElement.toEntity())

    /**
     * Serves only as the action of the empty Completable in updateAppSettings.
     */
    private fun doNothing() {
        //intentionally left empty
    }
}
