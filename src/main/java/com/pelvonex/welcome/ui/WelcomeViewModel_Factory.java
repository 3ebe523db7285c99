/*
 * Builds WelcomeViewModel from seven providers. Unlike WebViewModel_Factory it needs no run-time
 * argument, so it implements Factory and its get takes no parameters. get asks each provider for
 * its value in field order and passes the values to newInstance, which calls the view model's
 * constructor. WelcomeViewModel_HiltModules binds the view model into Hilt's view-model map under
 * its class.
 */
package com.pelvonex.welcome.ui;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.carousel.domain.usecase.IGetWelcomeCarouselItems;
import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase;
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.welcome.domain.usecase.GetStaticWelcomeCarouselItems;
import com.pelvonex.welcome.ui.analytics.IWelcomeAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IGetForcedCountryUseCase> getForcedCountryUseCaseProvider;

  private final Provider<IGetWelcomeCarouselItems> welcomeCarouselItemsProvider;

  // Supplies the concrete GetStaticWelcomeCarouselItems class, separate from the
  // IGetWelcomeCarouselItems provider above it; the view model receives both.
  private final Provider<GetStaticWelcomeCarouselItems> staticCarouselItemsProvider;

  private final Provider<IPublisherRegistrationUseCase> publisherRegistrationUseCaseProvider;

  private final Provider<IWelcomeAnalytics> welcomeAnalyticsProvider;

  // Only stores the providers; a null one fails later, when get calls it.
  public WelcomeViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider,
      Provider<IGetForcedCountryUseCase> getForcedCountryUseCaseProvider,
      Provider<IGetWelcomeCarouselItems> welcomeCarouselItemsProvider,
      Provider<GetStaticWelcomeCarouselItems> staticCarouselItemsProvider,
      Provider<IPublisherRegistrationUseCase> publisherRegistrationUseCaseProvider,
      Provider<IWelcomeAnalytics> welcomeAnalyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.getForcedCountryUseCaseProvider = getForcedCountryUseCaseProvider;
    this.welcomeCarouselItemsProvider = welcomeCarouselItemsProvider;
    this.staticCarouselItemsProvider = staticCarouselItemsProvider;
    this.publisherRegistrationUseCaseProvider = publisherRegistrationUseCaseProvider;
    this.welcomeAnalyticsProvider = welcomeAnalyticsProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call yields a new view model. Providers are asked left to right, so an exception from
    // one means the later ones are not asked and no view model is built.
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), getForcedCountryUseCaseProvider.get(), welcomeCarouselItemsProvider.get(), staticCarouselItemsProvider.get(), publisherRegistrationUseCaseProvider.get(), welcomeAnalyticsProvider.get());
  }

  // The values are passed through unchanged, so the parameter order must follow the constructor;
  // callers holding all seven values can skip the providers.
  public static WelcomeViewModel newInstance(DispatcherProvider dispatcherProvider, ILogger logger,
      IGetForcedCountryUseCase getForcedCountryUseCase,
      IGetWelcomeCarouselItems welcomeCarouselItemsUseCase,
      GetStaticWelcomeCarouselItems getStaticWelcomeCarouselItemsUseCase,
      IPublisherRegistrationUseCase publisherRegistrationUseCase,
      IWelcomeAnalytics welcomeAnalytics) {
    return new WelcomeViewModel(dispatcherProvider, logger, getForcedCountryUseCase, welcomeCarouselItemsUseCase, getStaticWelcomeCarouselItemsUseCase, publisherRegistrationUseCase, welcomeAnalytics);
  }
}
