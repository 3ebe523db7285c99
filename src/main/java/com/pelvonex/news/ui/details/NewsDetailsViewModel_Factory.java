/*
 * Builds NewsDetailsViewModel instances that take one boolean supplied by the caller alongside
 * eleven dependencies drawn from the graph. The constructor and the static create both only store
 * the providers. Each instance create(enabled) call asks every provider for a value at that
 * moment, then passes the values to newInstance, which calls the view-model constructor. Whether
 * repeated calls share dependency objects depends on how each provider is scoped.
 */
package com.pelvonex.news.ui.details;

import android.app.Application;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.instruments.domain.usecase.IInstrumentUseCase;
import com.pelvonex.monitoring.analytics.ICommonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.news.IGetNewsUseCase;
import com.pelvonex.news.data.mapper.NewsMapper;
import com.pelvonex.news.ui.analytics.INewsDetailsAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsViewModel_Factory {

	/**
	 * The provider fields are raw types, so create casts each value to its dependency type before
	 * passing it on.
	 */
	private javax.inject.Provider applicationProvider;

	private javax.inject.Provider schedulersFacadeProvider;

	private javax.inject.Provider loggerProvider;

	private javax.inject.Provider getNewsUseCaseProvider;

	private javax.inject.Provider instrumentUseCaseProvider;

	private javax.inject.Provider newsDetailsAnalyticsProvider;

	private javax.inject.Provider backButtonAnalyticsProvider;

	private javax.inject.Provider newsMapperProvider;

	private javax.inject.Provider jsonProvider;

	private javax.inject.Provider newOrderNavigationProvider;

	private javax.inject.Provider commonAnalyticsProvider;

	/**
	 * Providers are stored in the same order as the parameters and are not resolved here; nothing
	 * is fetched until create(enabled) runs.
	 */
	public NewsDetailsViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ISchedulersFacade> schedulersFacadeProvider,
			javax.inject.Provider<ILogger> loggerProvider,
			javax.inject.Provider<IGetNewsUseCase> getNewsUseCaseProvider,
			javax.inject.Provider<IInstrumentUseCase> instrumentUseCaseProvider,
			javax.inject.Provider<INewsDetailsAnalytics> newsDetailsAnalyticsProvider,
			javax.inject.Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
			javax.inject.Provider<NewsMapper> newsMapperProvider, javax.inject.Provider<Json> jsonProvider,
			javax.inject.Provider<INewOrderNavigation> newOrderNavigationProvider,
			javax.inject.Provider<ICommonAnalytics> commonAnalyticsProvider) {
		this.applicationProvider = applicationProvider;
		this.schedulersFacadeProvider = schedulersFacadeProvider;
		this.loggerProvider = loggerProvider;
		this.getNewsUseCaseProvider = getNewsUseCaseProvider;
		this.instrumentUseCaseProvider = instrumentUseCaseProvider;
		this.newsDetailsAnalyticsProvider = newsDetailsAnalyticsProvider;
		this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
		this.newsMapperProvider = newsMapperProvider;
		this.jsonProvider = jsonProvider;
		this.newOrderNavigationProvider = newOrderNavigationProvider;
		this.commonAnalyticsProvider = commonAnalyticsProvider;
	}

	/**
	 * Static entry point that returns a new factory holding the given providers; it fetches no
	 * dependencies itself.
	 */
	public static NewsDetailsViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ISchedulersFacade> schedulersFacadeProvider,
			javax.inject.Provider<ILogger> loggerProvider,
			javax.inject.Provider<IGetNewsUseCase> getNewsUseCaseProvider,
			javax.inject.Provider<IInstrumentUseCase> instrumentUseCaseProvider,
			javax.inject.Provider<INewsDetailsAnalytics> newsDetailsAnalyticsProvider,
			javax.inject.Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
			javax.inject.Provider<NewsMapper> newsMapperProvider, javax.inject.Provider<Json> jsonProvider,
			javax.inject.Provider<INewOrderNavigation> newOrderNavigationProvider,
			javax.inject.Provider<ICommonAnalytics> commonAnalyticsProvider) {
		return new NewsDetailsViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, getNewsUseCaseProvider, instrumentUseCaseProvider, newsDetailsAnalyticsProvider, backButtonAnalyticsProvider, newsMapperProvider, jsonProvider, newOrderNavigationProvider, commonAnalyticsProvider);
	}

	/**
	 * The argument order must match the NewsDetailsViewModel constructor exactly, with the
	 * caller's boolean first and the eleven dependencies after it.
	 */
	public static NewsDetailsViewModel newInstance(boolean enabled, Application application,
			ISchedulersFacade schedulersFacade, ILogger logger, IGetNewsUseCase getNewsUseCase,
			IInstrumentUseCase instrumentUseCase, INewsDetailsAnalytics newsDetailsAnalytics,
			IBackButtonAnalytics backButtonAnalytics, NewsMapper newsMapper, Json json,
			INewOrderNavigation newOrderNavigation, ICommonAnalytics commonAnalytics) {
		return new NewsDetailsViewModel(enabled, application, schedulersFacade, logger, getNewsUseCase, instrumentUseCase, newsDetailsAnalytics,
				backButtonAnalytics, newsMapper, json, newOrderNavigation, commonAnalytics);
	}

	/**
	 * For example, create(true) resolves all eleven providers in field order and returns
	 * newInstance(true, application, schedulersFacade, ..., commonAnalytics). Calling it twice
	 * resolves them twice.
	 */
	public NewsDetailsViewModel create(boolean enabled) {
		return newInstance(enabled, (Application)applicationProvider.get(), (ISchedulersFacade)schedulersFacadeProvider.get(), (ILogger)loggerProvider.get(), (IGetNewsUseCase)getNewsUseCaseProvider.get(), (IInstrumentUseCase)instrumentUseCaseProvider.get(), (INewsDetailsAnalytics)newsDetailsAnalyticsProvider.get(), (IBackButtonAnalytics)backButtonAnalyticsProvider.get(), (NewsMapper)newsMapperProvider.get(), (Json)jsonProvider.get(), (INewOrderNavigation)newOrderNavigationProvider.get(), (ICommonAnalytics)commonAnalyticsProvider.get());
	}

}
