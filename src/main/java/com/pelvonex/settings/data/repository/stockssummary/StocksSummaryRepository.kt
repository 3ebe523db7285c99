/*
 * Supplies the domain StocksSummary by calling xapi5.getServerTime and converting the emitted
 * record with toStocksSummary; an error from that Single passes through map unchanged to the
 * subscriber.
 */
package com.pelvonex.settings.data.repository.stockssummary

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.settings.data.repository.stockssummary.mapper.toStocksSummary
import com.pelvonex.settings.domain.model.stockssummary.StocksSummary
import com.pelvonex.settings.domain.repository.stockssummary.IStocksSummaryRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class StocksSummaryRepository @Inject constructor(
    private val xapi5: IXAPI5
) : IStocksSummaryRepository {

    override fun getStocksSummary(): Single<StocksSummary> {
        return xapi5.getServerTime().map { it.toStocksSummary() }
    }
}
