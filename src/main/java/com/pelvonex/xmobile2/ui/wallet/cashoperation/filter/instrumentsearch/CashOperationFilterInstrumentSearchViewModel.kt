/*
 * Specializes PortfolioInstrumentFilterSearchViewModel for cash operations by handing it an
 * ICashOperationsSelectFilterUseCase. Every constructor argument is forwarded to the parent, and
 * no behavior is added here.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.instrumentsearch

import android.app.Application
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.filter.instrument.PortfolioInstrumentFilterSearchViewModel
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.IHistoryPositionsFiltersAnalytics
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * searchType comes in at runtime through the assisted factory while Dagger injects the rest. Both
 * analytics arrive as dagger.Lazy, so neither instance is created until get() is first called on
 * it.
 */
class CashOperationFilterInstrumentSearchViewModel @AssistedInject constructor(
        @Assisted searchType: SearchType,
        application: Application,
        selectFilterUseCase: ICashOperationsSelectFilterUseCase,
        backButtonAnalytics: IBackButtonAnalytics,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger,
        historyAnalyticsLazy: Lazy<IHistoryPositionsFiltersAnalytics>,
        cashOperationsAnalyticsLazy: Lazy<ICashOperationsFiltersAnalytics>,
        stringFormatter: IStringFormatter
) : PortfolioInstrumentFilterSearchViewModel(application, schedulersFacade, logger, selectFilterUseCase,
        backButtonAnalytics, searchType, historyAnalyticsLazy, cashOperationsAnalyticsLazy, stringFormatter) {

    /**
     * Callers obtain instances through create(searchType). An example is
     * SearchType.CASH_OPERATIONS, the value the filter screen passes when it opens instrument
     * search.
     */
    @AssistedFactory
    interface ICashOperationFilterInstrumentSearchViewModelFactory {
        fun create(@Assisted searchType: SearchType): CashOperationFilterInstrumentSearchViewModel
    }
}
