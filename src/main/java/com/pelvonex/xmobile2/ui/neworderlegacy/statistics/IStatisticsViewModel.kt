package com.pelvonex.xmobile2.ui.neworderlegacy.statistics

import androidx.lifecycle.LiveData
import com.pelvonex.closepricechange.domain.model.PriceChangeData

/**
 * The instrument's statistics on the legacy ticket: the traders' sentiment and the price changes
 * over the periods. Nothing loads until refresh.
 */
interface IStatisticsViewModel {

    val buyersPercent: LiveData<Float>

    val priceChange: LiveData<PriceChangeData>

    fun refresh()
}
