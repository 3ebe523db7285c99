/*
 * Builds DemoRegistrationRepository for Dagger from four dependencies: locale, demo data provider,
 * string formatter and schedulers. The constructor and create only store the providers, and
 * nothing is resolved until get(). Each get() then pulls one value from every provider and passes
 * them to newInstance, which calls the repository constructor. No repository is cached here, so
 * whether calls share instances depends on how the component scopes this factory and its
 * providers.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.repository;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.onboarding.legacy.registration.data.demo.network.IDemoRegistrationDataProvider;
import com.pelvonex.utils.android.ILocaleProvider;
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
public final class DemoRegistrationRepository_Factory implements Factory<DemoRegistrationRepository> {
  // The field holds the provider rather than its value, so the locale provider is looked up at
  // get() time, not when the factory is built.
  private Provider<ILocaleProvider> localeProvider;

  private Provider<IDemoRegistrationDataProvider> dataProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  public DemoRegistrationRepository_Factory(Provider<ILocaleProvider> localeProvider,
      Provider<IDemoRegistrationDataProvider> dataProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.localeProvider = localeProvider;
    this.dataProvider = dataProvider;
    this.formatterProvider = formatterProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Static entry point for the generated component; it takes the same providers in the same order
  // as the constructor.
  public static DemoRegistrationRepository_Factory create(Provider<ILocaleProvider> localeProvider,
      Provider<IDemoRegistrationDataProvider> dataProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    return new DemoRegistrationRepository_Factory(localeProvider, dataProvider, formatterProvider, schedulersFacadeProvider);
  }

  @Override
  public DemoRegistrationRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in order: locale,
    // data, formatter, schedulers. If one throws, the ones after it are not called and no
    // repository is built.
    return newInstance(localeProvider.get(), dataProvider.get(), formatterProvider.get(), schedulersFacadeProvider.get());
  }

  // Builds the repository straight from ready instances; get() routes through here, so the
  // constructor call is written once.
  public static DemoRegistrationRepository newInstance(ILocaleProvider localeProvider,
      IDemoRegistrationDataProvider dataProvider, IStringFormatter formatter,
      ISchedulersFacade schedulersFacade) {
    return new DemoRegistrationRepository(localeProvider, dataProvider, formatter, schedulersFacade);
  }
}
