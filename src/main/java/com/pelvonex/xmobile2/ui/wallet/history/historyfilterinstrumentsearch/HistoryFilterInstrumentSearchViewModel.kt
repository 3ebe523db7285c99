/*
 * Binds the shared portfolio instrument filter search screen to the history filter use case. Every
 * dependency passes straight through to the base class, and this class adds no behavior of its
 * own. The search type is the only value not taken from the dependency graph: callers supply it
 * through the assisted factory, and Dagger fills in the rest.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilterinstrumentsearch

import android.app.Application
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.historyfilter.IHistorySelectFilterUseCase
import com.pelvonex.xmobile2.ui.wallet.filter.instrument.PortfolioInstrumentFilterSearchViewModel
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.IHistoryPositionsFiltersAnalytics
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HistoryFilterInstrumentSearchViewModel @AssistedInject constructor(
    @Assisted("searchType") searchType: SearchType,
    application: Application,
    selectFilterUseCase: IHistorySelectFilterUseCase,
    backButtonAnalytics: IBackButtonAnalytics,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    historyAnalyticsLazy: Lazy<IHistoryPositionsFiltersAnalytics>,
    cashOperationsAnalyticsLazy: Lazy<ICashOperationsFiltersAnalytics>,
    stringFormatter: IStringFormatter
) : PortfolioInstrumentFilterSearchViewModel(
    application,
    schedulersFacade,
    logger,
    selectFilterUseCase,
    backButtonAnalytics,
    searchType = searchType,
    historyAnalyticsLazy,
    cashOperationsAnalyticsLazy,
    stringFormatter
) {
    @AssistedFactory
    interface IHistoryFilterInstrumentSearchViewModelFactory {
        /**
         * The "searchType" qualifier must match the one on the constructor parameter for Dagger to
         * pair them.
         */
        fun create(@Assisted("searchType") searchType: SearchType): HistoryFilterInstrumentSearchViewModel
    }
}
