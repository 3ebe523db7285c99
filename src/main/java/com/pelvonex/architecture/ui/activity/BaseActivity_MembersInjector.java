/*
 * Fills the injected fields of a BaseActivity after the activity object exists. Nine providers,
 * one per field, are held from construction. injectMembers resolves each provider once per call
 * and writes the result through a matching static setter that assigns the field directly. Because
 * of these direct assignments, every target field in BaseActivity must be non-private and
 * reachable from this package. The static setters can also be called on their own to set a single
 * field without resolving the others.
 */
package com.pelvonex.architecture.ui.activity;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.kidConsent.IKidConsentUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.store.datastore.IAppPrefsDataStore;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Each provider field is final and set once by the constructor. injectMembers reads all of them
  // on every call.
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILoaderProvider> loaderProviderProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAppPrefsDataStore> appPrefsDataStoreProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<Store> consentStoreProvider;

  private final Provider<IKidConsentUseCase> kidConsentUseCaseProvider;

  // Stores the providers without resolving them, so building the injector creates none of the
  // dependencies.
  public BaseActivity_MembersInjector(Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILoaderProvider> loaderProviderProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<IAppNavigation> appNavigationProvider, Provider<ILogger> loggerProvider, Provider<IAppPrefsDataStore> appPrefsDataStoreProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<Store> consentStoreProvider, Provider<IKidConsentUseCase> kidConsentUseCaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loaderProviderProvider = loaderProviderProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.loggerProvider = loggerProvider;
    this.appPrefsDataStoreProvider = appPrefsDataStoreProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.consentStoreProvider = consentStoreProvider;
    this.kidConsentUseCaseProvider = kidConsentUseCaseProvider;
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static MembersInjector<BaseActivity> create(Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILoaderProvider> loaderProviderProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<IAppNavigation> appNavigationProvider, Provider<ILogger> loggerProvider, Provider<IAppPrefsDataStore> appPrefsDataStoreProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<Store> consentStoreProvider, Provider<IKidConsentUseCase> kidConsentUseCaseProvider) {
    return new BaseActivity_MembersInjector(schedulersFacadeProvider, loaderProviderProvider, featureAvailabilityUseCaseProvider, appNavigationProvider, loggerProvider, appPrefsDataStoreProvider, backButtonAnalyticsProvider, consentStoreProvider, kidConsentUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectLoaderProvider(instance, loaderProviderProvider.get());
    injectFeatureAvailabilityUseCase(instance, featureAvailabilityUseCaseProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppPrefsDataStore(instance, appPrefsDataStoreProvider.get());
    injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    injectConsentStore(instance, consentStoreProvider.get());
    injectKidConsentUseCase(instance, kidConsentUseCaseProvider.get());
  }

  // Like every setter below, this writes the value straight into the field with no check. It works
  // on any BaseActivity, whether or not injectMembers has run, and a null argument leaves the
  // field null.
  public static void injectSchedulersFacade(BaseActivity instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectLoaderProvider(BaseActivity instance, ILoaderProvider loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectFeatureAvailabilityUseCase(BaseActivity instance,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase) {
    instance.featureAvailabilityUseCase = featureAvailabilityUseCase;
  }

  public static void injectAppNavigation(BaseActivity instance, IAppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectLogger(BaseActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectAppPrefsDataStore(BaseActivity instance,
      IAppPrefsDataStore appPrefsDataStore) {
    instance.appPrefsDataStore = appPrefsDataStore;
  }

  public static void injectBackButtonAnalytics(BaseActivity instance,
      IBackButtonAnalytics backButtonAnalytics) {
    instance.backButtonAnalytics = backButtonAnalytics;
  }

  // The Store type is general. Which store ends up in consentStore is decided by the binding
  // behind the Provider<Store> passed to the constructor.
  public static void injectConsentStore(BaseActivity instance, Store consentStore) {
    instance.consentStore = consentStore;
  }

  public static void injectKidConsentUseCase(BaseActivity instance,
      IKidConsentUseCase kidConsentUseCase) {
    instance.kidConsentUseCase = kidConsentUseCase;
  }
}
