package com.pelvonex.store.database.room.chartsettings

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

/**
 * Runs every chart settings DAO call after switching to the background scheduler.
 */
@Singleton
internal class ChartSettingsDaoBackground(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade
) : IChartSettingsDao {

    /**
     * Fetched on first DAO call rather than at construction, so building this singleton never
     * calls getChartSettingsDao.
     */
    private val chartSettingsDao by lazy {
        database.getChartSettingsDao()
    }

    /**
     * Calling the DAO inside flatMap means its source is created and subscribed only after
     * emitUnitOn has switched threads, not on the caller's thread.
     */
    override fun getSettings(accountId: String, instrumentId: String) =
        schedulersFacade.emitUnitOn().flatMap { chartSettingsDao.getSettings(accountId, instrumentId) }

    /**
     * Only subscription moves; no observeOn is applied, so later emissions arrive on whichever
     * thread the DAO's Observable uses.
     */
    override fun observeSettings(accountId: String, instrumentId: String) =
        schedulersFacade.emitUnitOn().flatMapObservable { chartSettingsDao.observeSettings(accountId, instrumentId) }

    /**
     * Each write stays inside flatMapCompletable so it starts only after the scheduler switch.
     */
    override fun insertSettings(chartSettings: ChartSettings) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.insertSettings(chartSettings) }

    override fun saveShapes(accountId: String, instrumentId: String, shapes: List<Shape>) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.saveShapes(accountId, instrumentId, shapes) }

    override fun updateShapes(settingsId: String, shapes: List<Shape>) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateShapes(settingsId, shapes) }

    override fun updateIndicators(settingsId: String, indicators: List<ChartIndicator>) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateIndicators(settingsId, indicators) }

    override fun saveIndicators(accountId: String, instrumentId: String, indicators: List<ChartIndicator>) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.saveIndicators(accountId, instrumentId, indicators) }

    override fun updateChartPeriod(accountId: String, instrumentId: String, chartPeriod: Int) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateChartPeriod(accountId, instrumentId, chartPeriod) }

    override fun updateChartType(accountId: String, instrumentId: String, chartType: Int) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateChartType(accountId, instrumentId, chartType) }

    override fun updateChartPriceMode(accountId: String, instrumentId: String, chartPriceMode: Int) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateChartPriceMode(accountId, instrumentId, chartPriceMode) }

    override fun updateEnabled(accountId: String, instrumentId: String, isPointerEnabled: Boolean) =
        schedulersFacade.emitUnitOn().flatMapCompletable { chartSettingsDao.updateEnabled(accountId, instrumentId, isPointerEnabled) }
}
