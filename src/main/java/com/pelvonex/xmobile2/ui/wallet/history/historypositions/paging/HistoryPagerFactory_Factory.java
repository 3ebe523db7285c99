/*
 * Creates HistoryPagerFactory by reading six providers and passing their values to its constructor
 * in parameter order. Singleton scope is recorded as metadata for the component.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.paging;

import com.pelvonex.architecture.ui.utils.paging.PagerFactory;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.domain.models.historyposition.HistoryPositionsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because of the singleton scope, the component reuses one HistoryPagerFactory, so these providers
 * are read once per component rather than once per screen.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HistoryPagerFactory_Factory implements Factory<HistoryPagerFactory> {
    /**
     * This is the same repository type that HistoryPositionsViewModel takes.
     */
    private Provider<IHistoryPositionsRepository> repositoryProvider;

    private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

    private Provider<ISchedulersFacade> schedulersFacadeProvider;

    private Provider<ILogger> loggerProvider;

    private Provider<HistoryPositionsMapper> mapperProvider;

    /**
     * A generic pager builder and the last constructor argument. It is distinct from the
     * HistoryPagerFactory this class produces.
     */
    private Provider<PagerFactory> pagerFactoryProvider;

    @Override
    public HistoryPagerFactory get() {
        // Every call reads all six providers and builds a fresh HistoryPagerFactory.
        return newInstance(repositoryProvider.get(), loginDataUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), mapperProvider.get(), pagerFactoryProvider.get());
    }

    /**
     * All six parameter types differ, and each maps by position onto the constructor.
     */
    public static HistoryPagerFactory newInstance(IHistoryPositionsRepository repository,
                                                  ILoginDataUseCase loginDataUseCase,
                                                  ISchedulersFacade schedulersFacade,
                                                  ILogger logger,
                                                  HistoryPositionsMapper mapper,
                                                  PagerFactory pagerFactory) {
        return new HistoryPagerFactory(repository, loginDataUseCase, schedulersFacade, logger, mapper, pagerFactory);
    }
}
