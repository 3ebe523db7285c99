/*
 * Creates PriceAlertsViewModel instances for one instrument each, joining the caller's
 * instrumentId with eight dependencies read from Providers. get resolves all providers per call
 * and passes them to the static newInstance, which calls the constructor in positional order. The
 * factory holds only the providers, so it can be reused across instruments. The matching
 * IPriceAlertsViewModelFactory implementation calls get.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase;
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics;
import com.pelvonex.xmobile2.utils.notifications.INotificationsAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsViewModel_Factory {
  /**
   * The provider here supplies android.app.Application, not the XMobileApplication subclass used
   * by the order view model factories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IPriceAlertAnalytics> analyticsProvider;

  private final Provider<IPriceAlertsUseCase> priceAlertsUseCaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<INotificationsAvailability> availabilityProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public PriceAlertsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IPriceAlertAnalytics> analyticsProvider,
      Provider<IPriceAlertsUseCase> priceAlertsUseCaseProvider, Provider<Store> storeProvider,
      Provider<INotificationsAvailability> availabilityProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.priceAlertsUseCaseProvider = priceAlertsUseCaseProvider;
    this.storeProvider = storeProvider;
    this.availabilityProvider = availabilityProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every provider is called once per view model, so notification availability and feature
   * availability objects are whatever their bindings return at creation time. instrumentId passes
   * through without validation.
   */
  public PriceAlertsViewModel get(String instrumentId) {
    return newInstance(instrumentId, applicationProvider.get(), analyticsProvider.get(), priceAlertsUseCaseProvider.get(), storeProvider.get(), availabilityProvider.get(), featureAvailabilityUseCaseProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments go to the PriceAlertsViewModel constructor by position. Reordering that constructor
   * requires the same reordering here.
   */
  public static PriceAlertsViewModel newInstance(String instrumentId, Application application,
      IPriceAlertAnalytics analytics, IPriceAlertsUseCase priceAlertsUseCase, Store store,
      INotificationsAvailability notificationsAvailability,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new PriceAlertsViewModel(instrumentId, application, analytics, priceAlertsUseCase, store, notificationsAvailability, featureAvailabilityUseCase, schedulersFacade, logger);
  }
}
