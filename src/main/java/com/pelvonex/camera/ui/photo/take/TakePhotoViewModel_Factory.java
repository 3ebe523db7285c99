/*
 * Creates TakePhotoViewModel from the application, a schedulers facade and a logger. create wraps
 * three providers in a factory. get reads each provider and passes the values to newInstance,
 * which calls the constructor, so each get returns a new view model built from the providers'
 * current values.
 */
package com.pelvonex.camera.ui.photo.take;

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
public final class TakePhotoViewModel_Factory implements Factory<TakePhotoViewModel> {
  private Provider applicationProvider;

  private Provider facadeProvider;

  private Provider loggerProvider;

  public TakePhotoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static alternative to the constructor, taking the providers in the same order.
  public static TakePhotoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    return new TakePhotoViewModel_Factory(applicationProvider, facadeProvider, loggerProvider);
  }

  public static TakePhotoViewModel newInstance(Application application, ISchedulersFacade facade,
      ILogger logger) {
    return new TakePhotoViewModel(application, facade, logger);
  }

  @Override
  public TakePhotoViewModel get() {
    // The casts are needed because the stored providers are raw types, and every call reads all
    // three providers afresh.
    return newInstance((Application) applicationProvider.get(), (ISchedulersFacade) facadeProvider.get(), (ILogger) loggerProvider.get());
  }
}
