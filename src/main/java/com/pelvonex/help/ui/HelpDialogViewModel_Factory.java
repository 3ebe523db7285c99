/*
 * Constructs HelpDialogViewModel from the application, schedulers, logger and analytics providers;
 * get() resolves all four and newInstance passes them to the constructor in that order.
 */
package com.pelvonex.help.ui;

import android.app.Application;

import com.pelvonex.help.ui.analytics.IHelpDialogAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, each get() builds a separate view model instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpDialogViewModel_Factory implements Factory<HelpDialogViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IHelpDialogAnalytics> analyticsProvider;

  @Override
  public HelpDialogViewModel get() {
    return newInstance(applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  // Takes already resolved dependencies, so the view model can be built without going through the
  // providers.
  public static HelpDialogViewModel newInstance(Application application,
      ISchedulersFacade schedulers, ILogger logger, IHelpDialogAnalytics analytics) {
    return new HelpDialogViewModel(application, schedulers, logger, analytics);
  }
}
