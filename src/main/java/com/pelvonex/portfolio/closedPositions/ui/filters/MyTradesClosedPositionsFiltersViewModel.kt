/*
 * Hilt-injected closed-positions filters view model that passes every dependency straight to
 * BaseClosedPositionsFiltersViewModel. It differs from ClosedPositionsFiltersViewModel in only two
 * ways: Hilt supplies the use case bound under @MyTradesFilters instead of @AllFilters, and
 * instrument navigation is switched on.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTradesClosedPositionsFiltersViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @MyTradesFilters closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
    stringFormatter: IStringFormatter,
    mapSourceToString: IMapSourceToString,
    closedPositionsAnalytics: IClosedPositionsAnalytics
) : BaseClosedPositionsFiltersViewModel(
    logger,
    dispatcherProvider,
    closedPositionsTemporaryFiltersUseCase,
    stringFormatter,
    mapSourceToString,
    closedPositionsAnalytics
) {

    /**
     * Returns true here, which enables instrument navigation; this flag and the qualifier are the
     * only things that set this variant apart.
     */
    override fun isInstrumentsNavigationEnabled() = true
}
