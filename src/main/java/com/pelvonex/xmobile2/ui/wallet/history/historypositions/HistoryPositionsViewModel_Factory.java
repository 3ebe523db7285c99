/*
 * Builds HistoryPositionsViewModel by reading one value from each of seven providers and passing
 * them, in a fixed order, to the view model's constructor. get is the provider-driven path.
 * newInstance is the bare constructor call that takes ready-made arguments.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository;
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.paging.HistoryPagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionsViewModel_Factory implements Factory<HistoryPositionsViewModel> {
    /**
     * Supplies the Application that is passed to the view model first.
     */
    private Provider<Application> applicationProvider;

    private Provider<IHistoryPositionsRepository> repositoryProvider;

    private Provider<IHistoryFilterUseCase> historyFilterUseCaseProvider;

    private Provider<IStringFormatter> formatterProvider;

    private Provider<ISchedulersFacade> schedulersFacadeProvider;

    private Provider<ILogger> loggerProvider;

    /**
     * The pager factory is the seventh and last argument.
     */
    private Provider<HistoryPagerFactory> pagerFactoryProvider;

    @Override
    public HistoryPositionsViewModel get() {
        // Each call reads every provider again and constructs a new view model. Any caching
        // happens outside this factory.
        return newInstance(applicationProvider.get(), repositoryProvider.get(), historyFilterUseCaseProvider.get(), formatterProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), pagerFactoryProvider.get());
    }

    /**
     * Parameters map by position onto the view model constructor, so both parameter lists must
     * change together. All seven parameter types differ.
     */
    public static HistoryPositionsViewModel newInstance(Application application,
                                                        IHistoryPositionsRepository repository,
                                                        IHistoryFilterUseCase historyFilterUseCase,
                                                        IStringFormatter formatter,
                                                        ISchedulersFacade schedulersFacade,
                                                        ILogger logger,
                                                        HistoryPagerFactory pagerFactory) {
        return new HistoryPositionsViewModel(application, repository, historyFilterUseCase, formatter, schedulersFacade, logger, pagerFactory);
    }
}
