/*
 * Contract for loading top movers as one-shot Singles. The first two loaders take a direction and
 * a period and return a list of instruments. They differ only in the category type: a
 * TopMoversCategory or a HotInstrumentCategory. loadTopMoversWithLimit takes a category and a
 * maxSize and returns DailyMoversData instead of a list.
 */
package com.pelvonex.topmovers

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversInstrument
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Single

interface ITopMoversRepository {
    fun loadTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: TopMoversCategory
    ): Single<List<TopMoversInstrument>>

    fun loadHotTopMovers(
        direction: TopMoversDirection,
        period: TopMoversPeriod,
        category: HotInstrumentCategory
    ): Single<List<TopMoversInstrument>>

    fun loadTopMoversWithLimit(
        category: TopMoversCategory,
        maxSize: Int
    ): Single<DailyMoversData>
}
