/*
 * Keeps per-account, per-instrument chart preferences in a Room DAO and exposes them as observable
 * streams and write Completables. Every public method first gets the account id from getLastLogin.
 * Reads use getChartSettingsFlow, which inserts a default row when none exists and then observes
 * it. Writes either update one column by account and instrument, or take a single snapshot with
 * firstOrError, convert it to domain models, edit the shape or indicator list, convert it back and
 * save. New shapes and indicators get the largest existing id plus one.
 */
package com.pelvonex.xmobile2.data.chartsettings.repo

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao
import com.pelvonex.store.database.room.chartsettings.ChartSettings as XChartSettings
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.xmobile2.data.chartsettings.mapper.toChartSettings
import com.pelvonex.xmobile2.data.chartsettings.mapper.toDomainChartShape
import com.pelvonex.xmobile2.data.chartsettings.mapper.toDomainIndicator
import com.pelvonex.xmobile2.data.chartsettings.mapper.toStoreChartShape
import com.pelvonex.xmobile2.data.chartsettings.mapper.toStoreIndicator
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartSettings
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.mode.ChartPriceMode
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChartSettingsRepository @Inject constructor(
    private val chartSettingsDao: IChartSettingsDao,
    private val loginDataUseCase: ILoginDataUseCase,
    logger: ILogger,
) : ObservableCache(logger = logger), IChartSettingsRepository {

    /**
     * Assigns the id on the caller's object before adding it, and returns a new list, so the input
     * list is left as it was; with ids [1, 4] the new indicator gets 5.
     */
    private fun addIndicator(chartIndicator: Indicator, indicatorList: List<Indicator>): List<Indicator> {
        chartIndicator.id = nextIndicatorId(indicatorList)
        return indicatorList.toMutableList().apply {
            add(chartIndicator)
        }
    }

    /**
     * Same scheme as addIndicator, but for shapes: the passed shape's id is overwritten, so with
     * ids [2, 3] it becomes 4.
     */
    private fun addChartShape(chartShape: ChartShape, shapeList: List<ChartShape>): List<ChartShape> {
        chartShape.id = nextShapeId(shapeList)
        return shapeList.toMutableList().apply {
            add(chartShape)
        }
    }

    /**
     * Mutates the first shape with a matching id in place and returns the same list; an unknown id
     * leaves every shape unchanged. Callers pass shapes built by toChartSettings, so the edit
     * touches those fresh domain copies, which are then saved.
     */
    private fun setShapeColor(
        shapeList: List<ChartShape>,
        id: Int,
        color: Int,
    ): List<ChartShape> {
        shapeList.firstOrNull { it.id == id }?.run {
            this.color = color
        }
        return shapeList
    }

    /**
     * Same in-place pattern as setShapeColor, changing lineWidth instead of color.
     */
    private fun setShapeLineWidth(
        shapeList: List<ChartShape>,
        id: Int,
        width: ChartLineWidth,
    ): List<ChartShape> {
        shapeList.firstOrNull { it.id == id }?.run {
            lineWidth = width
        }
        return shapeList
    }

    private fun nextIndicatorId(indicators: List<Indicator>): Int {
        // An empty list yields 1. Ids below the maximum that were freed by removal are not reused,
        // but removing the highest id lets that id be handed out again.
        return 1 + (indicators.maxByOrNull { it.id }?.id ?: 0)
    }

    private fun nextShapeId(shapes: List<ChartShape>): Int {
        return 1 + (shapes.maxByOrNull { it.id }?.id ?: 0)
    }

    private fun getChartSettingsFlow(instrumentId: String): Observable<XChartSettings> {
        // The account id comes from the Single returned by getLastLogin; the settings stream is
        // then tied to that account for the rest of the subscription.
        return loginDataUseCase.getLastLogin().flatMapObservable { accId -> ensureChartSettings(instrumentId, accId) }
    }

    // Inserts a default settings row for the account and instrument when none exists, then observes it
    private fun ensureChartSettings(instrumentId: String, accountId: String): Observable<XChartSettings> {
        // A successful getSettings maps to false and any error maps to true, so any failure of
        // that lookup, not only a missing row, leads to an insert. The new row's key is the plain
        // concatenation of the two ids: account "a1" and instrument "EURUSD" give "a1EURUSD".
        return chartSettingsDao.getSettings(accountId, instrumentId).map { false }.onErrorReturnItem(true)
            .flatMapCompletable { notExists ->
                if (notExists) chartSettingsDao.insertSettings(XChartSettings(accountId + instrumentId))
                else Completable.complete()
            }
            .andThen(chartSettingsDao.observeSettings(accountId, instrumentId))
    }

    /**
     * Removes every entry with that id; an unknown id returns an equal copy.
     */
    private fun filterOutIndicator(indicatorList: List<Indicator>, id: Int) =
        indicatorList.filter { it.id != id }

    private fun filterOutShape(shapeList: List<ChartShape>, id: Int) =
        shapeList.filter { it.id != id }

    /**
     * The replacement moves to the end of the list; if its id is not present, it is simply
     * appended and keeps the id it carries.
     */
    private fun replaceIndicator(indicator: Indicator, indicatorList: List<Indicator>) =
        indicatorList.filter { it.id != indicator.id } + indicator

    private fun replaceChartShape(shape: ChartShape, shapeList: List<ChartShape>) =
        shapeList.filter { it.id != shape.id } + shape

    // An indicator with id 0 is new and gets the next free id
    private fun updateIndicators(chartIndicator: Indicator, chartSettings: ChartSettings) =
        if (chartIndicator.id == 0) {
            addIndicator(chartIndicator, chartSettings.indicators)
        } else {
            replaceIndicator(chartIndicator, chartSettings.indicators)
        }

    // A shape with id -1 is new and gets the next free id
    private fun updateChartShapes(chartShape: ChartShape, chartSettings: ChartSettings) =
        if (chartShape.id == -1) {
            // Any id other than -1 goes through replaceChartShape, so a shape arriving with id 0
            // is treated as existing, unlike indicators, where 0 marks a new one.
            addChartShape(chartShape, chartSettings.shapes)
        } else {
            replaceChartShape(chartShape, chartSettings.shapes)
        }

    override fun setChartShapeColor(instrumentId: String, id: Int, color: Int): Completable {
        // firstOrError takes one snapshot, so the update runs once and the Completable can finish.
        // Unlike addIndicator, this never creates a missing settings row.
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.observeSettings(accId, instrumentId)
                .firstOrError()
                .flatMapCompletable { chartSettings ->
                    val s = chartSettings.id
                    val shapes = setShapeColor(chartSettings.toChartSettings().shapes, id, color)
                        .map { it.toStoreChartShape() }
                    // The whole shapes list is written back, keyed by the row id read from the
                    // snapshot.
                    chartSettingsDao.updateShapes(s, shapes)
                }
        }
    }

    override fun observeChartShapes(instrumentId: String): Observable<List<ChartShape>> {
        // distinctUntilChanged compares whole settings rows. A change to any column, such as the
        // period, still reaches this stream and re-emits the shape list.
        return getChartSettingsFlow(instrumentId).distinctUntilChanged().map {
            it.shapes.map { shape -> shape.toDomainChartShape() }
        }
    }

    override fun observeChartPriceMode(instrumentId: String): Observable<ChartPriceMode> {
        // fromIndex reads the stored int that setChartPriceMode writes with toInt.
        return getChartSettingsFlow(instrumentId).map { ChartPriceMode.fromIndex(it.chartPriceMode) }
    }

    override fun observeChartSettings(instrumentId: String): Observable<ChartSettings> {
        return getChartSettingsFlow(instrumentId).map { it.toChartSettings() }
    }

    override fun setChartEnabled(instrumentId: String, enabled: Boolean): Completable {
        // A direct column update by account and instrument; unlike the read streams, it does not
        // create the row first.
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.updateEnabled(accId, instrumentId, enabled)
        }
    }

    override fun removeIndicator(instrumentId: String, id: Int): Completable {
        // Unlike removeChartShape, this goes through getChartSettingsFlow, so a missing row is
        // created before the snapshot is taken.
        return getChartSettingsFlow(instrumentId)
            .firstOrError()
            .flatMapCompletable { chartSettings ->
                val s = chartSettings.id
                val indicators = chartSettings
                    .toChartSettings()
                    .let { data -> filterOutIndicator(data.indicators, id) }
                    .map { it.toStoreIndicator() }
                chartSettingsDao.updateIndicators(s, indicators)
            }
    }

    override fun observeChartPeriod(instrumentId: String): Observable<Int> {
        // The stream goes through the base class cached helper under a key built from the
        // instrument id alone.
        return getChartSettingsFlow(instrumentId).map { it.periodInMinutes }.cached("getChartPeriod $instrumentId")
    }

    /**
     * Not part of IChartSettingsRepository; it reads the pointer flag from the same row that
     * getChartSettingsFlow ensures exists.
     */
    fun getPointerEnabled(instrumentId: String): Observable<Boolean> {
        return getChartSettingsFlow(instrumentId).map { it.isPointerEnabled }
    }

    override fun removeChartShape(instrumentId: String, id: Int): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.observeSettings(accId, instrumentId)
                .firstOrError()
                .flatMapCompletable { chartSettings ->
                    val s = chartSettings.id
                    val shapes = chartSettings
                        .toChartSettings()
                        .let { data -> filterOutShape(data.shapes, id) }
                        .map { it.toStoreChartShape() }
                    chartSettingsDao.updateShapes(s, shapes)
                }
        }
    }

    override fun observeChartIndicators(instrumentId: String): Observable<List<Indicator>> {
        // Uses the same whole-row distinctUntilChanged as observeChartShapes, so changes to
        // unrelated columns re-emit the indicator list.
        return getChartSettingsFlow(instrumentId).distinctUntilChanged().map {
            it.indicators.map { indicator -> indicator.toDomainIndicator() }
        }
    }

    override fun setChartPriceMode(instrumentId: String, chartPriceMode: ChartPriceMode): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.updateChartPriceMode(accId, instrumentId, chartPriceMode.toInt())
        }
    }

    override fun setChartPeriod(instrumentId: String, period: Int): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.updateChartPeriod(accId, instrumentId, period)
        }
    }

    override fun observeChartType(instrumentId: String): Observable<ChartType> {
        return getChartSettingsFlow(instrumentId).map { ChartType.fromInt(it.chartType) }
    }

    /**
     * The new list is written with saveShapes by account and instrument rather than updateShapes
     * by row id. When the passed shape is new, addChartShape overwrites its id.
     */
    override fun updateChartShape(instrumentId: String, shape: ChartShape): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.observeSettings(accId, instrumentId)
                .firstOrError()
                .flatMapCompletable { chartSettings ->
                    val shapes = chartSettings
                        .toChartSettings()
                        .let { it ->
                            updateChartShapes(shape, it)
                        }
                        .map { shape ->
                            shape.toStoreChartShape()
                        }
                    chartSettingsDao.saveShapes(accId, instrumentId, shapes)
                }
        }
    }

    override fun setChartType(instrumentId: String, chartType: ChartType): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.updateChartType(accId, instrumentId, chartType.toInt())
        }
    }

    /**
     * Calls ensureChartSettings directly with the resolved account, so adding to an instrument
     * with no row first creates the default row. The passed indicator's id is overwritten when it
     * is 0.
     */
    override fun addIndicator(instrumentId: String, indicator: Indicator): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
                ensureChartSettings(instrumentId, accId)
                    .firstOrError()
                    .flatMapCompletable { chartSettings ->
                        val indicators = chartSettings
                            .toChartSettings()
                            .let { updateIndicators(indicator, it) }
                            .map { it.toStoreIndicator() }
                        chartSettingsDao.saveIndicators(accId, instrumentId, indicators)
                    }
            }
    }

    override fun setChartShapeLineWidth(instrumentId: String, id: Int, lineWidth: ChartLineWidth): Completable {
        return loginDataUseCase.getLastLogin().flatMapCompletable { accId ->
            chartSettingsDao.observeSettings(accId, instrumentId)
                .firstOrError()
                .flatMapCompletable { chartSettings ->
                    val s = chartSettings.id
                    val shapes = setShapeLineWidth(chartSettings.toChartSettings().shapes, id, lineWidth)
                        .map { it.toStoreChartShape() }
                    chartSettingsDao.updateShapes(s, shapes)
                }
        }
    }

}
