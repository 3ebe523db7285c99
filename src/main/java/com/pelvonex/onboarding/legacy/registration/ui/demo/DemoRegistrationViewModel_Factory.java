/*
 * Dagger factory for DemoRegistrationViewModel, which takes thirteen dependencies: the
 * Application, schedulers, locale, logger, remote configuration, campaign data, the
 * demo-registration and countries use cases, string formatter, analytics, login use case, app info
 * and app version. The constructor and create only store the providers. get() resolves every one
 * of them and hands the results to newInstance, which calls the view model's constructor. No
 * instance is cached here, so the view model's lifetime is left to whoever holds this factory.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.ICampaignDataRepository;
import com.pelvonex.onboarding.legacy.registration.domain.usecase.countries.ICountriesUseCase;
import com.pelvonex.onboarding.legacy.registration.domain.usecase.demo.IDemoRegistrationUseCase;
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.IDemoRegistrationAnalytics;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;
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
public final class DemoRegistrationViewModel_Factory implements Factory<DemoRegistrationViewModel> {
  // Each field holds a provider, not a value, so dependencies are resolved when get() runs.
  // Unscoped bindings can therefore give different instances on different calls.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILocaleProvider> localeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ICampaignDataRepository> campaignDataRepositoryProvider;

  private Provider<IDemoRegistrationUseCase> demoRegistrationUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IDemoRegistrationAnalytics> analyticsProvider;

  private Provider<ICountriesUseCase> countriesUseCaseProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  // This parameter order is the order get() resolves the providers and the order the view model's
  // constructor expects. Adding or removing a dependency means changing the fields, this
  // constructor, create, get() and newInstance together.
  public DemoRegistrationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILocaleProvider> localeProvider, Provider<ILogger> loggerProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ICampaignDataRepository> campaignDataRepositoryProvider,
      Provider<IDemoRegistrationUseCase> demoRegistrationUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IDemoRegistrationAnalytics> analyticsProvider,
      Provider<ICountriesUseCase> countriesUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.campaignDataRepositoryProvider = campaignDataRepositoryProvider;
    this.demoRegistrationUseCaseProvider = demoRegistrationUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  // Static factory used by the generated component; it forwards all thirteen providers to the
  // constructor in the same order.
  public static DemoRegistrationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILocaleProvider> localeProvider, Provider<ILogger> loggerProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ICampaignDataRepository> campaignDataRepositoryProvider,
      Provider<IDemoRegistrationUseCase> demoRegistrationUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IDemoRegistrationAnalytics> analyticsProvider,
      Provider<ICountriesUseCase> countriesUseCaseProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    return new DemoRegistrationViewModel_Factory(applicationProvider, schedulersFacadeProvider, localeProvider, loggerProvider, remoteConfigurationUseCaseProvider, campaignDataRepositoryProvider, demoRegistrationUseCaseProvider, stringFormatterProvider, analyticsProvider, countriesUseCaseProvider, loginUseCaseProvider, appInfoRepositoryProvider, appVersionRepositoryProvider);
  }

  @Override
  public DemoRegistrationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // starting with the Application and ending with the app version repository. If one throws, the
    // ones after it are never resolved and no view model is built.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), localeProvider.get(), loggerProvider.get(), remoteConfigurationUseCaseProvider.get(), campaignDataRepositoryProvider.get(), demoRegistrationUseCaseProvider.get(), stringFormatterProvider.get(), analyticsProvider.get(), countriesUseCaseProvider.get(), loginUseCaseProvider.get(), appInfoRepositoryProvider.get(), appVersionRepositoryProvider.get());
  }

  // Builds the view model from ready instances; get() routes through it, so the thirteen-argument
  // constructor call appears only here.
  public static DemoRegistrationViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILocaleProvider localeProvider, ILogger logger,
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      ICampaignDataRepository campaignDataRepository,
      IDemoRegistrationUseCase demoRegistrationUseCase, IStringFormatter stringFormatter,
      IDemoRegistrationAnalytics analytics, ICountriesUseCase countriesUseCase,
      ILoginUseCase loginUseCase, IAppInfoRepository appInfoRepository,
      IAppVersionRepository appVersionRepository) {
    return new DemoRegistrationViewModel(application, schedulersFacade, localeProvider, logger, remoteConfigurationUseCase, campaignDataRepository, demoRegistrationUseCase, stringFormatter, analytics, countriesUseCase, loginUseCase, appInfoRepository, appVersionRepository);
  }
}
