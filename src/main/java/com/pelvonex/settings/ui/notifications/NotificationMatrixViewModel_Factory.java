/*
 * Builds NotificationMatrixViewModel from ten dependencies. The factory keeps one provider per
 * constructor parameter. get asks each provider once, in constructor order, and passes the values
 * to newInstance, which calls the constructor. No instance is cached, so each get yields a new
 * view model; whether a dependency is shared is decided by its own provider.
 */
package com.pelvonex.settings.ui.notifications;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.notification.INotificationRepository;
import com.pelvonex.notification.ISystemNotificationAvailabilityUseCase;
import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationMatrixViewModel_Factory implements Factory<NotificationMatrixViewModel> {
  /**
   * The providers are assigned only in the constructor and read only in get, so they must be
   * non-null by the first get.
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<INotificationRepository> notificationRepositoryProvider;

  private Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private Provider<ISystemNotificationAvailabilityUseCase> systemNotificationAvailabilityUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider;

  private Provider<Store> storeProvider;

  /**
   * Building the factory resolves nothing: it only stores the ten providers, and each dependency
   * is first obtained in get.
   */
  public NotificationMatrixViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStringFormatter> stringFormatterProvider, Provider<ILogger> loggerProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<IHeaderAnalytics> headerAnalyticsProvider,
      Provider<ISystemNotificationAvailabilityUseCase> systemNotificationAvailabilityUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider,
      Provider<Store> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.loggerProvider = loggerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.headerAnalyticsProvider = headerAnalyticsProvider;
    this.systemNotificationAvailabilityUseCaseProvider = systemNotificationAvailabilityUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.notificationSettingsAnalyticsProvider = notificationSettingsAnalyticsProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Same parameter list and order as the constructor; a mismatch between two providers of
   * different types would not compile, so the order is checked by their types.
   */
  public static NotificationMatrixViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStringFormatter> stringFormatterProvider, Provider<ILogger> loggerProvider,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<IHeaderAnalytics> headerAnalyticsProvider,
      Provider<ISystemNotificationAvailabilityUseCase> systemNotificationAvailabilityUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<INotificationSettingsAnalytics> notificationSettingsAnalyticsProvider,
      Provider<Store> storeProvider) {
    return new NotificationMatrixViewModel_Factory(applicationProvider, schedulersFacadeProvider, stringFormatterProvider, loggerProvider, notificationRepositoryProvider, headerAnalyticsProvider, systemNotificationAvailabilityUseCaseProvider, loginDataUseCaseProvider, notificationSettingsAnalyticsProvider, storeProvider);
  }

  @Override
  public NotificationMatrixViewModel get() {
    // Java evaluates arguments left to right, so applicationProvider is queried first and
    // storeProvider last; if one provider throws, the later ones are not called and no view model
    // is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), stringFormatterProvider.get(), loggerProvider.get(), notificationRepositoryProvider.get(), headerAnalyticsProvider.get(), systemNotificationAvailabilityUseCaseProvider.get(), loginDataUseCaseProvider.get(), notificationSettingsAnalyticsProvider.get(), storeProvider.get());
  }

  /**
   * Arguments reach the constructor by position, so a change to the view model's constructor needs
   * the same change here, in get, in the fields and in both parameter lists.
   */
  public static NotificationMatrixViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, IStringFormatter stringFormatter, ILogger logger,
      INotificationRepository notificationRepository, IHeaderAnalytics headerAnalytics,
      ISystemNotificationAvailabilityUseCase systemNotificationAvailabilityUseCase,
      ILoginDataUseCase loginDataUseCase,
      INotificationSettingsAnalytics notificationSettingsAnalytics, Store store) {
    // A new view model on every call; retaining one across configuration changes is left to
    // whatever calls this factory.
    return new NotificationMatrixViewModel(application, schedulersFacade, stringFormatter, logger, notificationRepository, headerAnalytics, systemNotificationAvailabilityUseCase, loginDataUseCase, notificationSettingsAnalytics, store);
  }
}
