/*
 * Hilt module installed in SingletonComponent that maps five legacy order-ticket interfaces to
 * their implementations with @Binds. Any class asking for one of the interfaces gets the matching
 * implementation without a factory method. For these to resolve, each implementation must itself
 * be injectable, through an @Inject constructor or another binding.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import com.pelvonex.neworder.common.components.legacy.chart.settings.IGetChartSettingsDirection
import com.pelvonex.neworder.common.components.legacy.pricelevels.IPriceLevelsViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.ChartProxy
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.GetChartComposable
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings.GetChartSettingsDirection
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsViewProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.StatisticsViewProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The legacy chart proxy, chart settings, price levels and statistics that the new order tickets show.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NewOrderLegacyViewsModuleBinds {
    @Binds
    abstract fun bindChartProxy(chartProxy: ChartProxy): IChartProxy

    @Binds
    abstract fun bindGetChartComposable(getChartComposable: GetChartComposable): IGetChartComposable

    @Binds
    abstract fun bindGetChartSettingsDirection(getChartSettingsDirection: GetChartSettingsDirection): IGetChartSettingsDirection

    @Binds
    abstract fun bindPriceLevelsViewProvider(priceLevelsViewProvider: PriceLevelsViewProvider): IPriceLevelsViewProvider

    @Binds
    abstract fun bindStatisticsViewProvider(statisticsViewProvider: StatisticsViewProvider): IStatisticsViewProvider
}
