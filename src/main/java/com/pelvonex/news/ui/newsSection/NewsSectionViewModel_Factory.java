/*
 * Builds NewsSectionViewModel instances that take a caller-supplied section id plus eleven
 * dependencies read from provider fields. The instance create(sectionId) method pulls one value
 * from each provider per call and passes them to newInstance, which calls the view-model
 * constructor.
 */
package com.pelvonex.news.ui.newsSection;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.news.IGetNewsUseCase;
import com.pelvonex.news.INewsConsentUseCase;
import com.pelvonex.news.data.mapper.NewsMapper;
import com.pelvonex.news.ui.analytics.INewsSectionAnalytics;
import com.pelvonex.realRegistration.IOpenRealContentUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsSectionViewModel_Factory {

	private javax.inject.Provider analyticsProvider;

	private javax.inject.Provider featureAvailabilityUseCaseProvider;

	private javax.inject.Provider getNewsUseCaseProvider;

	private javax.inject.Provider newsConsentUseCaseProvider;

	private javax.inject.Provider instrumentRepositoryProvider;

	private javax.inject.Provider openRealContentUseCaseProvider;

	private javax.inject.Provider stringFormatterProvider;

	private javax.inject.Provider newsMapperProvider;

	private javax.inject.Provider networkStateProviderProvider;

	private javax.inject.Provider dispatcherProviderProvider;

	private javax.inject.Provider loggerProvider;

	/**
	 * The parameter order must match the NewsSectionViewModel constructor, with sectionId first
	 * and the logger last.
	 */
	public static NewsSectionViewModel newInstance(String sectionId,
			INewsSectionAnalytics analytics, IFeatureAvailabilityUseCase featureAvailabilityUseCase,
			IGetNewsUseCase getNewsUseCase, INewsConsentUseCase newsConsentUseCase,
			IInstrumentRepository instrumentRepository, IOpenRealContentUseCase openRealContentUseCase,
			IStringFormatter stringFormatter, NewsMapper newsMapper,
			INetworkConnectionStateDataProvider networkStateProvider,
			DispatcherProvider dispatcherProvider, ILogger logger) {
		return new NewsSectionViewModel(sectionId, analytics, featureAvailabilityUseCase, getNewsUseCase, newsConsentUseCase, instrumentRepository, openRealContentUseCase, stringFormatter, newsMapper, networkStateProvider, dispatcherProvider, logger);
	}

	/**
	 * For example, create("markets") passes "markets" unchanged as sectionId, then casts and
	 * passes the current value of each provider in field order, from analytics through logger.
	 */
	public NewsSectionViewModel create(String sectionId) {
		return newInstance(sectionId, (INewsSectionAnalytics)analyticsProvider.get(), (IFeatureAvailabilityUseCase)featureAvailabilityUseCaseProvider.get(), (IGetNewsUseCase)getNewsUseCaseProvider.get(), (INewsConsentUseCase)newsConsentUseCaseProvider.get(), (IInstrumentRepository)instrumentRepositoryProvider.get(), (IOpenRealContentUseCase)openRealContentUseCaseProvider.get(), (IStringFormatter)stringFormatterProvider.get(), (NewsMapper)newsMapperProvider.get(), (INetworkConnectionStateDataProvider)networkStateProviderProvider.get(), (DispatcherProvider)dispatcherProviderProvider.get(), (ILogger)loggerProvider.get());
	}

}
