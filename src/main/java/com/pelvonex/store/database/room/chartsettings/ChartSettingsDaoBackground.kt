/*
 * Wraps the Room chart settings DAO so that each IChartSettingsDao method first waits for the
 * emission from emitUnitOn(schedulersFacade) and only then calls the matching DAO method, passing
 * its result through unchanged. The DAO is taken lazily from GrandDatabase on first use, and
 * because this class is a singleton, all callers share that one DAO instance. getSettings yields
 * one result, observeSettings yields a stream, and every write comes back as a Completable.
 */
package com.pelvonex.store.database.room.chartsettings

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs every chart settings DAO call after switching to the background scheduler.
 */
@Singleton
internal class ChartSettingsDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade
) : IChartSettingsDao {

    /**
     * Kotlin's default lazy is synchronized, so the DAO is resolved once; its first access happens
     * inside a flatMap lambda, which means after emitUnitOn's emission rather than at injection
     * time.
     */
    private val chartSettingsDao by lazy {
        database.getChartSettingsDao()
    }

    /**
     * The DAO call sits inside the lambda, so no query is made until the returned chain is
     * subscribed and emitUnitOn has emitted.
     */
    override fun getSettings(accountId: String, instrumentId: String) =
        emitUnitOn(schedulersFacade).flatMap { chartSettingsDao.getSettings(accountId, instrumentId) }

    /**
     * The returned stream ends only when the DAO's observable completes or errors.
     */
    override fun observeSettings(accountId: String, instrumentId: String) =
        emitUnitOn(schedulersFacade).flatMapObservable { chartSettingsDao.observeSettings(accountId, instrumentId) }

    override fun insertSettings(chartSettings: ChartSettings) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.insertSettings(chartSettings) }

    override fun saveShapes(accountId: String, instrumentId: String, shapes: List<ChartShape>) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.saveShapes(accountId, instrumentId, shapes) }

    /**
     * Unlike saveShapes and saveIndicators, these two updates find the row by settingsId rather
     * than by account and instrument ids.
     */
    override fun updateShapes(settingsId: String, shapes: List<ChartShape>) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateShapes(settingsId, shapes) }

    override fun updateIndicators(settingsId: String, indicators: List<ChartIndicator>) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateIndicators(settingsId, indicators) }

    override fun saveIndicators(accountId: String, instrumentId: String, indicators: List<ChartIndicator>) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.saveIndicators(accountId, instrumentId, indicators) }

    /**
     * These single-field writes pass their Int or Boolean values through with no range check here.
     */
    override fun updateChartPeriod(accountId: String, instrumentId: String, chartPeriod: Int) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateChartPeriod(accountId, instrumentId, chartPeriod) }

    override fun updateChartType(accountId: String, instrumentId: String, chartType: Int) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateChartType(accountId, instrumentId, chartType) }

    override fun updateChartPriceMode(accountId: String, instrumentId: String, chartPriceMode: Int) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateChartPriceMode(accountId, instrumentId, chartPriceMode) }

    override fun updateEnabled(accountId: String, instrumentId: String, isPointerEnabled: Boolean) =
        emitUnitOn(schedulersFacade).flatMapCompletable { chartSettingsDao.updateEnabled(accountId, instrumentId, isPointerEnabled) }
}
