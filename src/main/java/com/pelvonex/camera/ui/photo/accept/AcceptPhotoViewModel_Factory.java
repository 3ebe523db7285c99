/*
 * Creates AcceptPhotoViewModel from the application, a schedulers facade and a logger. create
 * wraps three providers in a factory. get reads each provider and passes the values to
 * newInstance, which calls the constructor, so every get yields a fresh view model.
 */
package com.pelvonex.camera.ui.photo.accept;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptPhotoViewModel_Factory implements Factory<AcceptPhotoViewModel> {
  private Provider applicationProvider;

  private Provider facadeProvider;

  private Provider loggerProvider;

  public AcceptPhotoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static counterpart of the constructor, taking the same three providers in the same order.
  public static AcceptPhotoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    return new AcceptPhotoViewModel_Factory(applicationProvider, facadeProvider, loggerProvider);
  }

  public static AcceptPhotoViewModel newInstance(Application application,
      ISchedulersFacade facade, ILogger logger) {
    return new AcceptPhotoViewModel(application, facade, logger);
  }

  @Override
  public AcceptPhotoViewModel get() {
    // Each provider's get runs on every call, so the view model receives whatever those providers
    // return at that moment; the casts are needed because the stored providers are raw types.
    return newInstance((Application) applicationProvider.get(), (ISchedulersFacade) facadeProvider.get(), (ILogger) loggerProvider.get());
  }
}
