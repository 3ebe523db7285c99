/*
 * Streams price details for a set of instrument ids. It emits a whole new list whenever the
 * instruments, ticks, close prices or volume-weighted prices change, and hands each combination to
 * CreatePriceDetailsDataList.
 */
package com.pelvonex.browseview.domain.usecase.pricedetailsdata

import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import com.pelvonex.closepricechange.IClosePriceRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.tick.ITicksRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Joins the instruments with their ticks, close prices and volume-weighted prices; a new value of
 * any of them gives new price details. Volume-weighted prices are optional.
 */
class BrowsePriceDetailsUseCase @Inject constructor(
    private val closePriceRepository: IClosePriceRepository,
    private val ticksRepository: ITicksRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val vwapUseCase: IVWAPUseCase,
    private val dataList: CreatePriceDetailsDataList
) : IBrowsePriceDetailsUseCase {

    override fun loadPriceDetails(instrumentIds: List<String>): Observable<List<BrowsePriceDetailsData>> {
        // An empty id list gives a single empty list and completes without calling any repository.
        if (instrumentIds.isEmpty()) {
            return Observable.just(emptyList())
        }
        return Observable.combineLatest(
            instrumentRepository.getInstrumentsByIds(instrumentIds, includeCloseOnly = true),
            ticksRepository.findByInstrumentIdsWithThrottle(instrumentIds),
            closePriceRepository.findByIds(instrumentIds),
            vwapUseCase.observeVwap(instrumentIds).startWithItem(emptyList())
        ) { instruments, ticks, closePrices, vwaps -> dataList.create(instruments, ticks, closePrices, vwaps) }
    }
}
