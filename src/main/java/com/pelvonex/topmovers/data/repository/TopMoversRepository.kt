/*
 * Requests top movers from dataProvider by category code and period, and flattens each response
 * entry into TopMoversInstrument items for one direction. The daily variant instead keeps only the
 * first entry as tickers.
 */
package com.pelvonex.topmovers.data.repository

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.ITopMoversRepository
import com.pelvonex.topmovers.data.mapper.toDailyMoversData
import com.pelvonex.topmovers.data.mapper.toTopMoversInstruments
import com.pelvonex.topmovers.data.network.ITopMoversDataProvider
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversInstrument
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TopMoversRepository @Inject constructor(private val dataProvider: ITopMoversDataProvider) : ITopMoversRepository {

    /**
     * The enum name is sent as the category code, so UNKNOWN is sent as "UNKNOWN".
     */
    override fun loadTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: TopMoversCategory
    ): Single<List<TopMoversInstrument>> = load(direction, period, category.name)

    /**
     * ALL gathers the movers of every category, one request each.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadHotTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: HotInstrumentCategory
    ): Single<List<TopMoversInstrument>> =
        if (category == HotInstrumentCategory.ALL) {
            // Six requests, FX through CRT, run together and are concatenated in enum order; if
            // any one fails, zip fails the whole result. The cast is needed because zip hands the
            // combiner an untyped array.
            Single.zip(TopMoversCategory.entries.filter { it != TopMoversCategory.UNKNOWN }.map { load(direction, period, it.name) }) { lists ->
                lists.flatMap { it as List<TopMoversInstrument> }
            }
        } else {
            // The hot category's own name is sent as the code as it stands.
            load(direction, period, category.name)
        }

    /**
     * The day's movers; a category with no entry gives empty lists.
     */
    override fun loadTopMoversWithLimit(category: TopMoversCategory, maxSize: Int): Single<DailyMoversData> =
        dataProvider.getTopMovers(category.name, TopMoversPeriod.DAY).map { intermediates ->
            intermediates.firstOrNull()?.toDailyMoversData(maxSize) ?: DailyMoversData(category, emptyList(), emptyList())
        }

    /**
     * Each entry contributes the movers of the given direction; an empty response gives an empty
     * list.
     */
    private fun load(direction: TopMoversDirection, period: TopMoversPeriod, category: String) =
        dataProvider.getTopMovers(category, period).map { intermediates ->
            intermediates.flatMap { it.toTopMoversInstruments(direction) }
        }
}
