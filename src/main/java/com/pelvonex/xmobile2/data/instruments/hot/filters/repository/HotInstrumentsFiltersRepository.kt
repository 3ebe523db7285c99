/*
 * Keeps the hot-instrument filter choices in Room and serves each one as its own stream. All reads
 * and writes start at observeSettings. It resolves the last logged-in account and reduces the
 * DAO's list to one row, or to the default. A write takes one snapshot of that row, changes a
 * field by copy and saves it. The table change then makes the DAO emit again to every observer.
 */
package com.pelvonex.xmobile2.data.instruments.hot.filters.repository

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.data.instruments.hot.db.HotInstrumentsSettingsRoom
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The filters live in one row per account. An account with no row gets the winners of the day in
 * the first category offered; saving one filter keeps the other two.
 */
class HotInstrumentsFiltersRepository @Inject constructor(
    private val settingsDao: IHotInstrumentsSettingsDao,
    private val loginDataUseCase: ILoginDataUseCase,
) : IHotInstrumentsFiltersRepository {

    /**
     * Keeps the enum's declaration order, so defaultSettings picks whichever remaining entry is
     * declared first. The list must not end up empty, or first() throws.
     */
    private val categories = HotInstrumentCategory.entries.filter {
        it != HotInstrumentCategory.POPULAR && it != HotInstrumentCategory.ALL && it != HotInstrumentCategory.UNKNOWN
    }

    private fun defaultSettings(accountId: String) = HotInstrumentsSettingsRoom(
        accountId = accountId,
        hotInstrumentDirection = TopMoversDirection.WINNERS.name,
        hotInstrumentPeriod = TopMoversPeriod.DAY.name,
        hotInstrumentCategory = categories.first().name,
    )

    /**
     * The account id is read once per subscription. The query for that account then emits again on
     * every table change.
     */
    private fun observeSettings(): Observable<HotInstrumentsSettingsRoom> =
        loginDataUseCase.getLastLogin()
            .flatMapObservable { accountId ->
                settingsDao.observeSettings(accountId).map { it.firstOrNull() ?: defaultSettings(accountId) }
            }

    /**
     * firstOrError takes only the current value, so the save runs once and not on each later
     * emission.
     */
    private fun updateSettings(update: (HotInstrumentsSettingsRoom) -> HotInstrumentsSettingsRoom): Completable =
        observeSettings().firstOrError()
            .flatMapCompletable { settingsDao.saveSettings(update(it)) }

    override fun saveTopMoversPeriod(period: TopMoversPeriod): Completable =
        updateSettings { it.copy(hotInstrumentPeriod = period.name) }

    /**
     * The periods the filter offers.
     */
    override fun getTopMoversPeriods(): Single<*> = Single.just(TopMoversPeriod.entries.toList())

    /**
     * valueOf errors the stream if the stored name matches no entry. distinctUntilChanged hides
     * emissions caused by the other fields: after a direction is saved, the row emits again with
     * the same category, and this stream stays silent.
     */
    override fun observeCategory(): Observable<*> =
        observeSettings().map { HotInstrumentCategory.valueOf(it.hotInstrumentCategory) }.distinctUntilChanged()

    /**
     * As in observeCategory, only a changed period gets through.
     */
    override fun observeTopMoversPeriod(): Observable<*> =
        observeSettings().map { TopMoversPeriod.valueOf(it.hotInstrumentPeriod) }.distinctUntilChanged()

    /**
     * As in observeCategory, only a changed direction gets through.
     */
    override fun observeTopMoversDirection(): Observable<*> =
        observeSettings().map { TopMoversDirection.valueOf(it.hotInstrumentDirection) }.distinctUntilChanged()

    override fun saveTopMoversDirection(topMoversDirection: TopMoversDirection): Completable =
        updateSettings { it.copy(hotInstrumentDirection = topMoversDirection.name) }

    override fun saveCategory(category: HotInstrumentCategory): Completable =
        updateSettings { it.copy(hotInstrumentCategory = category.name) }

    /**
     * The asset-class categories; the use case puts POPULAR and ALL before them.
     */
    override fun getCategories(): Single<List<HotInstrumentCategory>> = Single.just(categories)
}
