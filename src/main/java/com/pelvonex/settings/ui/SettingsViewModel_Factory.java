/*
 * Supplies SettingsViewModel to Dagger. The constructor, or the static create() that wraps it,
 * stores seventeen providers, one per dependency, without resolving any of them. get() then
 * resolves every provider in field order and hands the values to newInstance, which calls the
 * SettingsViewModel constructor. The parameter lists, the get() call and the newInstance call all
 * match by position alone, so adding, removing or reordering a dependency means changing each of
 * them the same way. No view model is cached, so each get() builds a new one.
 */
package com.pelvonex.settings.ui;

import android.app.Application;

import com.pelvonex.centralLanguage.ICentralLanguageUseCase;
import com.pelvonex.complainlogs.ISendComplainLogsActivityStarter;
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.settings.domain.usecase.GetTwoFactorAuthenticationSettingsRow;
import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase;
import com.pelvonex.settings.domain.usecase.stockssummary.IStocksSummaryUseCase;
import com.pelvonex.settings.ui.analytics.IUserSettingsAnalytics;
import com.pelvonex.settingscommon.IGetUserSettingsUseCase;
import com.pelvonex.settingscommon.ISetUserSettingsUseCase;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Fields hold providers rather than objects, which puts off every lookup until get(). Creating
  // this factory resolves nothing, and a provider that throws does so only when a view model is
  // requested.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  // The read and write settings use cases are taken as the IGetUserSettingsUseCase and
  // ISetUserSettingsUseCase interfaces. The view model therefore gets whichever implementations
  // the graph binds to them.
  private Provider<IGetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<ISetUserSettingsUseCase> setUserSettingsUseCaseProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<IAppSettingsUseCase> appSettingsUseCaseProvider;

  private Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IUserSettingsAnalytics> analyticsProvider;

  private Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider;

  // This is a Provider of a DispatcherProvider. get() yields the DispatcherProvider object itself,
  // and that object, not a single dispatcher, is what the view model receives.
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ISendComplainLogsActivityStarter> complainLogsStarterProvider;

  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  // GetTwoFactorAuthenticationSettingsRow is requested as a concrete class, so only a binding of
  // that exact class can satisfy it. Substituting another implementation means changing this type
  // and the constructor's.
  private Provider<GetTwoFactorAuthenticationSettingsRow> twoFactorAuthenticationRowProvider;

  private Provider<ILogger> loggerProvider;

  // Stores each argument as given, with no null checks. A null provider goes unnoticed until get()
  // calls it and a NullPointerException is thrown.
  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider,
      Provider<IGetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<ISetUserSettingsUseCase> setUserSettingsUseCaseProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IUserSettingsAnalytics> analyticsProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ISendComplainLogsActivityStarter> complainLogsStarterProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider,
      Provider<GetTwoFactorAuthenticationSettingsRow> twoFactorAuthenticationRowProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.setUserSettingsUseCaseProvider = setUserSettingsUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.formatterProvider = formatterProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.stocksSummaryUseCaseProvider = stocksSummaryUseCaseProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.centralLanguageUseCaseProvider = centralLanguageUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.complainLogsStarterProvider = complainLogsStarterProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.twoFactorAuthenticationRowProvider = twoFactorAuthenticationRowProvider;
    this.loggerProvider = loggerProvider;
  }

  // Only calls the constructor with the same seventeen providers in the same order, so callers may
  // use either.
  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider,
      Provider<IGetUserSettingsUseCase> getUserSettingsUseCaseProvider,
      Provider<ISetUserSettingsUseCase> setUserSettingsUseCaseProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<IStocksSummaryUseCase> stocksSummaryUseCaseProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider,
      Provider<IUserSettingsAnalytics> analyticsProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ISendComplainLogsActivityStarter> complainLogsStarterProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider,
      Provider<GetTwoFactorAuthenticationSettingsRow> twoFactorAuthenticationRowProvider,
      Provider<ILogger> loggerProvider) {
    return new SettingsViewModel_Factory(applicationProvider, facadeProvider, getUserSettingsUseCaseProvider, setUserSettingsUseCaseProvider, appInfoRepositoryProvider, formatterProvider, appSettingsUseCaseProvider, stocksSummaryUseCaseProvider, featureAvailabilityUseCaseProvider, analyticsProvider, featureFlagsProviderUseCaseProvider, centralLanguageUseCaseProvider, dispatcherProvider, complainLogsStarterProvider, appVersionRepositoryProvider, twoFactorAuthenticationRowProvider, loggerProvider);
  }

  // Seventeen provider lookups happen on each call, left to right as Java evaluates arguments: the
  // Application first and the ILogger last. If one throws, later providers are not asked and no
  // view model is built. Any sharing of instances comes from the providers' own scoping, not from
  // this factory.
  @Override
  public SettingsViewModel get() {
    return newInstance(applicationProvider.get(), facadeProvider.get(), getUserSettingsUseCaseProvider.get(), setUserSettingsUseCaseProvider.get(), appInfoRepositoryProvider.get(), formatterProvider.get(), appSettingsUseCaseProvider.get(), stocksSummaryUseCaseProvider.get(), featureAvailabilityUseCaseProvider.get(), analyticsProvider.get(), featureFlagsProviderUseCaseProvider.get(), centralLanguageUseCaseProvider.get(), dispatcherProvider.get(), complainLogsStarterProvider.get(), appVersionRepositoryProvider.get(), twoFactorAuthenticationRowProvider.get(), loggerProvider.get());
  }

  // Builds the view model without any Provider, so code outside the graph can pass hand-made
  // dependencies directly. The argument order must match the constructor's.
  public static SettingsViewModel newInstance(Application application, ISchedulersFacade facade,
      IGetUserSettingsUseCase getUserSettingsUseCase,
      ISetUserSettingsUseCase setUserSettingsUseCase, IAppInfoRepository appInfoRepository,
      IStringFormatter formatter, IAppSettingsUseCase appSettingsUseCase,
      IStocksSummaryUseCase stocksSummaryUseCase,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, IUserSettingsAnalytics analytics,
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase,
      ICentralLanguageUseCase centralLanguageUseCase, DispatcherProvider dispatcherProvider,
      ISendComplainLogsActivityStarter complainLogsStarter,
      IAppVersionRepository appVersionRepository,
      GetTwoFactorAuthenticationSettingsRow twoFactorAuthenticationRow, ILogger logger) {
    return new SettingsViewModel(application, facade, getUserSettingsUseCase, setUserSettingsUseCase, appInfoRepository, formatter, appSettingsUseCase, stocksSummaryUseCase, featureAvailabilityUseCase, analytics, featureFlagsProviderUseCase, centralLanguageUseCase, dispatcherProvider, complainLogsStarter, appVersionRepository, twoFactorAuthenticationRow, logger);
  }
}
