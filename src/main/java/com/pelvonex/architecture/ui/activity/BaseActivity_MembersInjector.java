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
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each static method writes one field of BaseActivity directly, storing the value as given with no
 * null check.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // These fields must stay visible to this package for the direct assignments to compile.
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

  // The method name says Store, but it sets consentStore; a rename must keep both sides in line.
  public static void injectStore(BaseActivity instance, Store consentStore) {
    instance.consentStore = consentStore;
  }

  public static void injectKidConsentUseCase(BaseActivity instance,
      IKidConsentUseCase kidConsentUseCase) {
    instance.kidConsentUseCase = kidConsentUseCase;
  }
}
